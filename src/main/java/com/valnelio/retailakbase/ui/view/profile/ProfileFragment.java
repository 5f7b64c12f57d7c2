/*
 * Fragment counterpart of ProfileActivity. It uses the same profile_layout and ProfileViewModel,
 * wires the view model in onViewModelReady instead of bindViewModel, and sends the same
 * store-listing intent from openAppStore.
 */
package com.valnelio.retailakbase.ui.view.profile;

import android.content.Intent;
import android.net.Uri;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.binding.AppUtils;
import com.valnelio.retailakbase.databinding.ProfileLayoutBinding;
import com.valnelio.retailakbase.ui.base.BaseFragment;

/**
 * Fragment host for the profile menu, the start screen of the account tab.
 */
public class ProfileFragment extends BaseFragment<ProfileLayoutBinding, ProfileViewModel> implements ProfileNavigator {

    @Override
    public int getLayoutRes() {
        return R.layout.profile_layout;
    }

    @Override
    protected Class<ProfileViewModel> getViewModelClass() {
        return ProfileViewModel.class;
    }

    @Override
    protected void onViewModelReady(ProfileViewModel viewModel) {
        viewModel.setModel(this);
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.profile);
    }

    @Override
    public void openAppStore() {
        // Goes through the fragment's startActivity, which needs the fragment to be attached to a
        // host.
        startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + AppUtils.getAppPackageName())));
    }
}
