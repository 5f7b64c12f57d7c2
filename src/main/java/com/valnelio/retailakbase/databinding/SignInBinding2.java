/*
 * Binds a sign-in form to a SignInViewModel: two text fields with two-way text, validity and error
 * state, a loading sign-in button, forgot-password, Google and Facebook actions, and a Facebook
 * group shown only when enabled. Nine view-model observables use slots 0 to 8, each mapped by
 * onFieldChange to one dirty bit from 0x1 to 0x100. setViewModel sets 0x200 and invalidateAll sets
 * 0x400. executeBindings re-reads only the slots whose bit is set, or all of them when 0x200 or
 * 0x400 is set. Typed text returns through two InverseBindingListeners, and clicks go through
 * onIndexedViewClick.
 */
package com.valnelio.retailakbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.binding.BindingAdapters;
import com.valnelio.retailakbase.appconfig.ThemeColors;
import com.valnelio.retailakbase.callbacks.IndexedClickListener;
import com.valnelio.retailakbase.listener.ViewBindingAdapters;
import com.valnelio.retailakbase.ui.base.buttons.LoadingButton;
import com.valnelio.retailakbase.ui.base.edittext.EditText;
import com.valnelio.retailakbase.ui.base.edittext.EditTextBindingAdapters;
import com.valnelio.retailakbase.ui.view.authorization.signin.SignInViewModel;

public class SignInBinding2 extends SignInBindingBase
        implements IndexedClickListener.ViewClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.start_line, 8);
        viewIds.put(R.id.end_line, 9);
        // The Facebook button inside facebookGroup; its click starts the Facebook login.
        viewIds.put(R.id.facebook_button, 10);
    }

    /**
     * There are four IndexedClickListeners, one per clickable target, and each calls back into
     * onIndexedViewClick with its own index.
     */
    @Nullable
    private final View.OnClickListener firstClickListener;
    @Nullable
    private final View.OnClickListener thirdClickListener;
    @Nullable
    private final View.OnClickListener fourthClickListener;
    @NonNull
    private final View facebookButton;
    @Nullable
    private final View.OnClickListener secondClickListener;

    /**
     * Two-way path for the email field: on a text change it copies the field's text into
     * viewModel.email, skipping when the view model or the field is null. Setting the field fires
     * its observer, which sets bit 0x4 and schedules a pass that writes the same text back through
     * setText.
     */
    private InverseBindingListener emailListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String emailEditTextGetTextValue = EditTextBindingAdapters.getText(emailEditText);
            SignInViewModel viewModel2 = viewModel;
            if (viewModel2 != null) {
                ObservableField<String> email = viewModel2.email;
                if (email != null) {
                    email.set(emailEditTextGetTextValue);
                }
            }
        }
    };

    /**
     * Works the same way as emailListener, but for the password field and viewModel.password. The
     * resulting pass runs under bit 0x1, slot 0.
     */
    private InverseBindingListener passwordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String passwordEditTextGetTextValue = EditTextBindingAdapters.getText(passwordEditText);
            SignInViewModel viewModel2 = viewModel;
            if (viewModel2 != null) {
                ObservableField<String> password = viewModel2.password;
                if (password != null) {
                    password.set(passwordEditTextGetTextValue);
                }
            }
        }
    };
    @NonNull
    private final NestedScrollView scrollView;
    /**
     * Bits 0x1 to 0x100 map to slots 0 to 8: password, isPasswordValid, email, passwordError,
     * emailError, isEmailValid, isFacebookEnabled, primaryColor, loading. Bit 0x200 means view
     * model replaced and 0x400 means full rebind.
     */
    private long dirtyFlags = -1;

    public SignInBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 views in total, at indices 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewIds));
    }

    private SignInBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable slots, ids 0 to 8. The casts follow the mapBindings
        // indices: 1 and 2 are the email and password fields, 3 forgot-password text, 4 sign-in
        // button, 5 sign-up text, 6 Google button, 7 Facebook group, and 8 and 9 the two lines.
        super(bindingComponent, root, 9
                , (Button) bindings[6]
                , (View) bindings[9]
                , (Group) bindings[7]
                , (EditText) bindings[1]
                , (EditText) bindings[2]
                , (LoadingButton) bindings[4]
                , (View) bindings[8]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
        );
        // Required because executeBindings calls mBindingComponent.getViewBindings() for three
        // click bindings.
        this.ensureBindingComponentIsNotNull(ViewBindingAdapters.class);

        this.googleButton.setTag(null);
        this.facebookGroup.setTag(null);
        this.emailEditText.setTag(null);
        this.passwordEditText.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.signInButton.setTag(null);
        this.forgotPasswordText.setTag(null);
        this.signUpText.setTag(null);
        setRootTag(root);

        // The index picks the branch in onIndexedViewClick: 1 forgot password, 2
        // sign in, 3 Google, 4 Facebook.
        this.firstClickListener = new IndexedClickListener(this, 1);
        this.thirdClickListener = new IndexedClickListener(this, 3);
        // The Facebook button has no tag of its own, so it is taken from the slot fixed in viewIds
        // and is not passed to the superclass.
        this.facebookButton = (View) bindings[10];
        this.fourthClickListener = new IndexedClickListener(this, 4);
        this.secondClickListener = new IndexedClickListener(this, 2);
        // The listeners must already exist here, since the full pass triggered by 0x400 attaches
        // them.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x400 alone matches every mask in executeBindings, because every block's mask
            // includes it.
            dirtyFlags = 1024;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatch is by the slot id set in executeBindings, and each handler ORs in bit 1 <<
        // slot. For example, slot 2 (email) sets 0x4 and slot 8 (loading) sets 0x100.
        switch (localFieldId) {
            case 0:
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onRememberChanged((ObservableBoolean) object, fieldId);
            case 2:
                return onEmailChanged((ObservableField<String>) object, fieldId);
            case 3:
                return onHintChanged((ObservableField<String>) object, fieldId);
            case 4:
                return onPasswordChanged((ObservableField<String>) object, fieldId);
            case 5:
                return onVisibleChanged((ObservableBoolean) object, fieldId);
            case 6:
                return onEnabledChanged((ObservableBoolean) object, fieldId);
            case 7:
                return onProgressChanged((ObservableInt) object, fieldId);
            case 8:
                return onLoadingChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onTitleChanged(ObservableField<String> observable, int fieldId) {
        // Only BR._all, the id that a plain set() notifies with, counts. Other ids return false
        // and request no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onRememberChanged(ObservableBoolean observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onEmailChanged(ObservableField<String> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onHintChanged(ObservableField<String> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onPasswordChanged(ObservableField<String> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onVisibleChanged(ObservableBoolean observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onEnabledChanged(ObservableBoolean observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onProgressChanged(ObservableInt observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onLoadingChanged(ObservableBoolean observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onIndexedViewClick(int sourceView, View callbackArg_0) {

        switch (sourceView) {
            case 1: {
                SignInViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onForgotPasswordClicked();
                }
                break;
            }
            case 2: {
                SignInViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onSignInClicked();
                }
                break;
            }
            case 3: {
                SignInViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onGoogleLoginClicked();
                }
                break;
            }
            case 4: {
                SignInViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onFacebookLoginClicked();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copied and cleared under the lock, so changes arriving during this pass set bits for
            // the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SignInViewModel viewModel = this.viewModel;
        String viewModelPasswordGet = null;
        boolean viewModelIsPasswordValidGet = false;
        String viewModelEmailGet = null;
        String viewModelPasswordErrorGet = null;
        String viewModelFontFile = null;
        String viewModelEmailErrorGet = null;
        boolean viewModelIsEmailValidGet = false;
        boolean viewModelIsFacebookEnabledGet = false;
        boolean viewModelLoadingGet = false;
        int viewModelThemeManagerPrimaryColorGet = 0;

        // 0x7ff covers every defined bit. Inside, each block's mask is its own bit plus 0x600, so
        // a block runs on its own change, a new view model, or a full rebind. Example: loading is
        // set, giving bit 0x100; only 0x700 matches, so only the button's loading state is
        // updated.
        if ((dirtyFlags & 0x7ffL) != 0) {
            if ((dirtyFlags & 0x601L) != 0) {
                ObservableField<String> viewModelPassword = null;
                if (viewModel != null) {
                    viewModelPassword = viewModel.password;
                }
                // Re-pointing the slot keeps the listener on the current view model's field and
                // drops it when the field is null. Slot 0 must match the case 0 branch of
                // onFieldChange that sets 0x1.
                updateRegistration(0, viewModelPassword);
                if (viewModelPassword != null) {
                    viewModelPasswordGet = viewModelPassword.get();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                ObservableBoolean viewModelIsPasswordValid = null;
                if (viewModel != null) {
                    viewModelIsPasswordValid = viewModel.isPasswordValid;
                }
                updateRegistration(1, viewModelIsPasswordValid);
                if (viewModelIsPasswordValid != null) {
                    viewModelIsPasswordValidGet = viewModelIsPasswordValid.get();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                ObservableField<String> viewModelEmail = null;
                if (viewModel != null) {
                    viewModelEmail = viewModel.email;
                }
                updateRegistration(2, viewModelEmail);
                if (viewModelEmail != null) {
                    viewModelEmailGet = viewModelEmail.get();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                ObservableField<String> viewModelPasswordError = null;
                if (viewModel != null) {
                    viewModelPasswordError = viewModel.passwordError;
                }
                updateRegistration(3, viewModelPasswordError);
                if (viewModelPasswordError != null) {
                    viewModelPasswordErrorGet = viewModelPasswordError.get();
                }
            }
            // lookupKeyOne (the font) is a plain field with no bit of its own, so it refreshes only on view model
            // change or full rebind.
            if ((dirtyFlags & 0x600L) != 0 && viewModel != null) {
                viewModelFontFile = viewModel.lookupKeyOne;
            }
            if ((dirtyFlags & 0x610L) != 0) {
                ObservableField<String> viewModelEmailError = null;
                if (viewModel != null) {
                    viewModelEmailError = viewModel.emailError;
                }
                updateRegistration(4, viewModelEmailError);
                if (viewModelEmailError != null) {
                    viewModelEmailErrorGet = viewModelEmailError.get();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                ObservableBoolean viewModelIsEmailValid = null;
                if (viewModel != null) {
                    viewModelIsEmailValid = viewModel.isEmailValid;
                }
                updateRegistration(5, viewModelIsEmailValid);
                if (viewModelIsEmailValid != null) {
                    viewModelIsEmailValidGet = viewModelIsEmailValid.get();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                ObservableBoolean viewModelIsFacebookEnabled = null;
                if (viewModel != null) {
                    viewModelIsFacebookEnabled = viewModel.isFacebookEnabled;
                }
                updateRegistration(6, viewModelIsFacebookEnabled);
                if (viewModelIsFacebookEnabled != null) {
                    viewModelIsFacebookEnabledGet = viewModelIsFacebookEnabled.get();
                }
            }
            if ((dirtyFlags & 0x700L) != 0) {
                ObservableBoolean viewModelLoading = null;
                if (viewModel != null) {
                    viewModelLoading = viewModel.loading;
                }
                updateRegistration(8, viewModelLoading);
                if (viewModelLoading != null) {
                    viewModelLoadingGet = viewModelLoading.get();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                // There are two levels of null check: a missing view model or theme manager leaves
                // the color at 0 and unregisters slot 7.
                ThemeColors viewModelThemeManager = null;
                if (viewModel != null) {
                    viewModelThemeManager = viewModel.themeManager;
                }
                ObservableInt viewModelThemeManagerPrimaryColor = null;
                if (viewModelThemeManager != null) {
                    viewModelThemeManagerPrimaryColor = viewModelThemeManager.primaryColor;
                }
                updateRegistration(7, viewModelThemeManagerPrimaryColor);
                if (viewModelThemeManagerPrimaryColor != null) {
                    viewModelThemeManagerPrimaryColorGet = viewModelThemeManagerPrimaryColor.get();
                }
            }
        }
        // Listeners are attached only on a full rebind
        if ((dirtyFlags & 0x400) != 0) {
            this.mBindingComponent.getViewBindings().bindOnClick(this.googleButton, this.thirdClickListener);
            this.mBindingComponent.getViewBindings().bindOnClick(this.facebookButton, this.fourthClickListener);
            EditTextBindingAdapters.setTextChangedListener(this.emailEditText, emailListener);
            EditTextBindingAdapters.setTextChangedListener(this.passwordEditText, passwordListener);
            this.signInButton.setClickListener(this.secondClickListener);

            // The underline is a constant, so it is applied once per full pass.
            BindingAdapters.setTextUnderlined(this.forgotPasswordText, true);
            this.mBindingComponent.getViewBindings().bindOnClick(this.forgotPasswordText, this.firstClickListener);

        }
        if ((dirtyFlags & 0x640L) != 0) {
            // Shows or hides the whole group, including the Facebook button, from
            // isFacebookEnabled. A null view model reads as false.
            BindingAdapters.setVisibleIf(this.facebookGroup, viewModelIsFacebookEnabledGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            EditTextBindingAdapters.setText(this.emailEditText, viewModelEmailGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            EditTextBindingAdapters.setValid(this.emailEditText, viewModelIsEmailValidGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            EditTextBindingAdapters.setErrorText(this.emailEditText, viewModelEmailErrorGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            EditTextBindingAdapters.setText(this.passwordEditText, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            EditTextBindingAdapters.setValid(this.passwordEditText, viewModelIsPasswordValidGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            EditTextBindingAdapters.setErrorText(this.passwordEditText, viewModelPasswordErrorGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            // The button's loading state follows viewModel.loading, which is false when the view
            // model or the field is null.
            this.signInButton.setIsLoading(viewModelLoadingGet);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // Both texts share the one font path, which is null when the view model is null.
            BindingAdapters.setFontFromFile(this.forgotPasswordText, viewModelFontFile);
            BindingAdapters.setFontFromFile(this.signUpText, viewModelFontFile);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            // Fed from ThemeColors.primaryColor, so a theme color change (bit 0x80) recolors the
            // link without a full rebind.
            BindingAdapters.setTextColorRes(this.forgotPasswordText, viewModelThemeManagerPrimaryColorGet);
        }
    }

    /**
     * Replacing the view model sets 0x200, which matches every observable block, so all nine slots
     * are re-registered on the new instance in the next pass.
     */
    public void setViewModel(@Nullable SignInViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // viewModel is the only variable of this layout, so any other id returns false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SignInViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
