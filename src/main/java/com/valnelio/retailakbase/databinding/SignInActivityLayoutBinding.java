/*
 * Keeps the sign-in screen's views in step with a SignInViewModel and sends clicks and typed text
 * back to it. Setting the view model, or a change in any of its observable fields, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock and updates only the views whose bits are set. As it reads each field it registers that
 * field in its slot, so the field's later changes set the matching bit. The first pass also
 * installs text-change listeners that copy typed email and password back into the model, and five
 * indexed click listeners that route through onIndexedViewClick.
 */
package com.valnelio.retailakbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.valnelio.retailakbase.ui.view.authorization.signin.SignInViewModel;

/**
 * Binds SignInViewModel to the stand-alone sign-in screen. Slots: 0 logoResId, 1 logoUrl, 2 email,
 * 3 password, 4 emailError, 5 passwordError, 6 isEmailValid, 7 isPasswordValid, 8 isGoogleEnabled,
 * 9 isFacebookEnabled, 10 loading, each owning bit 1 << slot; 0x800 a new view model, 0x1000 a
 * full refresh.
 */
public class SignInActivityLayoutBinding extends SignInBinding implements IndexedClickListener.ViewClickCallback {

    /**
     * Both are null: the layout has no included layouts and no views looked up by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ScrollView mboundView0;
    /**
     * There is one listener per clickable view, and its array index is the sourceId that
     * onIndexedViewClick switches on. They are built once and reused on every full rebind.
     */
    @NonNull
    private final View.OnClickListener[] clickListeners = new View.OnClickListener[5];
    /**
     * Starting at -1 means bindings count as pending before the constructor's invalidateAll
     * replaces the value with 0x1000.
     */
    private long mDirtyFlags = -1L;

    /**
     * Copies the email box's text into viewModel.email whenever the text changes. It does nothing
     * while there is no view model or the field is null. mViewModel is read once into a local so a
     * setViewModel arriving between the check and the write cannot swap it.
     */
    private final InverseBindingListener emailListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            SignInViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.email != null) {
                viewModel.email.set(EditTextBindingAdapters.getText(emailEditText));
            }
        }
    };

    /**
     * Password counterpart of emailListener, writing into viewModel.password.
     */
    private final InverseBindingListener passwordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            SignInViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.password != null) {
                viewModel.password.set(EditTextBindingAdapters.getText(passwordEditText));
            }
        }
    };

    /**
     * The 9 is the number of tagged views mapBindings collects into the bindings array.
     */
    public SignInActivityLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 root, 1 logo, 2 email, 3 password, 4 forgot password, 5 sign in, 6 Google, 7 Facebook,
        // 8 sign up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private SignInActivityLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the count of observable slots (0 to 10) that updateRegistration may use. The
        // root ScrollView in bindings[0] is kept here and not passed up.
        super(bindingComponent, root, 11
            , (ImageView) bindings[1]
            , (EditText) bindings[2]
            , (EditText) bindings[3]
            , (TextView) bindings[4]
            , (LoadingButton) bindings[5]
            , (Button) bindings[6]
            , (Button) bindings[7]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        // The tags were only needed for mapBindings to find the views, so clearing them leaves
        // each view's tag free.
        this.mboundView0.setTag(null);
        // Indexes 1 to 8 cover the eight child views handed to the base class.
        for (int i = 1; i < 9; i++) {
            ((View) bindings[i]).setTag(null);
        }
        setRootTag(root);
        // 0 forgot password, 1 sign in, 2 Google, 3 Facebook, 4 sign up.
        for (int i = 0; i < clickListeners.length; i++) {
            // Each listener carries its index i, which comes back as the sourceId of a click.
            clickListeners[i] = new IndexedClickListener(this, i);
        }
        // Queues the first pass with the full-refresh bit, so listeners get installed and every
        // field is read.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment, not OR: 0x1000 alone already makes executeBindings refresh
            // everything, so other pending bits add nothing.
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
        // Only the viewModel variable belongs to this layout. Any other id returns false, and a
        // wrong type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((SignInViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SignInViewModel viewModel) {
        // The new model is stored before the bit is set, so the rebind it requests reads this
        // model. OR keeps any bits already pending.
        this.mViewModel = viewModel;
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
            // Changes to one named property, or slot ids outside 0 to 10, are ignored. Returning
            // false tells the base class no rebind is needed.
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public final void onIndexedViewClick(int sourceId, View view) {
        // Clicks that arrive before a view model is set are dropped.
        SignInViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        // Ids match the listener indexes built in the constructor. Any other id falls through and
        // does nothing.
        switch (sourceId) {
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
     * updateRegistration moves this slot's listener onto the given field, so that field's later
     * changes set bit 1 << slot. A null field reads as null.
     */
    private String read(int slot, @Nullable ObservableField<String> field) {
        updateRegistration(slot, field);
        return field != null ? field.get() : null;
    }

    /**
     * A null field reads as false. With no view model, setVisibleIf and setIsLoading therefore
     * receive false.
     */
    private boolean read(int slot, @Nullable ObservableBoolean field) {
        updateRegistration(slot, field);
        return field != null && field.get();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means changes that arrive during this pass set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SignInViewModel viewModel = mViewModel;
        // This is true for a new view model (0x800) or a full refresh (0x1000). For example, after
        // setViewModel the flags are 0x800, so every branch below runs and re-registers against
        // the new model's fields.
        boolean all = (dirtyFlags & 0x1800L) != 0;
        // This runs on a full refresh only. The listeners read mViewModel when they fire, so a new
        // view model does not require installing them again.
        if ((dirtyFlags & 0x1000L) != 0) {
            EditTextBindingAdapters.setTextChangedListener(this.emailEditText, emailListener);
            EditTextBindingAdapters.setTextChangedListener(this.passwordEditText, passwordListener);
            BindingAdapters.setTextUnderlined(this.forgotPasswordText, true);
            this.forgotPasswordText.setOnClickListener(clickListeners[0]);
            this.signInButton.setClickListener(clickListeners[1]);
            this.googleButton.setOnClickListener(clickListeners[2]);
            this.facebookButton.setOnClickListener(clickListeners[3]);
            this.signUpText.setOnClickListener(clickListeners[4]);
        }
        // The logo depends on slots 0 and 1 together. If only logoUrl changes, the flags are 0x2
        // and this branch redraws with both current values.
        if (all || (dirtyFlags & 0x3L) != 0) {
            ObservableField<Integer> logoResId = viewModel != null ? viewModel.logoResId : null;
            // logoResId is an Integer field, which neither read helper accepts, so it is
            // registered and read by hand.
            updateRegistration(0, logoResId);
            String logoUrl = read(1, viewModel != null ? viewModel.logoUrl : null);
            // safeUnbox turns a missing resource id into 0 before the adapter chooses between
            // resource and URL.
            BindingAdapters.setImageResourceOrUrl(this.logoImage,
                    ViewDataBinding.safeUnbox(logoResId != null ? logoResId.get() : null), logoUrl);
        }
        if (all || (dirtyFlags & 0x4L) != 0) {
            // Slot 2, bit 0x4. Text typed by the user comes back through emailListener as a slot-2
            // change and passes through this branch again.
            EditTextBindingAdapters.setText(this.emailEditText, read(2, viewModel != null ? viewModel.email : null));
        }
        if (all || (dirtyFlags & 0x8L) != 0) {
            EditTextBindingAdapters.setText(this.passwordEditText, read(3, viewModel != null ? viewModel.password : null));
        }
        if (all || (dirtyFlags & 0x10L) != 0) {
            // The error texts use slots 4 and 5 (bits 0x10 and 0x20) and go to the same boxes as
            // the text.
            EditTextBindingAdapters.setErrorText(this.emailEditText, read(4, viewModel != null ? viewModel.emailError : null));
        }
        if (all || (dirtyFlags & 0x20L) != 0) {
            EditTextBindingAdapters.setErrorText(this.passwordEditText, read(5, viewModel != null ? viewModel.passwordError : null));
        }
        if (all || (dirtyFlags & 0x40L) != 0) {
            // The validity flags use slots 6 and 7 (bits 0x40 and 0x80).
            EditTextBindingAdapters.setValid(this.emailEditText, read(6, viewModel != null ? viewModel.isEmailValid : null));
        }
        if (all || (dirtyFlags & 0x80L) != 0) {
            EditTextBindingAdapters.setValid(this.passwordEditText, read(7, viewModel != null ? viewModel.isPasswordValid : null));
        }
        if (all || (dirtyFlags & 0x100L) != 0) {
            // The social-login flags use slots 8 and 9 (bits 0x100 and 0x200) and show or hide
            // their buttons.
            BindingAdapters.setVisibleIf(this.googleButton, read(8, viewModel != null ? viewModel.isGoogleEnabled : null));
        }
        if (all || (dirtyFlags & 0x200L) != 0) {
            BindingAdapters.setVisibleIf(this.facebookButton, read(9, viewModel != null ? viewModel.isFacebookEnabled : null));
        }
        if (all || (dirtyFlags & 0x400L) != 0) {
            // Slot 10, bit 0x400, the last slot counted in the constructor's 11.
            this.signInButton.setIsLoading(read(10, viewModel != null ? viewModel.loading : null));
        }
    }
}
