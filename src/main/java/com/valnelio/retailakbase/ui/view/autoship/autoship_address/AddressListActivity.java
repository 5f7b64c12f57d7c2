/*
 * Shows the saved-address list by giving the base binding activity its layouts, toolbar title and
 * view model class, and linking AddressListViewModel back to this activity in bindViewModel.
 */
package com.valnelio.retailakbase.ui.view.autoship.autoship_address;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.databinding.AutoshipAddressesLayoutBinding;
import com.valnelio.retailakbase.ui.base.BaseBindingActivity;

public class AddressListActivity extends BaseBindingActivity<AutoshipAddressesLayoutBinding, AddressListViewModel> {
    @Override
    public int getShimmerLayout() {
        return R.layout.shimmer_address_layout;
    }

    @Override
    protected void bindViewModel(AddressListViewModel vm) {
        // setModel receives the activity itself, so the view model can reach it once the base
        // class supplies the view model.
        vm.setModel(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.autoship_addresses_layout;
    }

    @Override
    protected Class<AddressListViewModel> getViewModelClass() {
        return AddressListViewModel.class;
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.saved_addresses);
    }

    @Override
    public boolean isSplitLayout() {
        return false;
    }

    @Override
    public boolean isConnected() {
        return false;
    }

}
