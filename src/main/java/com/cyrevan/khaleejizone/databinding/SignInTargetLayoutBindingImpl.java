/*
 * Connects SignInViewModel's observable fields to the sign-in views in both directions. Model
 * changes reach the views through dirty bits and executeBindings. Text typed into the email and
 * password inputs flows back to the model through two InverseBindingListeners. setSignInViewModel
 * and onFieldChange only set bits and request a rebind. executeBindings takes and clears the bits
 * under the binding's lock, attaches the listeners on a full refresh, and refreshes only the
 * groups of views whose bits are set. Clicks on the five clickable views come back to onItemClick
 * with their position and are passed on to the current model.
 */
package com.cyrevan.khaleejizone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.cyrevan.khaleejizone.BR;
import com.cyrevan.khaleejizone.R;
import com.cyrevan.khaleejizone.listener.PositionClickListener;
import com.valnelio.retailakbase.binding.BindingAdapters;
import com.valnelio.retailakbase.ui.base.buttons.LoadingButton;
import com.valnelio.retailakbase.ui.base.edittext.EditText;
import com.valnelio.retailakbase.ui.base.edittext.EditTextBindingAdapters;
import com.valnelio.retailakbase.ui.view.authorization.signin.SignInViewModel;

/**
 * Binds SignInViewModel to the app's sign-in layout (sign_in_target_layout). The primary button
 * signs in with Google, the secondary one with Facebook, the title text opens the forgotten
 * password screen and the subtitle opens sign-up. Slots: 0 logoResId, 1 logoUrl, 2 email, 3
 * password, 4 emailError, 5 passwordError, 6 isEmailValid, 7 isPasswordValid, 8 isGoogleEnabled, 9
 * isFacebookEnabled, 10 loading, each owning bit 1 << slot; 0x800 a new view model, 0x1000 a full
 * refresh.
 */
public class SignInTargetLayoutBindingImpl extends SignInBinding implements PositionClickListener.ItemClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views without expressions: the divider line and the "or" text beside it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.errorText, 11);
    }
    /**
     * The scroll view at bindings[0] is not among SignInBinding's constructor arguments, so this
     * class keeps its own reference to it.
     */
    @NonNull
    private final NestedScrollView mboundView0;
    /**
     * This is the same view as the ImageView passed to the superclass from bindings[2];
     * executeBindings sets the logo through this field.
     */
    @NonNull
    private final ImageView logoView;
    /**
     * The constructor fills this with one PositionClickListener per clickable view, and the array
     * index is the position that onItemClick receives.
     */
    @NonNull
    private final View.OnClickListener[] clickListeners = new View.OnClickListener[5];
    /**
     * Every bit is set until the constructor's invalidateAll replaces them with 0x1000 alone.
     */
    private long mDirtyFlags = -1L;

    /**
     * Copies text typed into the email input back into viewModel.email. It reads signInViewModel
     * on each change, so it follows a replaced model, and it drops the text when there is no model
     * or no email field.
     */
    private final InverseBindingListener emailListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            SignInViewModel viewModel = signInViewModel;
            if (viewModel != null && viewModel.email != null) {
                viewModel.email.set(EditTextBindingAdapters.getText(emailInput));
            }
        }
    };

    /**
     * Works like emailListener, but for the password input and viewModel.password.
     */
    private final InverseBindingListener passwordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            SignInViewModel viewModel = signInViewModel;
            if (viewModel != null && viewModel.password != null) {
                viewModel.password.set(EditTextBindingAdapters.getText(passwordInput));
            }
        }
    };

    public SignInTargetLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 scroll root, 1 content layout, 2 logo, 3 email, 4 password, 5 title (forgot password),
        // 6 sign in, 7 primary (Google), 8 secondary (Facebook), 9 subtitle (sign up), 10 divider,
        // 11 "or" text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    /**
     * 11 is the number of observable slots, 0 to 10, matching the range onFieldChange accepts. The
     * casts fix which mapped index feeds each view of SignInBinding.
     */
    private SignInTargetLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 11
            , (Button) bindings[7]
            , (Button) bindings[8]
            , (ConstraintLayout) bindings[1]
            , (EditText) bindings[3]
            , (EditText) bindings[4]
            , (ImageView) bindings[2]
            , (View) bindings[10]
            , (LoadingButton) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find the views, and setRootTag
        // stores this binding on the root view.
        this.mboundView0.setTag(null);
        this.logoView = (ImageView) bindings[2];
        this.logoView.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.rootLayout.setTag(null);
        this.emailInput.setTag(null);
        this.passwordInput.setTag(null);
        this.submitButton.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // 0 forgot password, 1 sign in, 2 Google, 3 Facebook, 4 sign up.
        for (int i = 0; i < clickListeners.length; i++) {
            clickListeners[i] = new PositionClickListener(this, i);
        }
        // Schedules the first full binding, which attaches the click and text listeners built
        // above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1000L;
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
        // The layout variable is named viewModel, so BR.viewModel is the only id accepted; any
        // other id returns false.
        if (BR.viewModel == variableId) {
            setSignInViewModel((SignInViewModel) variable);
            return true;
        }
        return false;
    }

    public void setSignInViewModel(@Nullable SignInViewModel viewModel) {
        // Bit 0x800 makes executeBindings reread every slot from the new model and move each
        // registration onto its fields. The listeners are not attached again, because that needs
        // 0x1000.
        this.signInViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit 1 << n; only whole-field changes (BR._all) are reported.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 10) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public final void onItemClick(int position, View view) {
        // The model is read at click time; with no model, or for a position outside 0 to 4, the
        // click does nothing.
        SignInViewModel viewModel = signInViewModel;
        if (viewModel == null) {
            return;
        }
        switch (position) {
            case 0:
                viewModel.onForgotPasswordClicked();
                break;
            case 1:
                viewModel.onSignInClicked();
                break;
            case 2:
                viewModel.onGoogleLoginClicked();
                break;
            case 3:
                viewModel.onFacebookLoginClicked();
                break;
            case 4:
                viewModel.onSignUpClicked();
                break;
        }
    }

    /**
     * Registers the slot on the field before reading it, so the field's next change sets that
     * slot's bit; a null field clears the slot's registration and reads as null.
     */
    private String read(int slot, @Nullable ObservableField<String> field) {
        updateRegistration(slot, field);
        return field != null ? field.get() : null;
    }

    /**
     * The boolean form: a null field unregisters the slot and reads as false.
     */
    private boolean read(int slot, @Nullable ObservableBoolean field) {
        updateRegistration(slot, field);
        return field != null && field.get();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SignInViewModel viewModel = signInViewModel;
        // A new model or a full refresh rereads every slot, because each field may now belong to a
        // different object.
        boolean all = (dirtyFlags & 0x1800L) != 0;
        // Only the full-refresh bit attaches the listeners and the underline; they do not depend
        // on the model, so a new model alone skips them.
        if ((dirtyFlags & 0x1000L) != 0) {
            EditTextBindingAdapters.setTextChangedListener(this.emailInput, emailListener);
            EditTextBindingAdapters.setTextChangedListener(this.passwordInput, passwordListener);
            BindingAdapters.setTextUnderlined(this.titleText, true);
            this.titleText.setOnClickListener(clickListeners[0]);
            this.submitButton.setClickListener(clickListeners[1]);
            this.primaryButton.setOnClickListener(clickListeners[2]);
            this.secondaryButton.setOnClickListener(clickListeners[3]);
            this.subtitleText.setOnClickListener(clickListeners[4]);
        }
        // Slots 0 and 1 are refreshed together because the adapter takes both the resource id and
        // the URL, so a change to either (mask 0x3) rereads both. safeUnbox turns a null id into
        // 0.
        if (all || (dirtyFlags & 0x3L) != 0) {
            ObservableField<Integer> logoResId = viewModel != null ? viewModel.logoResId : null;
            updateRegistration(0, logoResId);
            String logoUrl = read(1, viewModel != null ? viewModel.logoUrl : null);
            BindingAdapters.setImageResourceOrUrl(this.logoView,
                    ViewDataBinding.safeUnbox(logoResId != null ? logoResId.get() : null), logoUrl);
        }
        // Each remaining block pairs one slot with one bit. For example, a change to emailError
        // alone sets 0x10, so only the email input's error text is written again.
        if (all || (dirtyFlags & 0x4L) != 0) {
            EditTextBindingAdapters.setText(this.emailInput, read(2, viewModel != null ? viewModel.email : null));
        }
        if (all || (dirtyFlags & 0x8L) != 0) {
            EditTextBindingAdapters.setText(this.passwordInput, read(3, viewModel != null ? viewModel.password : null));
        }
        if (all || (dirtyFlags & 0x10L) != 0) {
            EditTextBindingAdapters.setErrorText(this.emailInput, read(4, viewModel != null ? viewModel.emailError : null));
        }
        if (all || (dirtyFlags & 0x20L) != 0) {
            EditTextBindingAdapters.setErrorText(this.passwordInput, read(5, viewModel != null ? viewModel.passwordError : null));
        }
        if (all || (dirtyFlags & 0x40L) != 0) {
            EditTextBindingAdapters.setValid(this.emailInput, read(6, viewModel != null ? viewModel.isEmailValid : null));
        }
        if (all || (dirtyFlags & 0x80L) != 0) {
            EditTextBindingAdapters.setValid(this.passwordInput, read(7, viewModel != null ? viewModel.isPasswordValid : null));
        }
        if (all || (dirtyFlags & 0x100L) != 0) {
            BindingAdapters.setVisibleIf(this.primaryButton, read(8, viewModel != null ? viewModel.isGoogleEnabled : null));
        }
        if (all || (dirtyFlags & 0x200L) != 0) {
            BindingAdapters.setVisibleIf(this.secondaryButton, read(9, viewModel != null ? viewModel.isFacebookEnabled : null));
        }
        if (all || (dirtyFlags & 0x400L) != 0) {
            // Slot 10 drives the sign-in button's loading state; with no model it reads false.
            this.submitButton.setIsLoading(read(10, viewModel != null ? viewModel.loading : null));
        }
    }
}
