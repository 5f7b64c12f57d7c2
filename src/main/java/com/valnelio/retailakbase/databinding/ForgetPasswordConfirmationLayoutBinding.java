/*
 * Binds a password-reset confirmation view model to a logo, an email line and a continue button.
 * Logo resource, logo URL and email are observable fields in slots 0 to 2, so a change to one sets
 * its bit and refreshes only the view that uses it. Continue clicks go through
 * IndexedClickListener to onIndexedViewClick, which calls onContinue. Dirty bits live in
 * mDirtyFlags and are read and written only while synchronized on the binding.
 */
package com.valnelio.retailakbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.binding.BindingAdapters;
import com.valnelio.retailakbase.callbacks.IndexedClickListener;
import com.valnelio.retailakbase.ui.view.forget_password.confirmation.ForgetPasswordConfirmationViewModel;

/**
 * Binds ForgetPasswordConfirmationViewModel to the reset confirmation screen. Slots: 0 logoRes, 1
 * logoUrl, 2 email, each owning bit 1 << slot; 0x8 a new view model, 0x10 a full refresh.
 */
public class ForgetPasswordConfirmationLayoutBinding extends ViewDataBinding implements IndexedClickListener.ViewClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final TextView emailText;
    @NonNull
    public final Button continueButton;
    @Bindable
    protected ForgetPasswordConfirmationViewModel mViewModel;
    /**
     * Created once in the constructor and attached only on a full refresh.
     */
    @NonNull
    private final View.OnClickListener continueClickListener;
    private long mDirtyFlags = -1L;

    public ForgetPasswordConfirmationLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 root, 1 logo, 2 email, 3 continue.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ForgetPasswordConfirmationLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 logoRes, 1 logoUrl, 2 email.
        super(bindingComponent, root, 3);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.logoImage = (ImageView) bindings[1];
        this.logoImage.setTag(null);
        this.emailText = (TextView) bindings[2];
        this.emailText.setTag(null);
        this.continueButton = (Button) bindings[3];
        this.continueButton.setTag(null);
        setRootTag(root);
        // Source id 1 comes back as sourceId, which the click handler doesn't need with a single
        // button.
        this.continueClickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is in both masks, 0x1b and 0x1c, and also triggers the click wiring, so a full
            // refresh redoes everything.
            mDirtyFlags = 0x10L;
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
            setViewModel((ForgetPasswordConfirmationViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable ForgetPasswordConfirmationViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x8 is in both masks, so a new model refreshes the logo and the email, but the click
            // listener stays attached.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit 1 << n; only whole-field changes (BR._all) are reported.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 2) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public final void onIndexedViewClick(int sourceId, View view) {
        // Copied to a local so the check and the call use the same model; a click with no model
        // does nothing.
        ForgetPasswordConfirmationViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onContinue();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ForgetPasswordConfirmationViewModel viewModel = mViewModel;
        // The click listener is attached only on a full refresh, since the handler looks up the
        // current model when clicked.
        if ((dirtyFlags & 0x10L) != 0) {
            this.continueButton.setOnClickListener(continueClickListener);
        }
        // 0x1b = 0x1 | 0x2 | 0x8 | 0x10. Both logo fields are read and registered together because
        // setImageResourceOrUrl takes them as a pair, so a change to either reloads the logo.
        if ((dirtyFlags & 0x1bL) != 0) {
            ObservableField<Integer> logoRes = viewModel != null ? viewModel.logoRes : null;
            ObservableField<String> logoUrl = viewModel != null ? viewModel.logoUrl : null;
            updateRegistration(0, logoRes);
            updateRegistration(1, logoUrl);
            // safeUnbox turns a null Integer into 0, so a missing logoRes reaches the adapter as
            // 0, and a missing logoUrl as null.
            BindingAdapters.setImageResourceOrUrl(this.logoImage,
                    ViewDataBinding.safeUnbox(logoRes != null ? logoRes.get() : null), logoUrl != null ? logoUrl.get() : null);
        }
        // 0x1c = 0x4 | 0x8 | 0x10, so a logo change alone leaves the email text untouched.
        if ((dirtyFlags & 0x1cL) != 0) {
            ObservableField<String> email = viewModel != null ? viewModel.email : null;
            // Moves slot 2's observer to the current email field, and the text falls back to null
            // without a model or field.
            updateRegistration(2, email);
            TextViewBindingAdapter.setText(this.emailText, email != null ? email.get() : null);
        }
    }
}
