/*
 * Hosts the saved-addresses list as a full activity. It gives the binding base class the list
 * layout, the shimmer placeholder layout, the toolbar title and the view model class, and passes
 * itself to the view model as its model.
 */
package com.valnelio.retailakbase.ui.view.addresses;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.databinding.AddressListBinding;
import com.valnelio.retailakbase.ui.base.BaseBindingActivity;

public class AddressListActivity extends BaseBindingActivity<AddressListBinding, AddressListViewModel> {

    @Override
    public int getShimmerLayout() {
        return R.layout.shimmer_address_layout;
    }

    @Override
    protected void bindViewModel(AddressListViewModel viewModel) {
        viewModel.setModel(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.address_list_layout;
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
    public boolean isConnected() {
        return false;
    }

    @Override
    public boolean isSplitLayout() {
        return false;
    }
}
