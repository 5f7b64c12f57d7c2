/*
 * Binds the change-password form in both directions. The three password fields and the loading
 * flag of a ChangePasswordViewModel flow into the inputs and the save button. Typing in an input
 * flows back through an InverseBindingListener that writes the matching ObservableField. A write
 * that changes such a field comes back through onFieldChange, which sets that slot's bit and
 * requests a rebind, so executeBindings then passes the value to the input again. Save clicks go
 * through an IndexedClickListener to onIndexedViewClick, and the text and click listeners are
 * installed only on a full refresh.
 */
package com.valnelio.retailakbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.callbacks.IndexedClickListener;
import com.valnelio.retailakbase.ui.base.buttons.LoadingButton;
import com.valnelio.retailakbase.ui.base.edittext.EditText;
import com.valnelio.retailakbase.ui.base.edittext.EditTextBindingAdapters;
import com.valnelio.retailakbase.ui.view.profile.change_password.ChangePasswordViewModel;

/**
 * Binds ChangePasswordViewModel to the change-password form (change_password_layout). Slots: 0
 * currentPassword, 1 newPassword, 2 confirmPassword, 3 loading, each owning bit 1 << slot; 0x10 a
 * new view model, 0x20 a full refresh.
 */
public class ChangePasswordLayoutBinding extends ViewDataBinding implements IndexedClickListener.ViewClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final EditText currentPasswordInput;
    @NonNull
    public final EditText newPasswordInput;
    @NonNull
    public final EditText confirmPasswordInput;
    @NonNull
    public final LoadingButton saveButton;
    @Bindable
    protected ChangePasswordViewModel mViewModel;
    /**
     * Built once in the constructor and reused; it is installed on the save button on each
     * full-refresh pass.
     */
    @NonNull
    private final View.OnClickListener saveClickListener;
    private long mDirtyFlags = -1L;

    /**
     * Copies the input's text into currentPassword. It does nothing when no view model is set or
     * the field is null, so the typed text then stays only in the view.
     */
    private final InverseBindingListener currentPasswordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            ChangePasswordViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.currentPassword != null) {
                viewModel.currentPassword.set(EditTextBindingAdapters.getText(currentPasswordInput));
            }
        }
    };

    /**
     * Same for newPassword: it reads mViewModel when it fires, so it always writes to the current
     * view model.
     */
    private final InverseBindingListener newPasswordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            ChangePasswordViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.newPassword != null) {
                viewModel.newPassword.set(EditTextBindingAdapters.getText(newPasswordInput));
            }
        }
    };

    /**
     * Same for confirmPassword, with the same null checks.
     */
    private final InverseBindingListener confirmPasswordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            ChangePasswordViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.confirmPassword != null) {
                viewModel.confirmPassword.set(EditTextBindingAdapters.getText(confirmPasswordInput));
            }
        }
    };

    public ChangePasswordLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 root, 1 currentPasswordInput, 2 newPasswordInput, 3 confirmPasswordInput, 4 save.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ChangePasswordLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observer slots, for the three password fields and loading, matching onFieldChange
        // accepting slots 0 to 3.
        super(bindingComponent, root, 4);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.currentPasswordInput = (EditText) bindings[1];
        this.currentPasswordInput.setTag(null);
        this.newPasswordInput = (EditText) bindings[2];
        this.newPasswordInput.setTag(null);
        this.confirmPasswordInput = (EditText) bindings[3];
        this.confirmPasswordInput.setTag(null);
        this.saveButton = (LoadingButton) bindings[4];
        this.saveButton.setTag(null);
        setRootTag(root);
        // Assigned before invalidateAll, so the final field is set before any binding pass
        // installs it. onIndexedViewClick ignores the source id 1.
        this.saveClickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is the only bit that installs the listeners, so each invalidateAll reinstalls
            // them as well as reapplying all four values.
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
            setViewModel((ChangePasswordViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable ChangePasswordViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        // The rebind is requested after the 0x10 bit is recorded, so that pass reapplies every
        // value from the new view model.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit 1 << n; only whole-field changes (BR._all) are reported.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 3) {
            return false;
        }
        // The lock keeps this OR from interleaving with the copy-and-clear in executeBindings.
        synchronized(this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public final void onIndexedViewClick(int sourceId, View view) {
        // Reads the view model at click time; a click while none is set does nothing.
        ChangePasswordViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onSaveClick();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChangePasswordViewModel viewModel = mViewModel;
        // A new view model (0x10) or a full refresh (0x20) reapplies all four values, whatever
        // their own bits say. For example, setViewModel sets 0x10: all is true, but 0x10 & 0x20 is
        // 0, so the listeners are not reinstalled.
        boolean all = (dirtyFlags & 0x30L) != 0;
        // A new view model reuses the installed listeners, since each one reads mViewModel when it
        // fires.
        if ((dirtyFlags & 0x20L) != 0) {
            EditTextBindingAdapters.setTextChangedListener(this.currentPasswordInput, currentPasswordListener);
            EditTextBindingAdapters.setTextChangedListener(this.newPasswordInput, newPasswordListener);
            EditTextBindingAdapters.setTextChangedListener(this.confirmPasswordInput, confirmPasswordListener);
            this.saveButton.setClickListener(saveClickListener);
        }
        if (all || (dirtyFlags & 0x1L) != 0) {
            ObservableField<String> currentPassword = viewModel != null ? viewModel.currentPassword : null;
            // Slot 0 now follows the current view model's currentPassword, or null without one; in
            // that case the input receives null.
            updateRegistration(0, currentPassword);
            EditTextBindingAdapters.setText(this.currentPasswordInput, currentPassword != null ? currentPassword.get() : null);
        }
        if (all || (dirtyFlags & 0x2L) != 0) {
            ObservableField<String> newPassword = viewModel != null ? viewModel.newPassword : null;
            updateRegistration(1, newPassword);
            EditTextBindingAdapters.setText(this.newPasswordInput, newPassword != null ? newPassword.get() : null);
        }
        if (all || (dirtyFlags & 0x4L) != 0) {
            ObservableField<String> confirmPassword = viewModel != null ? viewModel.confirmPassword : null;
            updateRegistration(2, confirmPassword);
            EditTextBindingAdapters.setText(this.confirmPasswordInput, confirmPassword != null ? confirmPassword.get() : null);
        }
        if (all || (dirtyFlags & 0x8L) != 0) {
            ObservableBoolean loading = viewModel != null ? viewModel.loading : null;
            updateRegistration(3, loading);
            // Passes true only when the flag exists and is set; with no view model the button gets
            // false.
            this.saveButton.setIsLoading(loading != null && loading.get());
        }
    }
}
