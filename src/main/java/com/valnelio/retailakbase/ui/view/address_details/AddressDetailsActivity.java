/*
 * Hosts the address details screen by binding an AddressDetailsViewModel. That view model receives
 * this activity through setModel. The activity inflates address_details_layout and reports false
 * for both isConnected and isSplitLayout.
 */
package com.valnelio.retailakbase.ui.view.address_details;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.databinding.AddressDetailsBinding;
import com.valnelio.retailakbase.ui.base.BaseBindingActivity;

public class AddressDetailsActivity extends BaseBindingActivity<AddressDetailsBinding, AddressDetailsViewModel> {


    @Override
    protected void bindViewModel(AddressDetailsViewModel mViewModel) {
        mViewModel.setModel(this);
    }


    @Override
    public int getLayoutId() {
        return R.layout.address_details_layout;
    }

    @Override
    public boolean isConnected() {
        return false;
    }

    @Override
    public boolean isSplitLayout() {
        return false;
    }

    @Override
    protected Class<AddressDetailsViewModel> getViewModelClass() {
        return AddressDetailsViewModel.class;
    }
}
