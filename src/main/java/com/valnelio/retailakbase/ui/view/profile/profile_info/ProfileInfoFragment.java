/*
 * Shows the profile details screen inside the fragment flow, binding the profile layout to
 * ProfileInfoViewModel. It registers itself as that view model's ProfileInfoView once the view
 * model is ready. The view model calls focusNameField when edit mode turns on and clearInputFocus
 * after a successful save.
 */
package com.valnelio.retailakbase.ui.view.profile.profile_info;

import android.os.Bundle;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.binding.AppUtils;
import com.valnelio.retailakbase.databinding.ProfileInfoBinding;
import com.valnelio.retailakbase.ui.base.BaseFragment;

public class ProfileInfoFragment extends BaseFragment<ProfileInfoBinding, ProfileInfoViewModel> implements ProfileInfoView {


    @Override
    public int getLayoutRes() {
        return R.layout.profile_info_layout;
    }

    @Override
    protected Class<ProfileInfoViewModel> getViewModelClass() {
        return ProfileInfoViewModel.class;
    }

    @Override
    public void onArgumentsReady(Bundle arguments) {
        if(arguments != null && arguments.size() == 0) {
        }
    }


    @Override
    public void focusNameField() {
        // The field is made focusable first, because requestFocus has no effect on a view that
        // cannot take focus.
        getBinding().nameField.setFocusable(true);
        getBinding().nameField.requestFocus();
    }

    @Override
    public void clearInputFocus() {
        // The keyboard helper is given the host activity; requireActivity throws if the fragment
        // is not attached.
        AppUtils.hideKeyboard(requireActivity());
        getBinding().nameField.clearFocus();
        getBinding().phoneField.clearFocus();
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.my_details);
    }

    @Override
    protected void onViewModelReady(ProfileInfoViewModel viewModel) {
        viewModel.setModel(this);
    }

}
