/*
 * Shows the settings layout in an activity with a localized settings title. It hands itself to
 * SettingsViewModel as the model when the view model is bound, and it reports not connected.
 */
package com.valnelio.retailakbase.ui.view.settings;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.databinding.SettingsBinding;
import com.valnelio.retailakbase.binding.AppUtils;
import com.valnelio.retailakbase.ui.base.BaseBindingActivity;

public class SettingsActivity extends BaseBindingActivity<SettingsBinding, SettingsViewModel> {

    @Override
    protected Class<SettingsViewModel> getViewModelClass() {
        return SettingsViewModel.class;
    }

    @Override
    protected void bindViewModel(SettingsViewModel viewModel) {
        viewModel.setModel(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.settings_layout;
    }

    @Override
    public boolean isConnected() {
        // This is always false here, unlike SettingsFragment, which derives the value from the
        // bottom-navigation setting.
        return false;
    }

    @Override
    public String getToolbarTitle() {
        return AppUtils.getFormattedStringRes(R.string.settings);
    }
}
