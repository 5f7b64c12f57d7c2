/*
 * Keeps the password-reset form in step with a ForgetPasswordViewModel. Its observable logo,
 * email, error, validity and loading fields flow into the logo image, email input and submit
 * button. Typed text flows back into email, and a submit tap calls onSubmit. Observable changes
 * and setViewModel only set bits in mDirtyFlags under the binding's lock and request a rebind.
 * executeBindings later takes and clears those bits and reruns each view update whose mask they
 * hit, while the two listeners are attached once, on the full-refresh pass the constructor
 * schedules.
 */
package com.valnelio.retailakbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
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
import com.valnelio.retailakbase.binding.BindingAdapters;
import com.valnelio.retailakbase.callbacks.IndexedClickListener;
import com.valnelio.retailakbase.ui.base.buttons.LoadingButton;
import com.valnelio.retailakbase.ui.base.edittext.EditText;
import com.valnelio.retailakbase.ui.base.edittext.EditTextBindingAdapters;
import com.valnelio.retailakbase.ui.view.forget_password.ForgetPasswordViewModel;

/**
 * Binds ForgetPasswordViewModel to the password reset screen (forget_password_layout). Slots: 0
 * logoRes, 1 logoUrl, 2 email, 3 emailError, 4 emailValid, 5 loading, each owning bit 1 << slot;
 * 0x40 a new view model, 0x80 a full refresh.
 */
public class ForgetPasswordLayoutBinding extends ViewDataBinding implements IndexedClickListener.ViewClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final EditText emailInput;
    @NonNull
    public final LoadingButton submitButton;
    @Bindable
    protected ForgetPasswordViewModel mViewModel;
    @NonNull
    private final View.OnClickListener submitClickListener;
    /**
     * Pending-work bit mask, read and written only under this object's lock; the constructor's
     * invalidateAll replaces this starting value with the full-refresh bit.
     */
    private long mDirtyFlags = -1L;

    /**
     * Writes the typed email back into viewModel.email.
     */
    private final InverseBindingListener emailListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copied to a local so the null check and the write use the same model; with no model
            // or no email field the typed text is dropped.
            ForgetPasswordViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.email != null) {
                viewModel.email.set(EditTextBindingAdapters.getText(emailInput));
            }
        }
    };

    public ForgetPasswordLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 root, 1 logo, 2 email, 3 submit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ForgetPasswordLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observable slots, matching the 0 to 5 range that onFieldChange accepts.
        super(bindingComponent, root, 6);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.logoImage = (ImageView) bindings[1];
        this.logoImage.setTag(null);
        this.emailInput = (EditText) bindings[2];
        this.emailInput.setTag(null);
        this.submitButton = (LoadingButton) bindings[3];
        this.submitButton.setTag(null);
        setRootTag(root);
        // One listener serves the button; the id 1 it carries is passed to onIndexedViewClick.
        this.submitClickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: the 0x80 bit alone falls in every mask in executeBindings,
            // so all views are refreshed and the listeners are attached.
            mDirtyFlags = 0x80L;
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
            setViewModel((ForgetPasswordViewModel) variable);
            return true;
        }
        // Any other id is reported as not belonging to this layout.
        return false;
    }

    public void setViewModel(@Nullable ForgetPasswordViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x40 is in every value mask (0xc3 through 0xe0), so a new model re-reads every
            // observable and moves each registration onto the new model's fields; the listeners
            // are not reattached.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit 1 << n; only whole-field changes (BR._all) are reported.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 5) {
            return false;
        }
        synchronized(this) {
            // Example: loading sits in slot 5, giving 1 << 5 = 0x20, which only the 0xe0 mask
            // matches, so only the button's loading state is reapplied.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public final void onIndexedViewClick(int sourceId, View view) {
        // sourceId is not checked, since the only IndexedClickListener here carries id 1; a tap
        // while no model is set does nothing.
        ForgetPasswordViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onSubmit();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving while views are being
            // updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ForgetPasswordViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x80L) != 0) {
            // Attached only on a full refresh; both listeners read mViewModel when they fire, so
            // they follow later models without being reattached.
            EditTextBindingAdapters.setTextChangedListener(this.emailInput, emailListener);
            this.submitButton.setClickListener(submitClickListener);
        }
        // 0xc3 is full refresh, new model, logoRes and logoUrl, so a change to either source
        // reloads the image from both; updateRegistration drops the old observable when the field
        // reference changes or becomes null.
        if ((dirtyFlags & 0xc3L) != 0) {
            ObservableField<Integer> logoRes = viewModel != null ? viewModel.logoRes : null;
            ObservableField<String> logoUrl = viewModel != null ? viewModel.logoUrl : null;
            updateRegistration(0, logoRes);
            updateRegistration(1, logoUrl);
            BindingAdapters.setImageResourceOrUrl(this.logoImage,
                    ViewDataBinding.safeUnbox(logoRes != null ? logoRes.get() : null), logoUrl != null ? logoUrl.get() : null);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            ObservableField<String> email = viewModel != null ? viewModel.email : null;
            updateRegistration(2, email);
            EditTextBindingAdapters.setText(this.emailInput, email != null ? email.get() : null);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            ObservableField<String> emailError = viewModel != null ? viewModel.emailError : null;
            updateRegistration(3, emailError);
            EditTextBindingAdapters.setErrorText(this.emailInput, emailError != null ? emailError.get() : null);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            ObservableBoolean emailValid = viewModel != null ? viewModel.emailValid : null;
            updateRegistration(4, emailValid);
            // A missing model or emailValid field counts as not valid; the same holds for loading
            // on the button below.
            EditTextBindingAdapters.setValid(this.emailInput, emailValid != null && emailValid.get());
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            ObservableBoolean loading = viewModel != null ? viewModel.loading : null;
            updateRegistration(5, loading);
            this.submitButton.setIsLoading(loading != null && loading.get());
        }
    }
}
