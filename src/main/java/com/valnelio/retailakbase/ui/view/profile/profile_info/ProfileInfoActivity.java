/*
 * Shows the profile details screen as an activity, using the same layout and view model as the
 * fragment version. It acts as the ProfileInfoView that the view model calls back into.
 * bindViewModel hands the activity to the view model as its model, so callbacks such as
 * clearInputFocus reach these views.
 */
package com.valnelio.retailakbase.ui.view.profile.profile_info;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.binding.AppUtils;
import com.valnelio.retailakbase.databinding.ProfileInfoBinding;
import com.valnelio.retailakbase.ui.base.BaseBindingActivity;

public class ProfileInfoActivity extends BaseBindingActivity<ProfileInfoBinding, ProfileInfoViewModel> implements ProfileInfoView {

    @Override
    public boolean isConnected() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.profile_info_layout;
    }

    @Override
    protected Class<ProfileInfoViewModel> getViewModelClass() {
        return ProfileInfoViewModel.class;
    }

    @Override
    protected void bindViewModel(ProfileInfoViewModel viewModel) {
        viewModel.setModel(this);
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.my_details);
    }

    @Override
    public void focusNameField() {

    }


    /**
     * The view model calls this after a successful save. It hides the soft keyboard, then drops
     * focus from the name and phone fields.
     */
    @Override
    public void clearInputFocus() {
        AppUtils.hideKeyboard(this);
        getBinding().nameField.clearFocus();
        getBinding().phoneField.clearFocus();

    }

}
