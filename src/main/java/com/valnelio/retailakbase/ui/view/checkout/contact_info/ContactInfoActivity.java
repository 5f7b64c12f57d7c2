/*
 * Shows the contact-info form as its own screen. It inflates contact_info_layout, names
 * ContactInfoViewModel as the class the base activity builds, and passes itself to that view model
 * through setModel.
 */
package com.valnelio.retailakbase.ui.view.checkout.contact_info;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.databinding.ContactInfoBinding;
import com.valnelio.retailakbase.ui.base.BaseBindingActivity;

public class ContactInfoActivity extends BaseBindingActivity<ContactInfoBinding, ContactInfoViewModel> {
    @Override
    public int getLayoutId() {
        return R.layout.contact_info_layout;
    }

    @Override
    public boolean isConnected() {
        return false;
    }

    @Override
    protected void bindViewModel(ContactInfoViewModel viewModel) {
        viewModel.setModel(this);
    }

    @Override
    protected Class<ContactInfoViewModel> getViewModelClass() {
        return ContactInfoViewModel.class;
    }
}
