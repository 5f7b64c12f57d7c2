/*
 * Hosts the contact details screen as an activity. The base activity inflates contact_us_layout,
 * creates a ContactUsViewModel and passes it here for setModel. It returns false from isConnected
 * and true from isSplitLayout to the base class, and titles the toolbar with the contact_us
 * string.
 */
package com.valnelio.retailakbase.ui.view.contact_us;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.databinding.ContactUsBinding;
import com.valnelio.retailakbase.ui.base.BaseBindingActivity;

public class ContactUsActivity extends BaseBindingActivity<ContactUsBinding, ContactUsViewModel> {

    @Override
    protected void bindViewModel(ContactUsViewModel viewModel) {
        viewModel.setModel(this);
    }

    @Override
    public int getLayoutId() {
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
    public boolean isConnected() {
        return false;
    }

    @Override
    protected boolean isSplitLayout() {
        return true;
    }
}
