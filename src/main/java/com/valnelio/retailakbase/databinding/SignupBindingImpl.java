/*
 * Binds the sign-up screen's views to a SignUpViewModel in both directions. Each observable the
 * view model exposes is registered under a local id from 0 to 25. A change to one of them sets the
 * matching bit in mDirtyFlags through onFieldChange, and the next executeBindings pass re-reads
 * and writes only the groups whose bits are set. Five InverseBindingListeners copy typed text back
 * into the view model. Four IndexedClickListeners send clicks through onIndexedViewClick to
 * view-model handlers. An included address binding is fed viewModel.addressViewModel and is
 * invalidated, checked, given the lifecycle owner and executed together with this one.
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
import androidx.databinding.ViewDataBinding;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.listener.PositionCallback;
import com.valnelio.retailakbase.listener.ViewBindingAdapters;
import com.valnelio.retailakbase.home.attribute.CustomAttributeViewModel;
import com.valnelio.retailakbase.callbacks.IndexedClickListener;
import com.valnelio.retailakbase.ui.base.adapter.ItemAdapter;
import com.valnelio.retailakbase.ui.base.edittext.EditTextBindingAdapters;
import com.valnelio.retailakbase.ui.view.address_details.AddressDetailsViewModel;
import com.valnelio.retailakbase.ui.view.authorization.signup.SignUpViewModel;
import com.valnelio.retailakbase.binding.BindingAdapters;
import com.valnelio.retailakbase.appconfig.ThemeColors;

/**
 * Implements ViewClickCallback so that each click listener created in the constructor calls back
 * into onIndexedViewClick with its own source id, and one switch serves all four clickable views.
 */
public class SignupBindingImpl extends SignUpActivityBinding  implements IndexedClickListener.ViewClickCallback {

    /**
     * Describes the included layouts to mapBindings; it is read only by the public constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Left null below, so mapBindings collects only the tagged views and the include.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 19 matches the binding slots 0 to 18 that the private constructor reads from
        // the mapped array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // Slot 12 holds the include of address_details_layout, and its binding is stored in slot
        // 18. Slot 12 itself is the container view passed on as addressRequiredLayout, and slot 18
        // becomes mboundView12.
        sIncludes.setIncludes(12, 
            new String[] {"address_details_layout"},
            new int[] {18},
            new int[] {com.valnelio.retailakbase.R.layout.address_details_layout});
        // No view is mapped by plain id, so the mapped array holds only tagged views and the
        // include binding.
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final com.valnelio.retailakbase.databinding.AddressDetailsBinding mboundView12;
    /**
     * Receives only the lookupKeyOne font and the secondaryTextColor, both written when bit 26 or
     * 27 is set.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Underlined on a full rebind, coloured with primaryColor and wired to mCallback13, source id
     * 3, which calls onPrivacyPolicyClick.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * Like mboundView14, it gets only the font and secondaryTextColor and has no click handler.
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * Underlined on a full rebind, coloured with primaryColor and wired to mCallback14, source id
     * 4, which calls onTermsClick.
     */
    @NonNull
    private final android.widget.TextView mboundView17;
    /**
     * The root scroll view; the only thing this binding does to it is clear its tag.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Attached to passwordInput during the first full rebind. It copies the field's current text
     * into viewModel.password and drops the text when the view model or that field is null.
     */
    private InverseBindingListener passwordInputEditText = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.valnelio.retailakbase.ui.base.edittext.EditTextBindingAdapters.getText(passwordInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password
            androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
            // viewModel
            com.valnelio.retailakbase.ui.view.authorization.signup.SignUpViewModel viewModel = mViewModel;

            // mViewModel was copied into a local above, so the null check and the write below both
            // use the same model even if setViewModel runs meanwhile.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPassword = viewModel.password;
                // viewModel.password != null
                boolean viewModelPasswordJavaLangObjectNull = false;

                // A null password field also drops the text; no field is created in its place.
                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    // When set changes the stored value, its observers are notified. That marks
                    // bit 0x20000 (local id 17) and schedules a pass that hands the same string
                    // back to passwordInput through setText.
                    viewModelPassword.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Attached to confirmPasswordInput during the first full rebind. It copies that field's text
     * into viewModel.confirmPassword, with the same null drops as the password listener.
     */
    private InverseBindingListener passwordInputEditText2 = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmPassword
            //         is viewModel.confirmPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.valnelio.retailakbase.ui.base.edittext.EditTextBindingAdapters.getText(confirmPasswordInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.valnelio.retailakbase.ui.view.authorization.signup.SignUpViewModel viewModel = mViewModel;
            // viewModel.confirmPassword
            androidx.databinding.ObservableField<java.lang.String> viewModelConfirmPassword = null;

            // A null model means no screen state to write into, so the confirm text is simply lost
            // for this edit.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelConfirmPassword = viewModel.confirmPassword;
                // viewModel.confirmPassword != null
                boolean viewModelConfirmPasswordJavaLangObjectNull = false;

                viewModelConfirmPasswordJavaLangObjectNull = (viewModelConfirmPassword) != (null);
                if (viewModelConfirmPasswordJavaLangObjectNull) {




                    // A changed value marks bit 0x80000 (local id 19), which re-reads
                    // viewModel.confirmPassword and writes it back into confirmPasswordInput.
                    viewModelConfirmPassword.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Attached to emailInput during the first full rebind. It copies the field's text into
     * viewModel.email, dropping it when the model or the field is null.
     */
    private InverseBindingListener passwordInputEditText3 = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email
            //         is viewModel.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.valnelio.retailakbase.ui.base.edittext.EditTextBindingAdapters.getText(emailInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.email
            androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
            // viewModel
            com.valnelio.retailakbase.ui.view.authorization.signup.SignUpViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelEmail = viewModel.email;
                // viewModel.email != null
                boolean viewModelEmailJavaLangObjectNull = false;

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    // A changed value marks bit 0x100 (local id 8), so the next pass rewrites
                    // emailInput from viewModel.email.
                    viewModelEmail.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Copies the text of nameInput into viewModel.userName. The text is dropped when the view model or
     * the field is null.
     */
    private InverseBindingListener passwordInputEditText4 = new InverseBindingListener() {
        // Reached through the text-changed listener that the full-rebind block attaches to
        // nameInput.
        @Override
        public void onChange() {
            // Inverse of viewModel.userName
            //         is viewModel.userName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.valnelio.retailakbase.ui.base.edittext.EditTextBindingAdapters.getText(nameInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.userName
            androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
            // viewModel
            com.valnelio.retailakbase.ui.view.authorization.signup.SignUpViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelName = viewModel.userName;
                // viewModel.userName != null
                boolean viewModelNameJavaLangObjectNull = false;

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {




                    // A changed value marks bit 0x8000 (local id 15), which re-reads
                    // viewModel.userName and writes it back into nameInput.
                    viewModelName.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Copies the text of phoneInput into viewModel.phoneNumber. The text is dropped when the view model
     * or the field is null.
     */
    private InverseBindingListener passwordInputEditText5 = new InverseBindingListener() {
        // Reached through the text-changed listener that the full-rebind block attaches to
        // phoneInput.
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNumber
            //         is viewModel.phoneNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.valnelio.retailakbase.ui.base.edittext.EditTextBindingAdapters.getText(phoneInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.valnelio.retailakbase.ui.view.authorization.signup.SignUpViewModel viewModel = mViewModel;
            // viewModel.phoneNumber
            androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPhone = viewModel.phoneNumber;
                // viewModel.phoneNumber != null
                boolean viewModelPhoneJavaLangObjectNull = false;

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    // A changed value marks bit 0x100000 (local id 20), which re-reads
                    // viewModel.phoneNumber and writes it into phoneInput.
                    viewModelPhone.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    // CallBacks
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    /**
     * Source id 1, bound to signInText through the binding component; a click calls onSignInClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    /**
     * Source id 4, bound to mboundView17; a click calls onTermsClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    /**
     * Source id 2, given to submitButton's own setClickListener; a click calls onSubmitClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;

    // one bit per observed property, bit 26 for the view model, bit 27 for a full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's tagged views and the include into a 19-slot array using
     * sIncludes, and the private constructor takes the views from that array slot by slot.
     */
    public SignupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the view type its index holds in the layout, so these indices and types
     * must stay in step with the layout's binding tags.
     */
    private SignupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 26 is the count of local observable ids, 0 to 25, that updateRegistration and
        // onFieldChange use. Bits 26 and 27 of mDirtyFlags lie outside it.
        super(bindingComponent, root, 26
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.valnelio.retailakbase.ui.base.edittext.EditText) bindings[10]
            , (com.valnelio.retailakbase.ui.base.edittext.EditText) bindings[6]
            , (com.valnelio.retailakbase.ui.base.edittext.EditText) bindings[5]
            , (com.valnelio.retailakbase.ui.base.edittext.EditText) bindings[9]
            , (com.valnelio.retailakbase.ui.base.edittext.EditText) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.valnelio.retailakbase.ui.base.buttons.LoadingButton) bindings[13]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // executeBindings calls mBindingComponent.getViewBindings(), so a binding built without
        // that component is rejected here at construction rather than at the first full rebind.
        ensureBindingComponentIsNotNull(ViewBindingAdapters.class);
        // The binding tags have served their purpose once mapBindings has run, so each mapped
        // view's tag is cleared.
        this.addressRequiredLayout.setTag(null);
        this.confirmPasswordInput.setTag(null);
        this.emailInput.setTag(null);
        this.nameInput.setTag(null);
        this.passwordInput.setTag(null);
        this.phoneInput.setTag(null);
        this.profileImage.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 18 holds the included address binding, not a view; it is neither tag-cleared nor
        // cast to a view type.
        this.mboundView12 = (com.valnelio.retailakbase.databinding.AddressDetailsBinding) bindings[18];
        // Registers this binding as the container of the address binding, so a rebind that the
        // included binding requests is routed through this one.
        setContainedBinding(this.mboundView12);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.itemRecyclerView.setTag(null);
        this.submitButton.setTag(null);
        this.countrySpinner.setTag(null);
        this.signInText.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        // Links root to this binding so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback13 = new IndexedClickListener(this, 3);
        // The numbers passed to IndexedClickListener are the source ids that onIndexedViewClick
        // switches on; mCallback13 above uses id 3.
        mCallback16 = new IndexedClickListener(this, 1);
        mCallback14 = new IndexedClickListener(this, 4);
        mCallback15 = new IndexedClickListener(this, 2);
        // Marks the full rebind. requestRebind schedules the first executeBindings rather than
        // running it inside the constructor.
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 27 alone instead of OR-ing it in. Every read and write block in
     * executeBindings tests bit 27, so nothing that was pending is lost.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000000L;
        }
        // Invalidates the included address binding too, so executeBindingsOn rewrites its views in
        // the same pass.
        mboundView12.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true when this binding has any dirty bit, or when the included address binding has
     * pending work while this one is clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel. Any other id returns false and changes nothing. A value of the
     * wrong type for viewModel fails with a ClassCastException at the cast.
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
     * Sets bit 26, which every read block tests. The next pass therefore re-reads all observables
     * and plain members, re-registers their observers and rewrites every view except the block
     * guarded by bit 27 alone. A null model is allowed: reads then give null, false or 0.
     */
    public void setViewModel(@Nullable com.valnelio.retailakbase.ui.view.authorization.signup.SignUpViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000000L;
        }
        // Observers of this binding see the viewModel variable change here, before the scheduled
        // rebind applies it.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passes the same owner to the included address binding, so both layouts follow one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches on the local id under which executeBindings registered an observable, and the
     * case for id n sets bit 1<<n. Which observable sits behind an id is fixed only by the
     * updateRegistration calls; for example, id 8 is viewModel.email and id 15 is
     * viewModel.userName. A registration and its dirty bit must therefore change together.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAddressDetails((androidx.databinding.ObservableField<com.valnelio.retailakbase.ui.view.address_details.AddressDetailsViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelAdapterPosition((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelSecondary((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTermsFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelErrorField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelList((androidx.databinding.ObservableArrayList<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelCountryField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelVisibleFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelCityField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelAddressField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelSubmitFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelEnabledFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelInt((androidx.databinding.ObservableInt) object, fieldId);
            case 13 :
                return onChangeThemeColorsInt((androidx.databinding.ObservableInt) object, fieldId);
            case 14 :
                return onChangeViewModelProgressFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelZipField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelLabelField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewModelStateField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeViewModelLoadingFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 22 :
                return onChangeThemeColorsString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeViewModelValidateFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 24 :
                return onChangeViewModelSpinnerFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 25 :
                return onChangeThemeColorsString1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Ids outside 0 to 25 report no change and mark nothing dirty.
        return false;
    }
    /**
     * Id 0 is viewModel.addressViewModel. Only a whole-object notification, BR._all, which
     * ObservableField.set sends, marks bit 0x1; other field ids return false.
     */
    private boolean onChangeViewModelAddressDetails(androidx.databinding.ObservableField<com.valnelio.retailakbase.ui.view.address_details.AddressDetailsViewModel> ViewModelAddressDetails, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 1 is viewModel.logoResource. Bit 0x2 re-reads it together with logoUrl for profileImage.
     */
    private boolean onChangeViewModelAdapterPosition(androidx.databinding.ObservableField<java.lang.Integer> ViewModelAdapterPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 2 is viewModel.phoneError; bit 0x4 rewrites phoneInput's error text.
     */
    private boolean onChangeViewModelSecondary(androidx.databinding.ObservableField<java.lang.String> ViewModelSecondary, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 3 is viewModel.nameValid; bit 0x8 rewrites nameInput's valid state.
     */
    private boolean onChangeViewModelTermsFlag(androidx.databinding.ObservableBoolean ViewModelTermsFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 4 is viewModel.passwordError; bit 0x10 rewrites passwordInput's error text.
     */
    private boolean onChangeViewModelErrorField(androidx.databinding.ObservableField<java.lang.String> ViewModelErrorField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 5 is the countryCodes list. Bit 0x20 recomputes the spinner's visibility and reloads its
     * items.
     */
    private boolean onChangeViewModelList(androidx.databinding.ObservableArrayList<java.lang.String> ViewModelList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 6 is viewModel.nameError; bit 0x40 rewrites nameInput's error text.
     */
    private boolean onChangeViewModelCountryField(androidx.databinding.ObservableField<java.lang.String> ViewModelCountryField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 7 is viewModel.confirmPasswordEnabled. Bit 0x80 toggles confirmPasswordInput's visibility
     * and nameInput's enabled state together.
     */
    private boolean onChangeViewModelVisibleFlag(androidx.databinding.ObservableBoolean ViewModelVisibleFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 8 is viewModel.email; bit 0x100 rewrites emailInput's text.
     */
    private boolean onChangeViewModelCityField(androidx.databinding.ObservableField<java.lang.String> ViewModelCityField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 9 is viewModel.confirmPasswordError; bit 0x200 rewrites confirmPasswordInput's error
     * text.
     */
    private boolean onChangeViewModelAddressField(androidx.databinding.ObservableField<java.lang.String> ViewModelAddressField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 10 is viewModel.emailValid; bit 0x400 rewrites emailInput's valid state.
     */
    private boolean onChangeViewModelSubmitFlag(androidx.databinding.ObservableBoolean ViewModelSubmitFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 11 is viewModel.addressRequired; bit 0x800 shows or hides addressRequiredLayout.
     */
    private boolean onChangeViewModelEnabledFlag(androidx.databinding.ObservableBoolean ViewModelEnabledFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 12 is viewModel.selectedCountryPosition. Bit 0x1000 reloads the spinner items with the
     * new selection but does not touch its visibility.
     */
    private boolean onChangeViewModelInt(androidx.databinding.ObservableInt ViewModelInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 13 is themeManager.primaryColor; bit 0x2000 recolours mboundView15, mboundView17 and
     * signInText.
     */
    private boolean onChangeThemeColorsInt(androidx.databinding.ObservableInt ThemeColorsInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 14 is viewModel.loading; bit 0x4000 updates submitButton's loading state.
     */
    private boolean onChangeViewModelProgressFlag(androidx.databinding.ObservableBoolean ViewModelProgressFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 15 is viewModel.userName; bit 0x8000 rewrites nameInput's text.
     */
    private boolean onChangeViewModelEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 16 is viewModel.emailError; bit 0x10000 rewrites emailInput's error text.
     */
    private boolean onChangeViewModelZipField(androidx.databinding.ObservableField<java.lang.String> ViewModelZipField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 17 is viewModel.password; bit 0x20000 rewrites passwordInput's text.
     */
    private boolean onChangeViewModelLabelField(androidx.databinding.ObservableField<java.lang.String> ViewModelLabelField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 18 is viewModel.logoUrl. Bit 0x40000 shares the profileImage block with id 1.
     */
    private boolean onChangeViewModelStateField(androidx.databinding.ObservableField<java.lang.String> ViewModelStateField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 19 is viewModel.confirmPassword; bit 0x80000 rewrites confirmPasswordInput's text.
     */
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 20 is viewModel.phoneNumber; bit 0x100000 rewrites phoneInput's text.
     */
    private boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 21 is viewModel.passwordValid; bit 0x200000 rewrites passwordInput's valid state.
     */
    private boolean onChangeViewModelLoadingFlag(androidx.databinding.ObservableBoolean ViewModelLoadingFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 22 is themeManager.subHeaderTextColor; bit 0x400000 recolours subtitleText.
     */
    private boolean onChangeThemeColorsString(androidx.databinding.ObservableField<java.lang.String> ThemeColorsString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 23 is viewModel.phoneValid; bit 0x800000 rewrites phoneInput's valid state.
     */
    private boolean onChangeViewModelValidateFlag(androidx.databinding.ObservableBoolean ViewModelValidateFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 24 is viewModel.confirmPasswordValid; bit 0x1000000 rewrites confirmPasswordInput's valid
     * state.
     */
    private boolean onChangeViewModelSpinnerFlag(androidx.databinding.ObservableBoolean ViewModelSpinnerFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 25 is themeManager.secondaryTextColor. Bit 0x2000000 recolours mboundView14, mboundView16
     * and titleText.
     */
    private boolean onChangeThemeColorsString1(androidx.databinding.ObservableField<java.lang.String> ThemeColorsString1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots the dirty bits under the lock and clears them, so a change that arrives during the
     * pass sets fresh bits and schedules another pass instead of being lost. Each read block then
     * fetches a group of values and re-registers their observers, and each write block pushes them
     * into views under the same mask.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses a single model. With a null model every local below
        // keeps its default: null strings, false flags, 0 ints.
        SignUpViewModel viewModel = mViewModel;
        int viewModelImageResourceUnboxed = 0;
        java.lang.String viewModelImageUrlGet = null;
        java.lang.String viewModelPhoneErrorGet = null;
        boolean viewModelCountryListNotEmpty = false;
        java.lang.String viewModelPasswordErrorGet = null;
        java.lang.String viewModelEmailGet = null;
        PositionCallback viewModelCountrySelectedListener = null;
        boolean viewModelAddressVisibleGet = false;
        boolean viewModelLoadingGet = false;
        java.lang.String viewModelConfirmPasswordGet = null;
        boolean viewModelPasswordValidGet = false;
        boolean viewModelPhoneValidGet = false;
        java.lang.String themeColorsSubHeaderTextColorGet = null;
        int viewModelCountrySelectionGet = 0;
        ObservableArrayList<java.lang.String> viewModelCountryList = null;
        java.lang.String viewModelNameErrorGet = null;
        java.lang.String viewModelPasswordGet = null;
        boolean viewModelConfirmPasswordValidGet = false;
        boolean viewModelNameEnabled = false;
        boolean viewModelPasswordVisibleGet = false;
        ItemAdapter<CustomAttributeViewModel> viewModelCustomAttributeAdapter = null;
        java.lang.String viewModelEmailErrorGet = null;
        boolean viewModelNameValidGet = false;
        boolean viewModelEmailValidGet = false;
        java.lang.String viewModelPhoneGet = null;
        AddressDetailsViewModel viewModelAddressDetailsGet = null;
        java.lang.String viewModelConfirmPasswordErrorGet = null;
        java.lang.String viewModelNameGet = null;
        java.lang.String viewModelFontPath = null;
        java.lang.String themeColorsTextColorGet = null;
        int themeColorsPrimaryColorGet = 0;

        // 0xfffffff covers bits 0 to 27. With none set there is nothing to read, and each write
        // block below also tests a subset of these bits.
        if ((dirtyFlags & 0xfffffffL) != 0) {


            // Each read mask is the observable's own bit plus 0xc000000, that is bits 26 and 27.
            // For example, a change to addressViewModel leaves dirtyFlags at 0x1, and 0x1 &
            // 0xc000001 is non-zero, so this block runs.
            if ((dirtyFlags & 0xc000001L) != 0) {
                    // read viewModel.addressViewModel
                    ObservableField<AddressDetailsViewModel> viewModelAddressDetails = null;
                    if ((viewModel) != (null)) {
                        viewModelAddressDetails = viewModel.addressViewModel;
                    }
                    // Runs even when the field is null, which drops any observer held for id 0. If
                    // the model's field object is replaced, the new one is observed from here on.
                    updateRegistration(0, viewModelAddressDetails);
                    if ((viewModelAddressDetails) != (null)) {
                        viewModelAddressDetailsGet = viewModelAddressDetails.get();
                    }
            }
            // logoResource (id 1) and logoUrl (id 18) are read together because
            // setImageResourceOrUrl takes both, so a change to either re-reads both.
            if ((dirtyFlags & 0xc040002L) != 0) {

                    // read viewModel.logoResource and viewModel.logoUrl
                    ObservableField<java.lang.Integer> viewModelImageResource = null;
                    ObservableField<java.lang.String> viewModelImageUrl = null;
                    if ((viewModel) != (null)) {
                        viewModelImageResource = viewModel.logoResource;
                        viewModelImageUrl = viewModel.logoUrl;
                    }
                    updateRegistration(1, viewModelImageResource);
                    updateRegistration(18, viewModelImageUrl);
                    java.lang.Integer viewModelImageResourceGet = null;
                    if ((viewModelImageResource) != (null)) {
                        viewModelImageResourceGet = viewModelImageResource.get();
                    }
                    if ((viewModelImageUrl) != (null)) {
                        viewModelImageUrlGet = viewModelImageUrl.get();
                    }
                    // safeUnbox turns a null Integer into 0, so an unset logoResource passes
                    // resource id 0 along with the URL.
                    viewModelImageResourceUnboxed = ViewDataBinding.safeUnbox(viewModelImageResourceGet);
            }
            // Bit 2 with bits 26 and 27; phoneError becomes phoneInput's error text.
            if ((dirtyFlags & 0xc000004L) != 0) {

                    // read viewModel.phoneError
                    ObservableField<java.lang.String> viewModelPhoneError = null;
                    if ((viewModel) != (null)) {
                        viewModelPhoneError = viewModel.phoneError;
                    }
                    updateRegistration(2, viewModelPhoneError);
                    if ((viewModelPhoneError) != (null)) {
                        viewModelPhoneErrorGet = viewModelPhoneError.get();
                    }
            }
            // Bit 3 with bits 26 and 27; nameValid stays false when the model or field is null.
            if ((dirtyFlags & 0xc000008L) != 0) {

                    // read viewModel.nameValid
                    ObservableBoolean viewModelNameValid = null;
                    if ((viewModel) != (null)) {
                        viewModelNameValid = viewModel.nameValid;
                    }
                    updateRegistration(3, viewModelNameValid);
                    if ((viewModelNameValid) != (null)) {
                        viewModelNameValidGet = viewModelNameValid.get();
                    }
            }
            // Bit 4 with bits 26 and 27; passwordError becomes passwordInput's error text.
            if ((dirtyFlags & 0xc000010L) != 0) {

                    // read viewModel.passwordError
                    ObservableField<java.lang.String> viewModelPasswordError = null;
                    if ((viewModel) != (null)) {
                        viewModelPasswordError = viewModel.passwordError;
                    }
                    updateRegistration(4, viewModelPasswordError);
                    if ((viewModelPasswordError) != (null)) {
                        viewModelPasswordErrorGet = viewModelPasswordError.get();
                    }
            }
            // countryCodes (id 5) and selectedCountryPosition (id 12) share a block because
            // setSpinnerItems takes both.
            if ((dirtyFlags & 0xc001020L) != 0) {

                    // read viewModel.countryCodes and viewModel.selectedCountryPosition
                    ObservableInt viewModelCountrySelection = null;
                    if ((viewModel) != (null)) {
                        viewModelCountryList = viewModel.countryCodes;
                        viewModelCountrySelection = viewModel.selectedCountryPosition;
                    }
                    updateRegistration(5, viewModelCountryList);
                    updateRegistration(12, viewModelCountrySelection);
                    // The emptiness test runs only for bit 5, 26 or 27. A change to the selection
                    // alone leaves the local false, but the visibility write that uses it tests
                    // this same mask and is skipped then.
                    if ((dirtyFlags & 0xc000020L) != 0) {
                        // read !viewModel.countryCodes.isEmpty()
                        viewModelCountryListNotEmpty = !((viewModelCountryList) != (null) ? viewModelCountryList.isEmpty() : false);
                    }
                    // A missing selection field leaves the position at 0.
                    if ((viewModelCountrySelection) != (null)) {
                        viewModelCountrySelectionGet = viewModelCountrySelection.get();
                    }
            }
            // Bit 6 with bits 26 and 27; nameError becomes nameInput's error text.
            if ((dirtyFlags & 0xc000040L) != 0) {

                    // read viewModel.nameError
                    ObservableField<java.lang.String> viewModelNameError = null;
                    if ((viewModel) != (null)) {
                        viewModelNameError = viewModel.nameError;
                    }
                    updateRegistration(6, viewModelNameError);
                    if ((viewModelNameError) != (null)) {
                        viewModelNameErrorGet = viewModelNameError.get();
                    }
            }
            // One flag drives two views. true shows confirmPasswordInput and disables nameInput;
            // false, or an absent model or field, hides it and enables the name.
            if ((dirtyFlags & 0xc000080L) != 0) {

                    // read viewModel.confirmPasswordEnabled
                    ObservableBoolean viewModelPasswordVisible = null;
                    if ((viewModel) != (null)) {
                        viewModelPasswordVisible = viewModel.confirmPasswordEnabled;
                    }
                    updateRegistration(7, viewModelPasswordVisible);
                    if ((viewModelPasswordVisible) != (null)) {
                        viewModelPasswordVisibleGet = viewModelPasswordVisible.get();
                    }
                    // Derived here so that the write block applies both effects from a single
                    // read.
                    viewModelNameEnabled = !viewModelPasswordVisibleGet;
            }
            // Bit 8 with bits 26 and 27; the email text goes to emailInput.
            if ((dirtyFlags & 0xc000100L) != 0) {

                    // read viewModel.email
                    ObservableField<java.lang.String> viewModelEmail = null;
                    if ((viewModel) != (null)) {
                        viewModelEmail = viewModel.email;
                    }
                    updateRegistration(8, viewModelEmail);
                    if ((viewModelEmail) != (null)) {
                        viewModelEmailGet = viewModelEmail.get();
                    }
            }
            // Bit 9 with bits 26 and 27; confirmPasswordError becomes confirmPasswordInput's error
            // text.
            if ((dirtyFlags & 0xc000200L) != 0) {

                    // read viewModel.confirmPasswordError
                    ObservableField<java.lang.String> viewModelConfirmPasswordError = null;
                    if ((viewModel) != (null)) {
                        viewModelConfirmPasswordError = viewModel.confirmPasswordError;
                    }
                    updateRegistration(9, viewModelConfirmPasswordError);
                    if ((viewModelConfirmPasswordError) != (null)) {
                        viewModelConfirmPasswordErrorGet = viewModelConfirmPasswordError.get();
                    }
            }
            // Bit 10 with bits 26 and 27; emailValid sets emailInput's valid state.
            if ((dirtyFlags & 0xc000400L) != 0) {

                    // read viewModel.emailValid
                    ObservableBoolean viewModelEmailValid = null;
                    if ((viewModel) != (null)) {
                        viewModelEmailValid = viewModel.emailValid;
                    }
                    updateRegistration(10, viewModelEmailValid);
                    if ((viewModelEmailValid) != (null)) {
                        viewModelEmailValidGet = viewModelEmailValid.get();
                    }
            }
            // These three members are not observable, so they are read only on bits 26 and 27.
            // Assigning them on a live model has no visible effect until setViewModel or
            // invalidateAll runs. A null model skips the read and passes nulls on.
            if ((dirtyFlags & 0xc000000L) != 0 && (viewModel) != (null)) {

                    // read the view model's plain (non-observable) members
                    viewModelCountrySelectedListener = viewModel.onCountrySelected;
                    viewModelCustomAttributeAdapter = viewModel.customAttributeAdapter;
                    viewModelFontPath = viewModel.lookupKeyOne;
            }
            // Bit 11 with bits 26 and 27; addressRequired decides whether the address container is
            // shown.
            if ((dirtyFlags & 0xc000800L) != 0) {

                    // read viewModel.addressRequired
                    ObservableBoolean viewModelAddressVisible = null;
                    if ((viewModel) != (null)) {
                        viewModelAddressVisible = viewModel.addressRequired;
                    }
                    updateRegistration(11, viewModelAddressVisible);
                    if ((viewModelAddressVisible) != (null)) {
                        viewModelAddressVisibleGet = viewModelAddressVisible.get();
                    }
            }
            // Bit 14 with bits 26 and 27; loading goes to submitButton.
            if ((dirtyFlags & 0xc004000L) != 0) {

                    // read viewModel.loading
                    ObservableBoolean viewModelLoading = null;
                    if ((viewModel) != (null)) {
                        viewModelLoading = viewModel.loading;
                    }
                    updateRegistration(14, viewModelLoading);
                    if ((viewModelLoading) != (null)) {
                        viewModelLoadingGet = viewModelLoading.get();
                    }
            }
            // Read under bit 15, the id the userName field is registered with.
            if ((dirtyFlags & 0xc008000L) != 0) {

                    // read viewModel.userName
                    ObservableField<java.lang.String> viewModelName = null;
                    if ((viewModel) != (null)) {
                        viewModelName = viewModel.userName;
                    }
                    updateRegistration(15, viewModelName);
                    if ((viewModelName) != (null)) {
                        viewModelNameGet = viewModelName.get();
                    }
            }
            // Read under bit 16; emailError becomes emailInput's error text.
            if ((dirtyFlags & 0xc010000L) != 0) {

                    // read viewModel.emailError
                    ObservableField<java.lang.String> viewModelEmailError = null;
                    if ((viewModel) != (null)) {
                        viewModelEmailError = viewModel.emailError;
                    }
                    updateRegistration(16, viewModelEmailError);
                    if ((viewModelEmailError) != (null)) {
                        viewModelEmailErrorGet = viewModelEmailError.get();
                    }
            }
            // Read under bit 17; this is the value the first inverse listener writes.
            if ((dirtyFlags & 0xc020000L) != 0) {

                    // read viewModel.password
                    ObservableField<java.lang.String> viewModelPassword = null;
                    if ((viewModel) != (null)) {
                        viewModelPassword = viewModel.password;
                    }
                    updateRegistration(17, viewModelPassword);
                    if ((viewModelPassword) != (null)) {
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }
            // Read under bit 19, matching the id of viewModel.confirmPassword.
            if ((dirtyFlags & 0xc080000L) != 0) {

                    // read viewModel.confirmPassword
                    ObservableField<java.lang.String> viewModelConfirmPassword = null;
                    if ((viewModel) != (null)) {
                        viewModelConfirmPassword = viewModel.confirmPassword;
                    }
                    updateRegistration(19, viewModelConfirmPassword);
                    if ((viewModelConfirmPassword) != (null)) {
                        viewModelConfirmPasswordGet = viewModelConfirmPassword.get();
                    }
            }
            // Read under bit 20; phoneNumber becomes phoneInput's text.
            if ((dirtyFlags & 0xc100000L) != 0) {

                    // read viewModel.phoneNumber
                    ObservableField<java.lang.String> viewModelPhone = null;
                    if ((viewModel) != (null)) {
                        viewModelPhone = viewModel.phoneNumber;
                    }
                    updateRegistration(20, viewModelPhone);
                    if ((viewModelPhone) != (null)) {
                        viewModelPhoneGet = viewModelPhone.get();
                    }
            }
            // Read under bit 21; passwordValid sets passwordInput's valid state.
            if ((dirtyFlags & 0xc200000L) != 0) {

                    // read viewModel.passwordValid
                    ObservableBoolean viewModelPasswordValid = null;
                    if ((viewModel) != (null)) {
                        viewModelPasswordValid = viewModel.passwordValid;
                    }
                    updateRegistration(21, viewModelPasswordValid);
                    if ((viewModelPasswordValid) != (null)) {
                        viewModelPasswordValidGet = viewModelPasswordValid.get();
                    }
            }
            // Read under bit 23; phoneValid sets phoneInput's valid state.
            if ((dirtyFlags & 0xc800000L) != 0) {

                    // read viewModel.phoneValid
                    ObservableBoolean viewModelPhoneValid = null;
                    if ((viewModel) != (null)) {
                        viewModelPhoneValid = viewModel.phoneValid;
                    }
                    updateRegistration(23, viewModelPhoneValid);
                    if ((viewModelPhoneValid) != (null)) {
                        viewModelPhoneValidGet = viewModelPhoneValid.get();
                    }
            }
            // Mask 0xd000000 is bit 24 plus bits 26 and 27.
            if ((dirtyFlags & 0xd000000L) != 0) {

                    // read viewModel.confirmPasswordValid
                    ObservableBoolean viewModelConfirmPasswordValid = null;
                    if ((viewModel) != (null)) {
                        viewModelConfirmPasswordValid = viewModel.confirmPasswordValid;
                    }
                    updateRegistration(24, viewModelConfirmPasswordValid);
                    if ((viewModelConfirmPasswordValid) != (null)) {
                        viewModelConfirmPasswordValidGet = viewModelConfirmPasswordValid.get();
                    }
            }
            // The themeColors reference itself is not observed. It is read only when one of its
            // three fields changes (bits 13, 22, 25) or on bit 26/27. Replacing
            // viewModel.themeManager is not noticed until one of those happens.
            if ((dirtyFlags & 0xe402000L) != 0) {

                    // read viewModel.themeManager
                    ThemeColors viewModelThemeColors = null;
                    // A null model or themeManager leaves all three colour objects null. The
                    // registrations below then clear ids 13, 22 and 25, and the colours pass on as
                    // 0 or null.
                    if ((viewModel) != (null)) {
                        viewModelThemeColors = viewModel.themeManager;
                    }


                    // Only the colour whose own bit, or bit 26 or 27, is set is re-read, even
                    // though themeManager was fetched for any of the three.
                    if ((dirtyFlags & 0xc002000L) != 0) {
                            // read viewModel.themeManager.primaryColor
                            ObservableInt themeColorsPrimaryColor = null;
                            if ((viewModelThemeColors) != (null)) {
                                themeColorsPrimaryColor = viewModelThemeColors.primaryColor;
                            }
                            updateRegistration(13, themeColorsPrimaryColor);
                            if ((themeColorsPrimaryColor) != (null)) {
                                themeColorsPrimaryColorGet = themeColorsPrimaryColor.get();
                            }
                    }
                    // Id 22, mask 0xc400000; the value later colours subtitleText.
                    if ((dirtyFlags & 0xc400000L) != 0) {
                            // read viewModel.themeManager.subHeaderTextColor
                            ObservableField<java.lang.String> themeColorsSubHeaderTextColor = null;
                            if ((viewModelThemeColors) != (null)) {
                                themeColorsSubHeaderTextColor = viewModelThemeColors.subHeaderTextColor;
                            }
                            updateRegistration(22, themeColorsSubHeaderTextColor);
                            if ((themeColorsSubHeaderTextColor) != (null)) {
                                themeColorsSubHeaderTextColorGet = themeColorsSubHeaderTextColor.get();
                            }
                    }
                    // Mask 0xe000000 is bit 25 with bits 26 and 27; the same value colours three
                    // views.
                    if ((dirtyFlags & 0xe000000L) != 0) {
                            // read viewModel.themeManager.secondaryTextColor
                            ObservableField<java.lang.String> themeColorsTextColor = null;
                            if ((viewModelThemeColors) != (null)) {
                                themeColorsTextColor = viewModelThemeColors.secondaryTextColor;
                            }
                            updateRegistration(25, themeColorsTextColor);
                            if ((themeColorsTextColor) != (null)) {
                                themeColorsTextColorGet = themeColorsTextColor.get();
                            }
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc000800L) != 0) {
            // The included address layout sits inside this container, so hiding it hides the whole
            // address form.
            BindingAdapters.setVisibleIf(this.addressRequiredLayout, viewModelAddressVisibleGet);
        }
        // Both writes use the single confirmPasswordEnabled read, so the two views never disagree
        // within a pass.
        if ((dirtyFlags & 0xc000080L) != 0) {
            BindingAdapters.setVisibleIf(this.confirmPasswordInput, viewModelPasswordVisibleGet);
            EditTextBindingAdapters.setInputEnabled(this.nameInput, viewModelNameEnabled);
        }
        if ((dirtyFlags & 0xc020000L) != 0) {
            // After an edit, this receives the same string that the password inverse listener has
            // just stored.
            EditTextBindingAdapters.setText(this.passwordInput, viewModelPasswordGet);
        }
        // Runs only on a full rebind, normally once after construction. The listeners read
        // mViewModel when they fire, so a later setViewModel does not need to attach them again.
        if ((dirtyFlags & 0x8000000L) != 0) {
            EditTextBindingAdapters.setTextChangedListener(this.passwordInput, this.passwordInputEditText);
            EditTextBindingAdapters.setTextChangedListener(this.confirmPasswordInput, this.passwordInputEditText2);
            EditTextBindingAdapters.setTextChangedListener(this.emailInput, this.passwordInputEditText3);
            EditTextBindingAdapters.setTextChangedListener(this.nameInput, this.passwordInputEditText4);
            EditTextBindingAdapters.setTextChangedListener(this.phoneInput, this.passwordInputEditText5);
            BindingAdapters.setTextUnderlined(this.mboundView15, true);
            // bindOnClick comes from the ViewBindingAdapters component that the constructor
            // required.
            this.mBindingComponent.getViewBindings().bindOnClick(this.mboundView15, this.mCallback13);
            BindingAdapters.setTextUnderlined(this.mboundView17, true);
            this.mBindingComponent.getViewBindings().bindOnClick(this.mboundView17, this.mCallback14);
            // submitButton takes its listener through its own setClickListener rather than the
            // component.
            this.submitButton.setClickListener(this.mCallback15);
            BindingAdapters.setTextUnderlined(this.signInText, true);
            this.mBindingComponent.getViewBindings().bindOnClick(this.signInText, this.mCallback16);
        }
        if ((dirtyFlags & 0xc200000L) != 0) {
            // Bit 21 only, together with bits 26 and 27.
            EditTextBindingAdapters.setValid(this.passwordInput, viewModelPasswordValidGet);
        }
        if ((dirtyFlags & 0xc000010L) != 0) {
            // A null error string is passed on as is when the field is absent.
            EditTextBindingAdapters.setErrorText(this.passwordInput, viewModelPasswordErrorGet);
        }
        // Receives what passwordInputEditText2 stored after an edit of confirmPasswordInput.
        if ((dirtyFlags & 0xc080000L) != 0) {
            EditTextBindingAdapters.setText(this.confirmPasswordInput, viewModelConfirmPasswordGet);
        }
        // Same mask as the read block, bit 24 with bits 26 and 27.
        if ((dirtyFlags & 0xd000000L) != 0) {
            EditTextBindingAdapters.setValid(this.confirmPasswordInput, viewModelConfirmPasswordValidGet);
        }
        if ((dirtyFlags & 0xc000200L) != 0) {
            EditTextBindingAdapters.setErrorText(this.confirmPasswordInput, viewModelConfirmPasswordErrorGet);
        }
        if ((dirtyFlags & 0xc000100L) != 0) {
            // Receives what passwordInputEditText3 stored after an edit of emailInput.
            EditTextBindingAdapters.setText(this.emailInput, viewModelEmailGet);
        }
        if ((dirtyFlags & 0xc000400L) != 0) {
            EditTextBindingAdapters.setValid(this.emailInput, viewModelEmailValidGet);
        }
        if ((dirtyFlags & 0xc010000L) != 0) {
            EditTextBindingAdapters.setErrorText(this.emailInput, viewModelEmailErrorGet);
        }
        if ((dirtyFlags & 0xc008000L) != 0) {
            // Receives what passwordInputEditText4 stored after an edit of nameInput.
            EditTextBindingAdapters.setText(this.nameInput, viewModelNameGet);
        }
        if ((dirtyFlags & 0xc000008L) != 0) {
            EditTextBindingAdapters.setValid(this.nameInput, viewModelNameValidGet);
        }
        if ((dirtyFlags & 0xc000040L) != 0) {
            EditTextBindingAdapters.setErrorText(this.nameInput, viewModelNameErrorGet);
        }
        if ((dirtyFlags & 0xc100000L) != 0) {
            // Receives what passwordInputEditText5 stored after an edit of phoneInput.
            EditTextBindingAdapters.setText(this.phoneInput, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0xc800000L) != 0) {
            EditTextBindingAdapters.setValid(this.phoneInput, viewModelPhoneValidGet);
        }
        if ((dirtyFlags & 0xc000004L) != 0) {
            EditTextBindingAdapters.setErrorText(this.phoneInput, viewModelPhoneErrorGet);
        }
        if ((dirtyFlags & 0xc040002L) != 0) {
            // Gets the unboxed resource id and the URL together. With neither field set, it gets 0
            // and null.
            BindingAdapters.setImageResourceOrUrl(this.profileImage, viewModelImageResourceUnboxed, viewModelImageUrlGet);
        }
        if ((dirtyFlags & 0xc000001L) != 0) {
            // Hands the address view model to the included binding; its views update when
            // executeBindingsOn runs at the end of this pass.
            this.mboundView12.setViewModel(viewModelAddressDetailsGet);
        }
        // All three plain members are written only here, under bits 26 and 27, matching their read
        // block.
        if ((dirtyFlags & 0xc000000L) != 0) {
            // The same lookupKeyOne path is applied to all four text views.
            BindingAdapters.setFontFromFile(this.mboundView14, viewModelFontPath);
            BindingAdapters.setFontFromFile(this.mboundView15, viewModelFontPath);
            BindingAdapters.setFontFromFile(this.mboundView16, viewModelFontPath);
            BindingAdapters.setFontFromFile(this.mboundView17, viewModelFontPath);
            BindingAdapters.setAdaptiveLayout(this.itemRecyclerView, viewModelCustomAttributeAdapter, null, null);
            // The listener comes from viewModel.onCountrySelected and is null without a model.
            BindingAdapters.setSpinnerSelectListener(this.countrySpinner, viewModelCountrySelectedListener);
        }
        // Without a theme, the three views receive a null colour string.
        if ((dirtyFlags & 0xe000000L) != 0) {
            BindingAdapters.setTextColorString(this.mboundView14, themeColorsTextColorGet);
            BindingAdapters.setTextColorString(this.mboundView16, themeColorsTextColorGet);
            BindingAdapters.setTextColorString(this.titleText, themeColorsTextColorGet);
        }
        // Without a theme, primaryColor stays 0 and is passed on as is.
        if ((dirtyFlags & 0xc002000L) != 0) {
            BindingAdapters.setTextColorRes(this.mboundView15, themeColorsPrimaryColorGet);
            BindingAdapters.setTextColorRes(this.mboundView17, themeColorsPrimaryColorGet);
            BindingAdapters.setTextColorRes(this.signInText, themeColorsPrimaryColorGet);
        }
        if ((dirtyFlags & 0xc004000L) != 0) {
            this.submitButton.setIsLoading(viewModelLoadingGet);
        }
        // A null list counts as not empty. The null branch yields false for isEmpty, and the
        // negation turns it into true, so the spinner stays visible.
        if ((dirtyFlags & 0xc000020L) != 0) {
            BindingAdapters.setVisibleIf(this.countrySpinner, viewModelCountryListNotEmpty);
        }
        if ((dirtyFlags & 0xc001020L) != 0) {
            // Receives the list and the selected index together. The index is 0 when
            // selectedCountryPosition is absent, and the three false arguments are fixed.
            BindingAdapters.setSpinnerItems(this.countrySpinner, viewModelCountryList, false, false, viewModelCountrySelectionGet, false);
        }
        if ((dirtyFlags & 0xc400000L) != 0) {
            BindingAdapters.setTextColorString(this.subtitleText, themeColorsSubHeaderTextColorGet);
        }
        // Runs the included binding's pending work after its view model was set above, so both
        // layouts settle in this one pass.
        executeBindingsOn(mboundView12);
    }

    /**
     * Dispatches on the source id each IndexedClickListener was built with: 1 signs in, 2 submits,
     * 3 opens the privacy policy and 4 opens the terms. With a null view model the click does
     * nothing, and any other id matches no case.
     */
    @Override
    public final void onIndexedViewClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.valnelio.retailakbase.ui.view.authorization.signup.SignUpViewModel viewModel = mViewModel;



        // The model captured above is the one current at click time, so a click after setViewModel
        // reaches the new model.
        switch(sourceId) {
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.onPrivacyPolicyClick()
                    viewModel.onPrivacyPolicyClick();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.onSignInClick()
                    viewModel.onSignInClick();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.onTermsClick()
                    viewModel.onTermsClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.onSubmitClick()
                    viewModel.onSubmitClick();
                }
                break;
            }
        }
    }
}
