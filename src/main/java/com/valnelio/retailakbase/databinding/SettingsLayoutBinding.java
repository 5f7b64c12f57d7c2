/*
 * Binds four observable fields of a SettingsViewModel to the settings views and sends language-row
 * clicks and switch toggles back to it. Slots 0 to 3 (bilingual, languageLabel, switchChecked,
 * primaryColor) each own one dirty bit, and setting the view model sets 0x10, which every value
 * branch checks. Listeners are attached only on a full refresh. They read mViewModel when an event
 * happens, so they follow view-model changes without being reattached, and do nothing while it is
 * null.
 */
package com.valnelio.retailakbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.binding.BindingAdapters;
import com.valnelio.retailakbase.callbacks.IndexedClickListener;
import com.valnelio.retailakbase.ui.view.settings.SettingsViewModel;

/**
 * Binds SettingsViewModel to the settings screen. Dirty bits: 0x1 bilingual, 0x2 languageLabel,
 * 0x4 switchChecked, 0x8 primaryColor, 0x10 view model, 0x20 full refresh.
 */
public class SettingsLayoutBinding extends SettingsBinding implements IndexedClickListener.ViewClickCallback,
        CompoundButton.OnCheckedChangeListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final View.OnClickListener languageClickListener;
    private long mDirtyFlags = -1L;

    public SettingsLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 root, 1 language row, 2 language label, 3 notifications switch.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SettingsLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots are reserved, one for each field read in executeBindings.
        super(bindingComponent, root, 4
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (SwitchCompat) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.languageRow.setTag(null);
        this.languageText.setTag(null);
        this.notificationSwitch.setTag(null);
        setRootTag(root);
        // Created once with this binding as its callback and source id 1; it is attached to the
        // language row in executeBindings.
        this.languageClickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is part of every mask, so the first pass attaches the listeners and fills every
            // value.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((SettingsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SettingsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x10 reaches the four value branches but not the listener branch; the listeners need
            // no reattaching because they read mViewModel at event time.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit 1 << n; only whole-field changes (BR._all) are reported.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 3) {
            return false;
        }
        synchronized(this) {
            // Example: switchChecked is slot 2, giving bit 0x4; only the 0x34 branch matches, so
            // only the switch state is reapplied.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    /**
     * The language row switches to the other language by restarting the app.
     */
    @Override
    public final void onIndexedViewClick(int sourceId, View view) {
        // The source id is ignored because the language row is the only indexed view.
        SettingsViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.restartApp();
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SettingsViewModel viewModel = mViewModel;
        if (viewModel != null) {
            // The listener is attached before setChecked runs in the same full pass, so when
            // binding changes the switch state, for example to checked, onSwitchChanged is also
            // called with that value.
            viewModel.onSwitchChanged(isChecked);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingsViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x20L) != 0) {
            // Attached only on a full refresh; a new view model keeps these listeners.
            this.languageRow.setOnClickListener(languageClickListener);
            this.notificationSwitch.setOnCheckedChangeListener(this);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            ObservableBoolean bilingual = viewModel != null ? viewModel.bilingual : null;
            updateRegistration(0, bilingual);
            // A missing view model or bilingual field hides the row, because the value falls back
            // to false.
            BindingAdapters.setVisibleIf(this.languageRow, bilingual != null && bilingual.get());
        }
        if ((dirtyFlags & 0x32L) != 0) {
            ObservableField<String> languageLabel = viewModel != null ? viewModel.languageLabel : null;
            updateRegistration(1, languageLabel);
            // The label is set to null, which clears the text, when no view model or field is
            // present.
            TextViewBindingAdapter.setText(this.languageText, languageLabel != null ? languageLabel.get() : null);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            ObservableBoolean switchChecked = viewModel != null ? viewModel.switchChecked : null;
            updateRegistration(2, switchChecked);
            // Defaults to unchecked without a view model. Through the listener attached above, a
            // change of state here reaches onSwitchChanged.
            this.notificationSwitch.setChecked(switchChecked != null && switchChecked.get());
        }
        if ((dirtyFlags & 0x38L) != 0) {
            ObservableInt primaryColor = viewModel != null ? viewModel.primaryColor : null;
            updateRegistration(3, primaryColor);
            // The colour falls back to 0 when no view model or field is present.
            BindingAdapters.setSwitchActiveColor(this.notificationSwitch, primaryColor != null ? primaryColor.get() : 0);
        }
    }
}
