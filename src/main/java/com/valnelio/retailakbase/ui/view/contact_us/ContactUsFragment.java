/*
 * Shows the same contact details screen inside a fragment, pairing contact_us_layout with
 * ContactUsViewModel, which the base fragment creates and passes to onViewModelReady for setModel.
 * Like the activity it returns false from isConnected, and it also asks the base fragment to
 * observe loading.
 */
package com.valnelio.retailakbase.ui.view.contact_us;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.databinding.ContactUsBinding;
import com.valnelio.retailakbase.ui.base.BaseFragment;

public class ContactUsFragment extends BaseFragment<ContactUsBinding, ContactUsViewModel> {


    @Override
    public int getLayoutRes() {
        return R.layout.contact_us_layout;
    }

    @Override
    protected Class<ContactUsViewModel> getViewModelClass() {
        return ContactUsViewModel.class;
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.contact_us);
    }

    @Override
    protected void onViewModelReady(ContactUsViewModel viewModel) {
        viewModel.setModel(this);
    }

    @Override
    public boolean isConnected() {
        return false;
    }

    @Override
    public boolean shouldObserveLoading() {
        return true;
    }

}
