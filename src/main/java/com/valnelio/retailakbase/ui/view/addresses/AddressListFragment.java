/*
 * Hosts the saved-addresses list in a fragment and shares its layout and view model with
 * AddressListActivity. It supplies an empty state whose button adds an address and asks the base
 * class to observe loading.
 */
package com.valnelio.retailakbase.ui.view.addresses;

import android.os.Bundle;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.databinding.AddressListBinding;
import com.valnelio.retailakbase.widgets.EmptyViewModel;
import com.valnelio.retailakbase.ui.base.BaseFragment;

public class AddressListFragment extends BaseFragment<AddressListBinding, AddressListViewModel> {

    @Override
    protected void onViewModelReady(AddressListViewModel viewModel) {
        viewModel.setModel(this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.address_list_layout;
    }

    @Override
    protected Class<AddressListViewModel> getViewModelClass() {
        return AddressListViewModel.class;
    }

    @Override
    public void onArgumentsReady(Bundle args) {
        if (args != null) {
            if (args.size() == 0) {
            }
        }
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.saved_addresses);
    }

    @Override
    public int getShimmerLayoutRes() {
        return R.layout.shimmer_address_layout;
    }

    private void addNewAddress() {
        getViewModel().onAddNewAddress();
    }

    /**
     * The empty-state button calls addNewAddress, which opens the new-address screen with request
     * code 101 through the view model.
     */
    @Override
    protected EmptyViewModel createEmptyState() {
        return new EmptyViewModel(R.drawable.ic_empty_address, R.string.empty_Address_title, R.string.empty_default_txt, R.string.empty_address_btn, this::addNewAddress);
    }

    @Override
    public boolean shouldObserveLoading() {
        return true;
    }
}
