/*
 * Activity-side implementation of ProfileNavigator over the shared profile_layout and
 * ProfileViewModel. Its openAppStore sends an ACTION_VIEW intent for the app's store listing, and
 * the activity returns itself as both Activity and Context.
 */
package com.valnelio.retailakbase.ui.view.profile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.binding.AppUtils;
import com.valnelio.retailakbase.databinding.ProfileLayoutBinding;
import com.valnelio.retailakbase.ui.base.BaseBindingActivity;

/**
 * Activity host for the profile menu, reached from the drawer.
 */
public class ProfileActivity extends BaseBindingActivity<ProfileLayoutBinding, ProfileViewModel> implements ProfileNavigator {

    @Override
    protected void bindViewModel(ProfileViewModel viewModel) {
        viewModel.setModel(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.profile_layout;
    }

    @Override
    protected Class<ProfileViewModel> getViewModelClass() {
        return ProfileViewModel.class;
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.profile);
    }

    @Override
    public boolean isConnected() {
        return false;
    }

    @Override
    public void openAppStore() {
        // The listing is addressed by AppUtils.getAppPackageName, so each build opens the page for
        // its own package; startActivity throws ActivityNotFoundException when no installed app
        // handles the link.
        startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + AppUtils.getAppPackageName())));
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
