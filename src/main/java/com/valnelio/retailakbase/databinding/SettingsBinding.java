/*
 * Holds the settings views (language row, language label, notifications switch) and the bindable
 * SettingsViewModel, all filled once from the constructor. SettingsLayoutBinding extends it,
 * implements setViewModel and does the binding.
 */
package com.valnelio.retailakbase.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valnelio.retailakbase.ui.view.settings.SettingsViewModel;

/**
 * Base of the settings layout (settings_layout): the language row and the notifications switch.
 */
public abstract class SettingsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout languageRow;
    @NonNull
    public final TextView languageText;
    @NonNull
    public final SwitchCompat notificationSwitch;

    /**
     * Written by SettingsLayoutBinding.setViewModel and read there by the click and switch
     * callbacks at event time.
     */
    @Bindable
    protected SettingsViewModel mViewModel;

    /**
     * The views arrive already resolved from the subclass's mapped array; _localFieldCount is the
     * number of observable slots.
     */
    protected SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout languageRow, TextView languageText, SwitchCompat notificationSwitch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.languageRow = languageRow;
        this.languageText = languageText;
        this.notificationSwitch = notificationSwitch;
    }

    /**
     * Implemented by SettingsLayoutBinding, which stores the view model and requests a rebind;
     * null is allowed.
     */
    public abstract void setViewModel(@Nullable SettingsViewModel viewModel);
}
