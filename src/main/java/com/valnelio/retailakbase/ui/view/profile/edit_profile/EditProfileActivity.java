/*
 * Hosts the edit-profile screen. The base activity inflates edit_profile_layout and builds an
 * EditProfileViewModel, and this activity passes itself in through setModel. Loading, checking and
 * saving the user's details happen in the view model.
 */
package com.valnelio.retailakbase.ui.view.profile.edit_profile;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.databinding.EditProfileLayoutBinding;
import com.valnelio.retailakbase.ui.base.BaseBindingActivity;

/**
 * Edits the signed-in user's name, e-mail and phone and goes back once saved.
 */
public class EditProfileActivity extends BaseBindingActivity<EditProfileLayoutBinding, EditProfileViewModel> {

    @Override
    protected void bindViewModel(EditProfileViewModel viewModel) {
        viewModel.setModel(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.edit_profile_layout;
    }

    @Override
    protected Class<EditProfileViewModel> getViewModelClass() {
        return EditProfileViewModel.class;
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.edit_profile);
    }

    @Override
    public boolean isConnected() {
        return false;
    }
}
