/*
 * Shows the settings screen as a fragment, using the same layout, view model class and localized
 * toolbar title as SettingsActivity. Once the base class reports the view model ready, the
 * fragment hands itself to it as the model.
 */
package com.valnelio.retailakbase.ui.view.settings;

import android.os.Bundle;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.databinding.SettingsBinding;
import com.valnelio.retailakbase.binding.AppUtils;
import com.valnelio.retailakbase.appconfig.SettingKey;
import com.valnelio.retailakbase.ui.base.BaseFragment;

public class SettingsFragment extends BaseFragment<SettingsBinding, SettingsViewModel> {

    @Override
    public int getLayoutRes() {
        return R.layout.settings_layout;
    }

    @Override
    public boolean isConnected() {
        // Reports connected only when the bottom-navigation setting is off, read through the view
        // model's hasColor.
        return !getViewModel().hasColor(SettingKey.APP_IS_BOTTOM_NAV);
    }

    @Override
    protected Class<SettingsViewModel> getViewModelClass() {
        return SettingsViewModel.class;
    }

    @Override
    public void onArgumentsReady(Bundle arguments) {
        if (arguments != null && arguments.size() == 0) {
        }
    }

    @Override
    public String getToolbarTitle() {
        return AppUtils.getFormattedStringRes(R.string.settings);
    }

    @Override
    protected void onViewModelReady(SettingsViewModel viewModel) {
        viewModel.setModel(this);
    }
}
