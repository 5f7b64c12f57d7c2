/*
 * Shows the same contact-info form inside a fragment, using contact_info_layout and
 * ContactInfoViewModel like the activity version, with the contact_info string as the toolbar
 * title.
 */
package com.valnelio.retailakbase.ui.view.checkout.contact_info;

import android.os.Bundle;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.databinding.ContactInfoBinding;
import com.valnelio.retailakbase.ui.base.BaseFragment;

public class ContactInfoFragment extends BaseFragment<ContactInfoBinding, ContactInfoViewModel> {

    @Override
    public int getLayoutRes() {
        return R.layout.contact_info_layout;
    }

    @Override
    protected Class<ContactInfoViewModel> getViewModelClass() {
        return ContactInfoViewModel.class;
    }

    @Override
    public void onArgumentsReady(Bundle args) {
        if (args != null && args.size() == 0) {
        }
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.contact_info);
    }

    @Override
    protected void onViewModelReady(ContactInfoViewModel viewModel) {
        // Passes the fragment to the view model once the base fragment reports it ready, matching
        // what the activity does in bindViewModel.
        viewModel.setModel(this);
    }
}
