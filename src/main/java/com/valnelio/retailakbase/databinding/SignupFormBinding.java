/*
 * Keeps a sign-up screen's views and a SignUpViewModel in step through Android data binding. Each
 * observable field of the view model is registered in one of 21 local slots, and a change in slot
 * k sets bit k of mDirtyFlags. Bit 21 (0x200000) marks a newly set view model and bit 22
 * (0x400000) marks a full invalidation. executeBindings takes and clears these bits, re-reads only
 * the observables whose bit (or bit 21 or 22) is set, and pushes the values into the text inputs,
 * spinner, list, address include and submit button. Going the other way, five
 * InverseBindingListener fields copy input text back into the view model, and the submit click
 * reaches onSubmitClick.
 */
package com.valnelio.retailakbase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.LifecycleOwner;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.binding.BindingAdapters;
import com.valnelio.retailakbase.listener.PositionCallback;
import com.valnelio.retailakbase.ui.base.adapter.ItemAdapter;
import com.valnelio.retailakbase.ui.base.edittext.EditTextBindingAdapters;
import com.valnelio.retailakbase.ui.view.address_details.AddressDetailsViewModel;
import com.valnelio.retailakbase.ui.view.authorization.signup.SignUpViewModel;

/**
 * Implements the indexed click callback so the IndexedClickListener built with this binding
 * forwards its clicks, tagged with id 1, to onIndexedViewClick.
 */
public class SignupFormBinding extends SignUpFragmentBinding implements com.valnelio.retailakbase.callbacks.IndexedClickListener.ViewClickCallback {

    /**
     * Describes the one include: the view at binding index 8 hosts address_details_layout, and
     * that layout's binding is placed at index 10 of the mapped array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so mapBindings has no extra views located by id alone; every bound view comes from the
     * layout's tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Despite its name, reads the confirm-password input's text and writes it into
     * viewModel.confirmPassword. It runs on text changes once executeBindings has attached it to
     * confirmPasswordInput. It reads the viewModel field when it fires, so a view model set later
     * is the one updated. While the view model or its confirmPassword field is null, the typed
     * text is not stored anywhere.
     */
    private InverseBindingListener addressLine1Listener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String viewModelConfirmPasswordSet = EditTextBindingAdapters.getText(confirmPasswordInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.valnelio.retailakbase.ui.view.authorization.signup.SignUpViewModel viewModel = SignupFormBinding.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // viewModel.confirmPassword != null
                boolean viewModelConfirmPasswordJavaLangObjectNull = false;
                // viewModel.confirmPassword
                androidx.databinding.ObservableField<java.lang.String> viewModelConfirmPassword = viewModel.confirmPassword;

                viewModelConfirmPasswordJavaLangObjectNull = (viewModelConfirmPassword) != (null);
                if (viewModelConfirmPasswordJavaLangObjectNull) {

                    // If the text differs from the stored value, ObservableField.set notifies its
                    // listeners. Slot 15 then sets bit 0x8000, and the next pass calls setText on
                    // this same input with the value just typed.
                    viewModelConfirmPassword.set(((String) (viewModelConfirmPasswordSet)));
                }
            }
        }
    };
    /**
     * Copies the email input's text into viewModel.email, with the same two null checks as
     * addressLine1Listener; it is attached to emailInput.
     */
    private InverseBindingListener addressLine2Listener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String viewModelEmailSet = EditTextBindingAdapters.getText(emailInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.valnelio.retailakbase.ui.view.authorization.signup.SignUpViewModel viewModel = SignupFormBinding.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // viewModel.email != null
                boolean viewModelEmailJavaLangObjectNull = false;
                // viewModel.email
                androidx.databinding.ObservableField<java.lang.String> viewModelEmail = viewModel.email;

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {

                    viewModelEmail.set(((String) (viewModelEmailSet)));
                }
            }
        }
    };
    /**
     * Copies userNameInput's text into viewModel.userName. Through slot 7 and bit 0x80, that write
     * leads back to setText on userNameInput.
     */
    private InverseBindingListener cityListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String viewModelUserNameSet = EditTextBindingAdapters.getText(userNameInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.valnelio.retailakbase.ui.view.authorization.signup.SignUpViewModel viewModel = SignupFormBinding.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // viewModel.userName != null
                boolean viewModelUserNameJavaLangObjectNull = false;
                // viewModel.userName
                androidx.databinding.ObservableField<java.lang.String> viewModelUserName = viewModel.userName;

                viewModelUserNameJavaLangObjectNull = (viewModelUserName) != (null);
                if (viewModelUserNameJavaLangObjectNull) {

                    viewModelUserName.set(((String) (viewModelUserNameSet)));
                }
            }
        }
    };
    /**
     * Copies passwordInput's text into viewModel.password. Slot 13 and bit 0x2000 carry the write
     * back to setText on passwordInput.
     */
    private InverseBindingListener postcodeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String viewModelPasswordSet = EditTextBindingAdapters.getText(passwordInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.valnelio.retailakbase.ui.view.authorization.signup.SignUpViewModel viewModel = SignupFormBinding.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // viewModel.password != null
                boolean viewModelPasswordJavaLangObjectNull = false;
                // viewModel.password
                androidx.databinding.ObservableField<java.lang.String> viewModelPassword = viewModel.password;

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {

                    viewModelPassword.set(((String) (viewModelPasswordSet)));
                }
            }
        }
    };
    /**
     * Copies phoneInput's text into viewModel.phoneNumber. Slot 17 and bit 0x20000 carry the write
     * back to setText on phoneInput.
     */
    private InverseBindingListener countryListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String viewModelPhoneNumberSet = EditTextBindingAdapters.getText(phoneInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.valnelio.retailakbase.ui.view.authorization.signup.SignUpViewModel viewModel = SignupFormBinding.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // viewModel.phoneNumber != null
                boolean viewModelPhoneNumberJavaLangObjectNull = false;
                // viewModel.phoneNumber
                androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNumber = viewModel.phoneNumber;

                viewModelPhoneNumberJavaLangObjectNull = (viewModelPhoneNumber) != (null);
                if (viewModelPhoneNumberJavaLangObjectNull) {

                    viewModelPhoneNumber.set(((String) (viewModelPhoneNumberSet)));
                }
            }
        }
    };
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Binding of the included address layout. invalidateAll, hasPendingBindings, setLifecycleOwner
     * and executeBindings all forward to it, so the include refreshes together with this binding.
     */
    @Nullable
    private final com.valnelio.retailakbase.databinding.AddressDetailsBinding mboundView10;
    /**
     * The single click listener, with id 1. It is attached to submitButton only during a pass that
     * has the full-invalidation bit set.
     */
    @Nullable
    private final View.OnClickListener mCallback1;

    static {
        // The size, 11, matches the number of views mapBindings collects for this layout, indices
        // 0 through 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(8, new String[]{"address_details_layout"}, new int[]{10}, new int[]{com.valnelio.retailakbase.R.layout.address_details_layout});
        sViewsWithIds = null;
    }
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * Entry point for inflating this layout. mapBindings walks the root's tagged views, including
     * the address include, into an array of 11 entries, and the private constructor casts each
     * entry to its view type.
     */
    public SignupFormBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private SignupFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
        , Object[] bindings) {
        // 21 is the number of local observable slots that updateRegistration and onFieldChange
        // use, so it must stay equal to the highest slot id plus one. The order of the array
        // entries here decides which view each superclass field receives.
        super(bindingComponent, root, 21
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.valnelio.retailakbase.ui.base.edittext.EditText) bindings[6]
            , (com.valnelio.retailakbase.ui.base.edittext.EditText) bindings[2]
            , (com.valnelio.retailakbase.ui.base.edittext.EditText) bindings[1]
            , (com.valnelio.retailakbase.ui.base.edittext.EditText) bindings[5]
            , (com.valnelio.retailakbase.ui.base.edittext.EditText) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.valnelio.retailakbase.ui.base.buttons.LoadingButton) bindings[9]
            , (android.widget.Spinner) bindings[3]
            );
        // Each bound view's tag is cleared after mapping, since mapBindings has already used it to
        // locate the view.
        this.addressContainer.setTag(null);
        this.confirmPasswordInput.setTag(null);
        this.emailInput.setTag(null);
        this.userNameInput.setTag(null);
        this.passwordInput.setTag(null);
        this.phoneInput.setTag(null);
        // The root scroll view is kept only in this class; it is tagged but receives no bound
        // values.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.valnelio.retailakbase.databinding.AddressDetailsBinding) bindings[10];
        // Registers the address binding as a child of this binding, so it follows this binding's
        // rebind scheduling.
        setContainedBinding(this.mboundView10);
        this.recyclerView.setTag(null);
        this.submitButton.setTag(null);
        this.countrySpinner.setTag(null);
        // Ties the root view to this binding object.
        setRootTag(root);
        // listeners
        mCallback1 = new com.valnelio.retailakbase.callbacks.IndexedClickListener(this, 1);
        // Sets only bit 22. That makes the first executeBindings read every observable and also
        // attach the text listeners and the click listener, which are attached only on that bit.
        invalidateAll();
    }

    /**
     * All slot handlers follow one pattern. For the whole-object change id BR._all they set one
     * dirty bit under the lock and return true, which asks the base class to schedule a rebind.
     * Any other field id changes nothing and returns false. This one serves slot 13, which
     * executeBindings registers as viewModel.password, so its bit 0x2000 leads to a fresh password
     * read and a setText on passwordInput.
     */
    private boolean onTitleTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModel___x_titleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5, registered as viewModel.passwordError. Bit 0x20 re-runs setErrorText on
     * passwordInput.
     */
    private boolean onCaptionChanged(androidx.databinding.ObservableField<java.lang.String> ViewModel___x_caption, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2, registered as viewModel.passwordValid. Bit 0x4 re-runs setValid on passwordInput.
     */
    private boolean onFirstToggleChanged(androidx.databinding.ObservableBoolean ViewModel___x_firstToggle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 17, registered as viewModel.phoneNumber. Bit 0x20000 re-runs setText on phoneInput.
     */
    private boolean onFooterTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModel___x_footerText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1, registered as viewModel.phoneError. Bit 0x2 re-runs setErrorText on phoneInput.
     */
    private boolean onHeaderTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModel___x_headerText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 19, registered as viewModel.phoneValid. Bit 0x80000 re-runs setValid on phoneInput.
     */
    private boolean onActiveChanged(androidx.databinding.ObservableBoolean ViewModel___x_active, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0, registered as viewModel.addressViewModel. Bit 0x1 re-reads the field and hands its
     * value to the address include.
     */
    private boolean onAddressDetailsChanged(androidx.databinding.ObservableField<com.valnelio.retailakbase.ui.view.address_details.AddressDetailsViewModel> ViewModel___x_addressDetails, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 11, registered as viewModel.selectedCountryPosition. Bit 0x800 passes only the 0x600810
     * test, so the spinner's items and selection are rebound but its visibility is not.
     */
    private boolean onItemCountChanged(androidx.databinding.ObservableInt ViewModel___x_itemCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4, registered as viewModel.countryCodes. Bit 0x10 passes both the 0x600810 and 0x600010
     * tests, so spinner items, selection and visibility are all refreshed.
     */
    private boolean onItemsChanged(androidx.databinding.ObservableArrayList<java.lang.String> ViewModel___x_items, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 15, registered as viewModel.confirmPassword. Bit 0x8000 re-runs setText on
     * confirmPasswordInput.
     */
    private boolean onErrorTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModel___x_errorText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3, registered as viewModel.confirmPasswordError. Bit 0x8 re-runs setErrorText on
     * confirmPasswordInput.
     */
    private boolean onNameTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModel___x_nameText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 18, registered as viewModel.confirmPasswordValid. Bit 0x40000 re-runs setValid on
     * confirmPasswordInput.
     */
    private boolean onEnabledChanged(androidx.databinding.ObservableBoolean ViewModel___x_enabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10, registered as viewModel.addressRequired. Bit 0x400 re-runs the visibility of
     * addressContainer.
     */
    private boolean onLoadingChanged(androidx.databinding.ObservableBoolean ViewModel___x_loading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6, registered as viewModel.confirmPasswordEnabled. Bit 0x40 re-runs the visibility of
     * confirmPasswordInput.
     */
    private boolean onSubmitEnabledChanged(androidx.databinding.ObservableBoolean ViewModel___x_submitEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 12, registered as viewModel.isSubmitting. Bit 0x1000 re-runs the loading state of
     * submitButton.
     */
    private boolean onBusyChanged(androidx.databinding.ObservableBoolean ViewModel___x_busy, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 16, registered as viewModel.email. Bit 0x10000 re-runs setText on emailInput.
     */
    private boolean onMessageChanged(androidx.databinding.ObservableField<java.lang.String> ViewModel___x_message, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8, registered as viewModel.emailError. Bit 0x100 re-runs setErrorText on emailInput.
     */
    private boolean onHintChanged(androidx.databinding.ObservableField<java.lang.String> ViewModel___x_hint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 20, registered as viewModel.emailValid. Bit 0x100000 re-runs setValid on emailInput.
     */
    private boolean onVisibleChanged(androidx.databinding.ObservableBoolean ViewModel___x_visible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7, registered as viewModel.userName. Bit 0x80 re-runs setText on userNameInput.
     */
    private boolean onEmailTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModel___x_emailText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 14, registered as viewModel.nameError. Bit 0x4000 re-runs setErrorText on
     * userNameInput.
     */
    private boolean onPhoneTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModel___x_phoneText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9, registered as viewModel.nameValid. Bit 0x200 re-runs setValid on userNameInput.
     */
    private boolean onSelectedChanged(androidx.databinding.ObservableBoolean ViewModel___x_selected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Assigns rather than ORs, because bit 22 on its own passes every mask in executeBindings:
     * each mask includes 0x600000. The included address binding is invalidated as well before a
     * rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x400000L;
        }
        mboundView10.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if any of this binding's bits is set, checked under the lock, or else if the
     * address include still has work. Only when both are clear does it return false.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Forwards the same lifecycle owner to the address include, so both bindings observe under one
     * owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView10.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Accepts only BR.viewModel and returns true for it. Any other id returns false, so callers
     * can tell the variable is not part of this layout. A non-null object that is not a
     * SignUpViewModel makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.viewModel == variableId) {
                setViewModel((com.valnelio.retailakbase.ui.view.authorization.signup.SignUpViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Stores the view model and sets bit 21. The next pass therefore re-reads every observable and
     * re-registers every slot against the new object. With null, every read falls back to its
     * default (null text, false, position 0), and each slot is registered with null so no earlier
     * field keeps dirtying this binding.
     */
    public void setViewModel(@Nullable com.valnelio.retailakbase.ui.view.authorization.signup.SignUpViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Routes a change in local slot n to its handler. n matches the first argument of the
     * updateRegistration call in executeBindings, and each handler sets bit 1 << n; for example,
     * slot 16 sets 0x10000. Ids outside 0–20 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onAddressDetailsChanged((androidx.databinding.ObservableField<com.valnelio.retailakbase.ui.view.address_details.AddressDetailsViewModel>) object, fieldId);
            case 1 :
                return onHeaderTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onFirstToggleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onNameTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onItemsChanged((androidx.databinding.ObservableArrayList<java.lang.String>) object, fieldId);
            case 5 :
                return onCaptionChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onSubmitEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onEmailTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onHintChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onSelectedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onLoadingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onItemCountChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onBusyChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onTitleTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onPhoneTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onErrorTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onMessageChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onFooterTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 19 :
                return onActiveChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 20 :
                return onVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Only mCallback1 (id 1) exists, so sourceId and the clicked view are not consulted. A click
     * calls viewModel.onSubmitClick and is dropped while no view model is set. The field is read
     * once into a local, so the null check and the call see the same object.
     */
    @Override
    public final void onIndexedViewClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // viewModel
        com.valnelio.retailakbase.ui.view.authorization.signup.SignUpViewModel viewModel = this.viewModel;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onSubmitClick();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step. A change that arrives while this pass
        // runs sets a fresh bit and so triggers a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        SignUpViewModel viewModel = this.viewModel;
        // viewModel.addressViewModel.get()
        AddressDetailsViewModel viewModelAddressViewModelGet = null;
        // viewModel.phoneError.get()
        String viewModelPhoneErrorGet = null;
        // viewModel.passwordValid.get()
        boolean viewModelPasswordValidGet = false;
        // viewModel.confirmPasswordError.get()
        String viewModelConfirmPasswordErrorGet = null;
        // !viewModel.countryCodes.isEmpty()
        boolean viewModelCountryCodesNotEmpty = false;
        // viewModel.countryCodes
        ObservableArrayList<String> viewModelCountryCodes = null;
        // viewModel.selectedCountryPosition.get()
        int viewModelSelectedCountryPositionGet = 0;
        // viewModel.passwordError.get()
        String viewModelPasswordErrorGet = null;
        // viewModel.confirmPasswordEnabled.get()
        boolean viewModelConfirmPasswordVisibleGet = false;
        // viewModel.userName.get()
        String viewModelUserNameGet = null;
        // viewModel.emailError.get()
        String viewModelEmailErrorGet = null;
        // viewModel.nameValid.get()
        boolean viewModelNameValidGet = false;
        // viewModel.onCountrySelected
        PositionCallback viewModelOnCountryCodeSelected = null;
        // viewModel.customAttributeAdapter
        ItemAdapter<?> viewModelItems = null;
        // viewModel.addressRequired.get()
        boolean viewModelAddressVisibleGet = false;
        // viewModel.isSubmitting.get()
        boolean viewModelIsSubmittingGet = false;
        // viewModel.password.get()
        String viewModelPasswordGet = null;
        // viewModel.nameError.get()
        String viewModelNameErrorGet = null;
        // viewModel.confirmPassword.get()
        String viewModelConfirmPasswordGet = null;
        // viewModel.email.get()
        String viewModelEmailGet = null;
        // viewModel.phoneNumber.get()
        String viewModelPhoneNumberGet = null;
        // viewModel.confirmPasswordValid.get()
        boolean viewModelConfirmPasswordValidGet = false;
        // viewModel.phoneValid.get()
        boolean viewModelPhoneValidGet = false;
        // viewModel.emailValid.get()
        boolean viewModelEmailValidGet = false;

        // 0x7fffff covers all 23 bits, so any dirty state enters the read phase. Each block below
        // fires on its own slot bit or on bit 21 or 22; for example, dirtyFlags 0x10000 passes
        // only the 0x610000 test.
        if ((dirtyFlags & 0x7fffffL) != 0) {


            // Each block follows one shape: fetch the observable from the view model, re-register
            // it in its slot, then read its current value. A null view model or null field leaves
            // the local at its default.
            if ((dirtyFlags & 0x600001L) != 0) {
                    ObservableField<AddressDetailsViewModel> viewModelAddressViewModel = null;

                    if (viewModel != null) {
                        // read viewModel.addressViewModel
                        viewModelAddressViewModel = viewModel.addressViewModel;
                    }
                    // Points slot 0 at the current field object. A field belonging to a replaced
                    // view model therefore stops dirtying this binding, and changes to the new one
                    // set bit 0x1.
                    updateRegistration(0, viewModelAddressViewModel);


                    if (viewModelAddressViewModel != null) {
                        // read viewModel.addressViewModel.get()
                        viewModelAddressViewModelGet = viewModelAddressViewModel.get();
                    }
            }
            if ((dirtyFlags & 0x600002L) != 0) {
                    ObservableField<String> viewModelPhoneError = null;

                    if (viewModel != null) {
                        // read viewModel.phoneError
                        viewModelPhoneError = viewModel.phoneError;
                    }
                    updateRegistration(1, viewModelPhoneError);


                    if (viewModelPhoneError != null) {
                        // read viewModel.phoneError.get()
                        viewModelPhoneErrorGet = viewModelPhoneError.get();
                    }
            }
            if ((dirtyFlags & 0x600004L) != 0) {
                    ObservableBoolean viewModelPasswordValid = null;

                    if (viewModel != null) {
                        // read viewModel.passwordValid
                        viewModelPasswordValid = viewModel.passwordValid;
                    }
                    updateRegistration(2, viewModelPasswordValid);


                    if (viewModelPasswordValid != null) {
                        // read viewModel.passwordValid.get()
                        viewModelPasswordValidGet = viewModelPasswordValid.get();
                    }
            }
            if ((dirtyFlags & 0x600008L) != 0) {
                    ObservableField<String> viewModelConfirmPasswordError = null;

                    if (viewModel != null) {
                        // read viewModel.confirmPasswordError
                        viewModelConfirmPasswordError = viewModel.confirmPasswordError;
                    }
                    updateRegistration(3, viewModelConfirmPasswordError);


                    if (viewModelConfirmPasswordError != null) {
                        // read viewModel.confirmPasswordError.get()
                        viewModelConfirmPasswordErrorGet = viewModelConfirmPasswordError.get();
                    }
            }
            // One block serves two slots, because the spinner's items need both the list (bit
            // 0x10) and the selected position (bit 0x800). A change to either re-registers and
            // re-reads both.
            if ((dirtyFlags & 0x600810L) != 0) {
                    ObservableInt viewModelSelectedCountryPosition = null;

                    if (viewModel != null) {
                        // read viewModel.countryCodes
                        viewModelCountryCodes = viewModel.countryCodes;
                        // read viewModel.selectedCountryPosition
                        viewModelSelectedCountryPosition = viewModel.selectedCountryPosition;
                    }
                    updateRegistration(4, viewModelCountryCodes);
                    updateRegistration(11, viewModelSelectedCountryPosition);


                    // Emptiness is recomputed only when the list bit, bit 21 or bit 22 is set, and
                    // the visibility setter further down uses the same test. A null list leaves
                    // isEmpty false, so NotEmpty becomes true; for example, with no view model the
                    // spinner is still made visible.
                    if ((dirtyFlags & 0x600010L) != 0) {
                        // viewModel.countryCodes.isEmpty()
                        boolean viewModelCountryCodesIsEmpty = false;
                        if (viewModelCountryCodes != null) {
                            // read viewModel.countryCodes.isEmpty()
                            viewModelCountryCodesIsEmpty = viewModelCountryCodes.isEmpty();
                        }
                        viewModelCountryCodesNotEmpty = !viewModelCountryCodesIsEmpty;
                    }
                    if (viewModelSelectedCountryPosition != null) {
                        // read viewModel.selectedCountryPosition.get()
                        viewModelSelectedCountryPositionGet = viewModelSelectedCountryPosition.get();
                    }
            }
            if ((dirtyFlags & 0x600020L) != 0) {
                    ObservableField<String> viewModelPasswordError = null;

                    if (viewModel != null) {
                        // read viewModel.passwordError
                        viewModelPasswordError = viewModel.passwordError;
                    }
                    updateRegistration(5, viewModelPasswordError);


                    if (viewModelPasswordError != null) {
                        // read viewModel.passwordError.get()
                        viewModelPasswordErrorGet = viewModelPasswordError.get();
                    }
            }
            if ((dirtyFlags & 0x600040L) != 0) {
                    ObservableBoolean viewModelConfirmPasswordVisible = null;

                    if (viewModel != null) {
                        // read viewModel.confirmPasswordEnabled
                        viewModelConfirmPasswordVisible = viewModel.confirmPasswordEnabled;
                    }
                    updateRegistration(6, viewModelConfirmPasswordVisible);


                    if (viewModelConfirmPasswordVisible != null) {
                        // read viewModel.confirmPasswordEnabled.get()
                        viewModelConfirmPasswordVisibleGet = viewModelConfirmPasswordVisible.get();
                    }
            }
            // This is the field cityListener writes to. Typing in userNameInput therefore comes
            // back here through bit 0x80 and is written to that input again.
            if ((dirtyFlags & 0x600080L) != 0) {
                    ObservableField<String> viewModelUserName = null;

                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.userName;
                    }
                    updateRegistration(7, viewModelUserName);


                    if (viewModelUserName != null) {
                        // read viewModel.userName.get()
                        viewModelUserNameGet = viewModelUserName.get();
                    }
            }
            if ((dirtyFlags & 0x600100L) != 0) {
                    ObservableField<String> viewModelEmailError = null;

                    if (viewModel != null) {
                        // read viewModel.emailError
                        viewModelEmailError = viewModel.emailError;
                    }
                    updateRegistration(8, viewModelEmailError);


                    if (viewModelEmailError != null) {
                        // read viewModel.emailError.get()
                        viewModelEmailErrorGet = viewModelEmailError.get();
                    }
            }
            if ((dirtyFlags & 0x600200L) != 0) {
                    ObservableBoolean viewModelNameValid = null;

                    if (viewModel != null) {
                        // read viewModel.nameValid
                        viewModelNameValid = viewModel.nameValid;
                    }
                    updateRegistration(9, viewModelNameValid);


                    if (viewModelNameValid != null) {
                        // read viewModel.nameValid.get()
                        viewModelNameValidGet = viewModelNameValid.get();
                    }
            }
            // These two are plain fields, not observables, so no slot is registered for them. They
            // are re-read only when the view model is replaced or everything is invalidated.
            // Assigning new values to them on the same view model is not seen until one of those
            // happens.
            if ((dirtyFlags & 0x600000L) != 0 && viewModel != null) {

                    // read viewModel.onCountrySelected
                    viewModelOnCountryCodeSelected = viewModel.onCountrySelected;
                    // read viewModel.customAttributeAdapter
                    viewModelItems = viewModel.customAttributeAdapter;
            }
            if ((dirtyFlags & 0x600400L) != 0) {
                    ObservableBoolean viewModelAddressVisible = null;

                    if (viewModel != null) {
                        // read viewModel.addressRequired
                        viewModelAddressVisible = viewModel.addressRequired;
                    }
                    updateRegistration(10, viewModelAddressVisible);


                    if (viewModelAddressVisible != null) {
                        // read viewModel.addressRequired.get()
                        viewModelAddressVisibleGet = viewModelAddressVisible.get();
                    }
            }
            // isSubmitting drives only the submit button's loading state; with no view model or a
            // null field it reads as false.
            if ((dirtyFlags & 0x601000L) != 0) {
                    ObservableBoolean viewModelIsSubmitting = null;

                    if (viewModel != null) {
                        // read viewModel.isSubmitting
                        viewModelIsSubmitting = viewModel.isSubmitting;
                    }
                    updateRegistration(12, viewModelIsSubmitting);


                    if (viewModelIsSubmitting != null) {
                        // read viewModel.isSubmitting.get()
                        viewModelIsSubmittingGet = viewModelIsSubmitting.get();
                    }
            }
            if ((dirtyFlags & 0x602000L) != 0) {
                    ObservableField<String> viewModelPassword = null;

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.password;
                    }
                    updateRegistration(13, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }
            if ((dirtyFlags & 0x604000L) != 0) {
                    ObservableField<String> viewModelNameError = null;

                    if (viewModel != null) {
                        // read viewModel.nameError
                        viewModelNameError = viewModel.nameError;
                    }
                    updateRegistration(14, viewModelNameError);


                    if (viewModelNameError != null) {
                        // read viewModel.nameError.get()
                        viewModelNameErrorGet = viewModelNameError.get();
                    }
            }
            if ((dirtyFlags & 0x608000L) != 0) {
                    ObservableField<String> viewModelConfirmPassword = null;

                    if (viewModel != null) {
                        // read viewModel.confirmPassword
                        viewModelConfirmPassword = viewModel.confirmPassword;
                    }
                    updateRegistration(15, viewModelConfirmPassword);


                    if (viewModelConfirmPassword != null) {
                        // read viewModel.confirmPassword.get()
                        viewModelConfirmPasswordGet = viewModelConfirmPassword.get();
                    }
            }
            if ((dirtyFlags & 0x610000L) != 0) {
                    ObservableField<String> viewModelEmail = null;

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.email;
                    }
                    updateRegistration(16, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.email.get()
                        viewModelEmailGet = viewModelEmail.get();
                    }
            }
            if ((dirtyFlags & 0x620000L) != 0) {
                    ObservableField<String> viewModelPhoneNumber = null;

                    if (viewModel != null) {
                        // read viewModel.phoneNumber
                        viewModelPhoneNumber = viewModel.phoneNumber;
                    }
                    updateRegistration(17, viewModelPhoneNumber);


                    if (viewModelPhoneNumber != null) {
                        // read viewModel.phoneNumber.get()
                        viewModelPhoneNumberGet = viewModelPhoneNumber.get();
                    }
            }
            if ((dirtyFlags & 0x640000L) != 0) {
                    ObservableBoolean viewModelConfirmPasswordValid = null;

                    if (viewModel != null) {
                        // read viewModel.confirmPasswordValid
                        viewModelConfirmPasswordValid = viewModel.confirmPasswordValid;
                    }
                    updateRegistration(18, viewModelConfirmPasswordValid);


                    if (viewModelConfirmPasswordValid != null) {
                        // read viewModel.confirmPasswordValid.get()
                        viewModelConfirmPasswordValidGet = viewModelConfirmPasswordValid.get();
                    }
            }
            if ((dirtyFlags & 0x680000L) != 0) {
                    ObservableBoolean viewModelPhoneValid = null;

                    if (viewModel != null) {
                        // read viewModel.phoneValid
                        viewModelPhoneValid = viewModel.phoneValid;
                    }
                    updateRegistration(19, viewModelPhoneValid);


                    if (viewModelPhoneValid != null) {
                        // read viewModel.phoneValid.get()
                        viewModelPhoneValidGet = viewModelPhoneValid.get();
                    }
            }
            if ((dirtyFlags & 0x700000L) != 0) {
                    ObservableBoolean viewModelEmailValid = null;

                    if (viewModel != null) {
                        // read viewModel.emailValid
                        viewModelEmailValid = viewModel.emailValid;
                    }
                    updateRegistration(20, viewModelEmailValid);


                    if (viewModelEmailValid != null) {
                        // read viewModel.emailValid.get()
                        viewModelEmailValidGet = viewModelEmailValid.get();
                    }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x600400L) != 0) {

            // Each setter uses the same mask as the read that feeds it. A view is touched only
            // when its value was actually re-read, never with an untouched default local.
            BindingAdapters.setVisibleIf(this.addressContainer, viewModelAddressVisibleGet);
        }
        // Shows or hides the confirm-password input according to viewModel.confirmPasswordEnabled;
        // it is false when that field is missing.
        if ((dirtyFlags & 0x600040L) != 0) {

            BindingAdapters.setVisibleIf(this.confirmPasswordInput, viewModelConfirmPasswordVisibleGet);
        }
        // Text, valid state and error text are separate slots. A change to confirmPassword re-runs
        // only this setText, not setValid or setErrorText.
        if ((dirtyFlags & 0x608000L) != 0) {

            EditTextBindingAdapters.setText(this.confirmPasswordInput, viewModelConfirmPasswordGet);
        }
        // Tied to bit 22 alone, so listeners are attached on the first pass and after
        // invalidateAll, but not on setViewModel. Each listener reads the viewModel field when it
        // fires, so it still reaches a view model set afterwards.
        if ((dirtyFlags & 0x400000L) != 0) {

            // The pairing is by input, not by listener name: confirm-password, email, user name,
            // password and phone inputs receive the five listeners in the order written.
            EditTextBindingAdapters.setTextChangedListener(this.confirmPasswordInput, (androidx.databinding.InverseBindingListener) addressLine1Listener);
            EditTextBindingAdapters.setTextChangedListener(this.emailInput, (androidx.databinding.InverseBindingListener) addressLine2Listener);
            EditTextBindingAdapters.setTextChangedListener(this.userNameInput, (androidx.databinding.InverseBindingListener) cityListener);
            EditTextBindingAdapters.setTextChangedListener(this.passwordInput, (androidx.databinding.InverseBindingListener) postcodeListener);
            EditTextBindingAdapters.setTextChangedListener(this.phoneInput, (androidx.databinding.InverseBindingListener) countryListener);
            // A click on submitButton goes through mCallback1 to onIndexedViewClick with id 1, and
            // then to viewModel.onSubmitClick.
            this.submitButton.setClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x640000L) != 0) {

            // Shows confirmPasswordValid on the input, false when absent. Only bit 0x40000, 21 or
            // 22 re-runs it.
            EditTextBindingAdapters.setValid(this.confirmPasswordInput, viewModelConfirmPasswordValidGet);
        }
        if ((dirtyFlags & 0x600008L) != 0) {

            // Passes confirmPasswordError, which may be null when the view model or field is
            // absent.
            EditTextBindingAdapters.setErrorText(this.confirmPasswordInput, viewModelConfirmPasswordErrorGet);
        }
        if ((dirtyFlags & 0x610000L) != 0) {

            EditTextBindingAdapters.setText(this.emailInput, viewModelEmailGet);
        }
        if ((dirtyFlags & 0x700000L) != 0) {

            EditTextBindingAdapters.setValid(this.emailInput, viewModelEmailValidGet);
        }
        if ((dirtyFlags & 0x600100L) != 0) {

            EditTextBindingAdapters.setErrorText(this.emailInput, viewModelEmailErrorGet);
        }
        if ((dirtyFlags & 0x600080L) != 0) {

            EditTextBindingAdapters.setText(this.userNameInput, viewModelUserNameGet);
        }
        if ((dirtyFlags & 0x600200L) != 0) {

            EditTextBindingAdapters.setValid(this.userNameInput, viewModelNameValidGet);
        }
        if ((dirtyFlags & 0x604000L) != 0) {

            EditTextBindingAdapters.setErrorText(this.userNameInput, viewModelNameErrorGet);
        }
        if ((dirtyFlags & 0x602000L) != 0) {

            EditTextBindingAdapters.setText(this.passwordInput, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x600004L) != 0) {

            EditTextBindingAdapters.setValid(this.passwordInput, viewModelPasswordValidGet);
        }
        if ((dirtyFlags & 0x600020L) != 0) {

            EditTextBindingAdapters.setErrorText(this.passwordInput, viewModelPasswordErrorGet);
        }
        if ((dirtyFlags & 0x620000L) != 0) {

            EditTextBindingAdapters.setText(this.phoneInput, viewModelPhoneNumberGet);
        }
        if ((dirtyFlags & 0x680000L) != 0) {

            EditTextBindingAdapters.setValid(this.phoneInput, viewModelPhoneValidGet);
        }
        if ((dirtyFlags & 0x600002L) != 0) {

            EditTextBindingAdapters.setErrorText(this.phoneInput, viewModelPhoneErrorGet);
        }
        if ((dirtyFlags & 0x600001L) != 0) {

            // Hands the address view model to the include. It is null when this view model, its
            // addressViewModel field, or that field's value is null.
            this.mboundView10.setViewModel(viewModelAddressViewModelGet);
        }
        if ((dirtyFlags & 0x600000L) != 0) {

            // The list adapter and the country-selection callback are rebound together, only on
            // bit 21 or 22. With no view model, both setters receive null.
            BindingAdapters.setAdaptiveLayout(this.recyclerView, viewModelItems, null, null);
            BindingAdapters.setSpinnerSelectListener(this.countrySpinner, viewModelOnCountryCodeSelected);
        }
        if ((dirtyFlags & 0x601000L) != 0) {

            // Loading state follows isSubmitting; it reads false with no view model.
            this.submitButton.setIsLoading(viewModelIsSubmittingGet);
        }
        if ((dirtyFlags & 0x600010L) != 0) {

            // The spinner is visible when the country list is non-empty, or when the list is null,
            // since NotEmpty then comes out true as traced above.
            BindingAdapters.setVisibleIf(this.countrySpinner, viewModelCountryCodesNotEmpty);
        }
        if ((dirtyFlags & 0x600810L) != 0) {

            // Items and selected position are passed together. With no view model the list is null
            // and the position 0.
            BindingAdapters.setSpinnerItems(this.countrySpinner, viewModelCountryCodes, false, false, viewModelSelectedCountryPositionGet, false);
        }
        // Runs the include's pending bindings after this binding's own, so the address view model
        // set just above is applied in the same pass.
        executeBindingsOn(mboundView10);
    }
}
