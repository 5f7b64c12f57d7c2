/*
 * Keeps the signup form's views and a SignUpViewModel in step in both directions. executeBindings
 * copies observable model fields into five text inputs, their valid and error states, the country
 * spinner, the submit button's loading state and two lookup labels. Five InverseBindingListeners
 * copy typed text back into userName, phoneNumber, email, password and confirmPassword. Each of
 * the 19 observed fields owns one bit of mDirtyFlags, bit 19 marks a new view model and bit 20 a
 * full invalidation. A change sets its bit and requests a rebind, and executeBindings takes and
 * clears the flags under the object lock before refreshing only the views whose masks match. Five
 * click listeners carry small ids that onItemClick turns into view model calls.
 */
package com.cyrevan.khaleejizone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.valnelio.retailakbase.listener.PositionCallback;
import com.valnelio.retailakbase.listener.ViewBindingAdapters;
import com.valnelio.retailakbase.binding.BindingAdapters;
import com.valnelio.retailakbase.ui.base.buttons.LoadingButton;
import com.valnelio.retailakbase.ui.base.edittext.EditText;
import com.valnelio.retailakbase.ui.base.edittext.EditTextBindingAdapters;
import com.valnelio.retailakbase.ui.view.authorization.signup.SignUpViewModel;
import com.cyrevan.khaleejizone.R;
import com.cyrevan.khaleejizone.listener.PositionClickListener;

public class SignupFragmentBinding extends SignupFragmentBindingBase implements PositionClickListener.ItemClickHandler {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, each paired with the slot it takes in the
     * bindings array that mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 14 and 15 are filled from this table and passed to the base class as a
        // ConstraintLayout and a plain View. They have no bound values, so executeBindings never
        // touches them.
        sViewsWithIds.put(R.id.linearLayout, 14);
        sViewsWithIds.put(R.id.payConstraintLayout, 15);
    }
    // listeners
    private InverseBindingListener nameChangedListener = new InverseBindingListener() {
        // Runs when nameInput's text changes, once executeBindings has registered it under bit 20.
        // The text is written into viewModel.userName, and if either the model or that field is
        // null the edit is dropped.
        @Override
        public void onChange() {
            /*
            1. Get the latest value from UI
            2. Set the value back to data model
             */
            java.lang.String nameInputContentText = EditTextBindingAdapters.getText(nameInput);
            ObservableField<String> viewModelUserName = null;
            boolean viewModelJavaLangObjectNull = false;
            // The view model is read into a local once, so the null check and the write below see
            // the same object even if setViewModel runs in between.
            SignUpViewModel viewModel = SignupFragmentBinding.this.viewModel;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // read viewModel.userName
                viewModelUserName = viewModel.userName;
                // The same flag is reused for the field check, so a model whose userName is null
                // stops here as well.
                viewModelJavaLangObjectNull = (viewModelUserName) != (null);
                if (viewModelJavaLangObjectNull) {
                    // userName is registered at slot 6, so this set reaches onField6Changed, sets
                    // bit 0x40 and schedules a pass that writes the value back into nameInput.
                    viewModelUserName.set((java.lang.String) (nameInputContentText));
                }
            }
        }
    };
    /**
     * Same as the name listener, for phoneInput into viewModel.phoneNumber (local id 15, bit 0x8000).
     * Null model or field drops the edit.
     */
    private InverseBindingListener phoneChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            /*
            1. Get the latest value from UI
            2. Set the value back to data model
             */
            java.lang.String phoneInputContentText = EditTextBindingAdapters.getText(phoneInput);
            ObservableField<String> viewModelPhone = null;
            boolean viewModelJavaLangObjectNull = false;
            SignUpViewModel viewModel = SignupFragmentBinding.this.viewModel;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // read viewModel.phoneNumber
                viewModelPhone = viewModel.phoneNumber;
                viewModelJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelPhone.set((java.lang.String) (phoneInputContentText));
                }
            }
        }
    };
    /**
     * Mirrors the name listener for emailInput into viewModel.email. That field sits in slot 14,
     * so a successful set raises bit 0x4000, and a null model or field drops the edit.
     */
    private InverseBindingListener emailChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            /*
            1. Get the latest value from UI
            2. Set the value back to data model
             */
            java.lang.String emailInputContentText = EditTextBindingAdapters.getText(emailInput);
            ObservableField<String> viewModelEmail = null;
            boolean viewModelJavaLangObjectNull = false;
            SignUpViewModel viewModel = SignupFragmentBinding.this.viewModel;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // read viewModel.email
                viewModelEmail = viewModel.email;
                viewModelJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Setting the field notifies the registered listener, which marks bit 0x4000
                    // dirty and schedules a rebind of emailInput's text.
                    viewModelEmail.set((java.lang.String) (emailInputContentText));
                }
            }
        }
    };
    /**
     * Copies passwordInput's text into viewModel.password, which is registered in slot 11. A
     * successful set raises bit 0x800, and a null model or field drops the edit.
     */
    private InverseBindingListener passwordChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            /*
            1. Get the latest value from UI
            2. Set the value back to data model
             */
            java.lang.String passwordInputContentText = EditTextBindingAdapters.getText(passwordInput);
            ObservableField<String> viewModelPassword = null;
            boolean viewModelJavaLangObjectNull = false;
            SignUpViewModel viewModel = SignupFragmentBinding.this.viewModel;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // read viewModel.password
                viewModelPassword = viewModel.password;
                viewModelJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelPassword.set((java.lang.String) (passwordInputContentText));
                }
            }
        }
    };
    /**
     * Copies confirmPasswordInput's text into viewModel.confirmPassword, which is registered in
     * slot 13. A successful set raises bit 0x2000, and a null model or field drops the edit.
     */
    private InverseBindingListener confirmChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            /*
            1. Get the latest value from UI
            2. Set the value back to data model
             */
            java.lang.String confirmPasswordInputContentText = EditTextBindingAdapters.getText(confirmPasswordInput);
            ObservableField<String> viewModelConfirmPassword = null;
            boolean viewModelJavaLangObjectNull = false;
            SignUpViewModel viewModel = SignupFragmentBinding.this.viewModel;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // read viewModel.confirmPassword
                viewModelConfirmPassword = viewModel.confirmPassword;
                viewModelJavaLangObjectNull = (viewModelConfirmPassword) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelConfirmPassword.set((java.lang.String) (confirmPasswordInputContentText));
                }
            }
        }
    };
    // general
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills 16 slots, 0 to 15, with the tagged views plus the
     * two id-only views from sViewsWithIds. The private constructor then picks the views out of
     * that array by index.
     */
    public SignupFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    /**
     * The 19 passed to the base class is the number of observable slots, which matches
     * localFieldId 0 to 18 in onFieldChange and bits 0x1 to 0x40000 of the dirty flags. Each cast
     * must match the view type in the layout, or construction throws ClassCastException.
     */
    private SignupFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 19,
                (Button) bindings[2], (Button) bindings[3], (ConstraintLayout) bindings[14], (EditText) bindings[10], (EditText) bindings[6], (EditText) bindings[5], (EditText) bindings[9], (EditText) bindings[8], (View) bindings[15], (LoadingButton) bindings[11], (Spinner) bindings[7], (TextView) bindings[4], (TextView) bindings[1]);
        // executeBindings reaches bindOnClick through mBindingComponent.getViewBindings(), so a
        // binding built without a component that provides ViewBindingAdapters fails here at
        // construction rather than on the first bind.
        this.ensureBindingComponentIsNotNull(ViewBindingAdapters.class);
        // Clears the tags that mapBindings used to find the bound views, so the views carry no
        // leftover binding tags.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.confirmPasswordInput.setTag(null);
        this.emailInput.setTag(null);
        this.nameInput.setTag(null);
        this.passwordInput.setTag(null);
        this.phoneInput.setTag(null);
        // The root scroll view sits in slot 0, and the header and footer texts in slots 12 and 13.
        // These three are held by this class, while the other bound views are held as base class
        // fields.
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.headerText = (TextView) bindings[12];
        this.headerText.setTag(null);
        this.footerText = (TextView) bindings[13];
        this.footerText.setTag(null);
        this.submitButton.setTag(null);
        this.countrySpinner.setTag(null);
        this.lookupOneText.setTag(null);
        this.lookupThreeText.setTag(null);
        // Tags the root with this binding, so the binding can be found again from the root view.
        setRootTag(root);
        // listeners
        clickListener4 = new PositionClickListener(this, 4);
        clickListener5 = new PositionClickListener(this, 5);
        clickListener2 = new PositionClickListener(this, 2);
        clickListener1 = new PositionClickListener(this, 1);
        clickListener3 = new PositionClickListener(this, 3);
        // mDirtyFlags starts at -1. invalidateAll replaces that with bit 20 alone and schedules
        // the first pass, which also wires every click and text listener.
        invalidateAll();
    }

    /**
     * The root view of the layout. Apart from clearing its tag, nothing here binds to it.
     */
    @NonNull
    private final NestedScrollView scrollView;
    /**
     * Gets clickListener4 under bit 20, so a tap on it reaches viewModel.onTermsClick.
     */
    @NonNull
    private final TextView headerText;
    /**
     * Gets clickListener5 under bit 20, so a tap on it reaches viewModel.onRetryHook.
     */
    @NonNull
    private final TextView footerText;
    /**
     * Created once in the constructor and never replaced. The listeners read this.viewModel only
     * when a click arrives, so a new view model needs no rewiring.
     */
    @Nullable
    private final View.OnClickListener clickListener4;
    @Nullable
    private final View.OnClickListener clickListener5;
    @Nullable
    private final View.OnClickListener clickListener2;
    @Nullable
    private final View.OnClickListener clickListener1;
    @Nullable
    private final View.OnClickListener clickListener3;

    /**
     * Slot 13 holds viewModel.confirmPassword. Only a whole-object notice (BR._all) sets bit
     * 0x2000 and returns true. Any other property id returns false, which schedules no rebind. The
     * handlers below all follow this pattern with their own slot and bit.
     */
    private boolean onField13Changed(ObservableField<String> ObservableField, int fieldId) {
        switch (fieldId) {
            case com.cyrevan.khaleejizone.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 12 holds viewModel.nameError. Bit 0x1000 refreshes the error text on nameInput.
     */
    private boolean onField12Changed(ObservableField<String> ObservableField, int fieldId) {
        switch (fieldId) {
            case com.cyrevan.khaleejizone.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 11 holds viewModel.password. Bit 0x800 rewrites passwordInput's text.
     */
    private boolean onField11Changed(ObservableField<String> ObservableField, int fieldId) {
        switch (fieldId) {
            case com.cyrevan.khaleejizone.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 10 holds viewModel.isSubmitting. Bit 0x400 updates submitButton's loading state.
     */
    private boolean onField10Changed(ObservableBoolean ObservableBoolean, int fieldId) {
        switch (fieldId) {
            case com.cyrevan.khaleejizone.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 9 holds viewModel.selectedCountryPosition. Bit 0x200 makes the next pass re-read both
     * the country list and the position and then reapply the spinner items.
     */
    private boolean onField9Changed(ObservableInt ObservableInt, int fieldId) {
        switch (fieldId) {
            case com.cyrevan.khaleejizone.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 8 holds viewModel.nameValid. Bit 0x100 re-runs setValid on nameInput.
     */
    private boolean onField8Changed(ObservableBoolean ObservableBoolean, int fieldId) {
        switch (fieldId) {
            case com.cyrevan.khaleejizone.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 7 holds viewModel.emailError. Bit 0x80 refreshes the error text on emailInput.
     */
    private boolean onField7Changed(ObservableField<String> ObservableField, int fieldId) {
        switch (fieldId) {
            case com.cyrevan.khaleejizone.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 6 holds viewModel.userName. Bit 0x40 rewrites nameInput's text.
     */
    private boolean onField6Changed(ObservableField<String> ObservableField, int fieldId) {
        switch (fieldId) {
            case com.cyrevan.khaleejizone.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 5 holds viewModel.confirmPasswordEnabled. Bit 0x20 re-evaluates whether
     * confirmPasswordInput is visible.
     */
    private boolean onField5Changed(ObservableBoolean ObservableBoolean, int fieldId) {
        switch (fieldId) {
            case com.cyrevan.khaleejizone.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 4 holds viewModel.passwordError. Bit 0x10 refreshes the error text on passwordInput.
     */
    private boolean onField4Changed(ObservableField<String> ObservableField, int fieldId) {
        switch (fieldId) {
            case com.cyrevan.khaleejizone.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 3 holds viewModel.countryCodes. List changes reach this handler only when their field
     * id is BR._all, and bit 0x8 refreshes both the spinner's visibility and its items.
     */
    private boolean onField3Changed(ObservableArrayList<String> ObservableArrayList, int fieldId) {
        switch (fieldId) {
            case com.cyrevan.khaleejizone.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 2 holds viewModel.confirmPasswordError. Bit 0x4 refreshes the error text on
     * confirmPasswordInput.
     */
    private boolean onField2Changed(ObservableField<String> ObservableField, int fieldId) {
        switch (fieldId) {
            case com.cyrevan.khaleejizone.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 1 holds viewModel.passwordValid. Bit 0x2 re-runs setValid on passwordInput.
     */
    private boolean onField1Changed(ObservableBoolean ObservableBoolean, int fieldId) {
        switch (fieldId) {
            case com.cyrevan.khaleejizone.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 18 holds viewModel.emailValid. Bit 0x40000 re-runs setValid on emailInput.
     */
    private boolean onField18Changed(ObservableBoolean ObservableBoolean, int fieldId) {
        switch (fieldId) {
            case com.cyrevan.khaleejizone.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x40000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 17 holds viewModel.phoneValid. Bit 0x20000 re-runs setValid on phoneInput.
     */
    private boolean onField17Changed(ObservableBoolean ObservableBoolean, int fieldId) {
        switch (fieldId) {
            case com.cyrevan.khaleejizone.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x20000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 16 holds viewModel.confirmPasswordValid. Bit 0x10000 re-runs setValid on
     * confirmPasswordInput.
     */
    private boolean onField16Changed(ObservableBoolean ObservableBoolean, int fieldId) {
        switch (fieldId) {
            case com.cyrevan.khaleejizone.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 15 holds viewModel.phoneNumber. Bit 0x8000 rewrites phoneInput's text.
     */
    private boolean onField15Changed(ObservableField<String> ObservableField, int fieldId) {
        switch (fieldId) {
            case com.cyrevan.khaleejizone.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 14 holds viewModel.email. Bit 0x4000 rewrites emailInput's text.
     */
    private boolean onField14Changed(ObservableField<String> ObservableField, int fieldId) {
        switch (fieldId) {
            case com.cyrevan.khaleejizone.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 0 holds viewModel.phoneError. Bit 0x1 refreshes the error text on phoneInput.
     */
    private boolean onField0Changed(ObservableField<String> ObservableField, int fieldId) {
        switch (fieldId) {
            case com.cyrevan.khaleejizone.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 96, the id that setViewModel also reports through
     * notifyPropertyChanged. Any other id returns false and changes nothing. A value of the wrong
     * type for id 96 throws ClassCastException on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (96 == variableId) {
            setViewModel((SignUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is assigned before bit 0x80000 is set, so the pass that requestRebind schedules
     * reads the new model. That bit is in every refresh mask, so each view is rewritten and each
     * slot is re-registered onto the new model's fields. With null, all views get defaults and the
     * slots are emptied.
     */
    public void setViewModel(@Nullable SignUpViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    /**
     * Reports whether any dirty bit is set. Before the constructor reaches invalidateAll, the
     * starting value of -1 also counts as pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * The flags are assigned, not ORed, because bit 0x100000 alone already lies in every mask in
     * executeBindings. Any earlier bits add nothing once it is set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x100000L;
        }
        requestRebind();
    }

    /**
     * Routes a change notice by observable slot to the handler that sets that slot's bit. The
     * casts match the types registered in the same slots by executeBindings, and an unknown slot
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onField0Changed((ObservableField<String>) object, fieldId);
            case 1 :
                return onField1Changed((ObservableBoolean) object, fieldId);
            case 2 :
                return onField2Changed((ObservableField<String>) object, fieldId);
            case 3 :
                return onField3Changed((ObservableArrayList<String>) object, fieldId);
            case 4 :
                return onField4Changed((ObservableField<String>) object, fieldId);
            case 5 :
                return onField5Changed((ObservableBoolean) object, fieldId);
            case 6 :
                return onField6Changed((ObservableField<String>) object, fieldId);
            case 7 :
                return onField7Changed((ObservableField<String>) object, fieldId);
            case 8 :
                return onField8Changed((ObservableBoolean) object, fieldId);
            case 9 :
                return onField9Changed((ObservableInt) object, fieldId);
            case 10 :
                return onField10Changed((ObservableBoolean) object, fieldId);
            case 11 :
                return onField11Changed((ObservableField<String>) object, fieldId);
            case 12 :
                return onField12Changed((ObservableField<String>) object, fieldId);
            case 13 :
                return onField13Changed((ObservableField<String>) object, fieldId);
            case 14 :
                return onField14Changed((ObservableField<String>) object, fieldId);
            case 15 :
                return onField15Changed((ObservableField<String>) object, fieldId);
            case 16 :
                return onField16Changed((ObservableBoolean) object, fieldId);
            case 17 :
                return onField17Changed((ObservableBoolean) object, fieldId);
            case 18 :
                return onField18Changed((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Routes a click by the id given to its PositionClickListener: 1 goes to onResumeHook, 2 to
     * onPrivacyPolicyClick, 3 to onSubmitClick, 4 to onTermsClick and 5 to onRetryHook. An unknown
     * id does nothing.
     */
    @Override
    public final void onItemClick(int sourceId , View callbackArg) {



        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                // viewModel
                SignUpViewModel viewModel = this.viewModel;


                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // With no view model attached, the click is dropped silently. The same holds in
                // every case below.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onTermsClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                SignUpViewModel viewModel = this.viewModel;


                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onRetryHook();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                SignUpViewModel viewModel = this.viewModel;


                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onPrivacyPolicyClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                SignUpViewModel viewModel = this.viewModel;


                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onResumeHook();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                SignUpViewModel viewModel = this.viewModel;


                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSubmitClick();
                }
                break;
            }
        }
    }
    /**
     * Runs the pending refresh. It snapshots the flags, re-reads and re-registers each model field
     * whose mask matches, wires the listeners on a full invalidation, and then writes only the
     * views whose masks match.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change that lands during this
        // pass sets a new bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses one model even if setViewModel runs meanwhile.
        SignUpViewModel viewModel = this.viewModel;
        // These defaults stand in when the model or a field is null: null text, false flags and
        // position 0. They are what the views receive in that case.
        java.lang.String viewModelPhoneError = null;
        boolean viewModelPasswordErrorEnabled = false;
        java.lang.String viewModelConfirmPasswordError = null;
        ObservableArrayList<String> viewModelCountries = null;
        boolean viewModelCountriesNotEmpty = false;
        int viewModelSelectedCountryPosition = 0;
        java.lang.String viewModelPasswordError = null;
        java.lang.String viewModelLookupOneLabel = null;
        PositionCallback viewModelCountrySelectedCallback = null;
        java.lang.String viewModelLookupThreeLabel = null;
        boolean viewModelConfirmPasswordVisible = false;
        java.lang.String viewModelUserName = null;
        java.lang.String viewModelEmailError = null;
        boolean viewModelUserNameErrorEnabled = false;
        boolean viewModelIsLoading = false;
        java.lang.String viewModelPassword = null;
        java.lang.String viewModelUserNameError = null;
        java.lang.String viewModelConfirmPassword = null;
        java.lang.String viewModelEmail = null;
        java.lang.String viewModelPhone = null;
        boolean viewModelConfirmPasswordErrorEnabled = false;
        boolean viewModelPhoneErrorEnabled = false;
        boolean viewModelEmailErrorEnabled = false;

        // 0x1fffff covers all 21 bits. When the only pending work is other than these bits, no
        // model value is read.
        if ((dirtyFlags & 0x1fffffL) != 0) {
            // Each block pairs one slot bit with the model and invalidate bits. For example, a
            // phoneError change leaves flags of 0x1, which matches 0x180001, so only this block
            // and its matching write run.
            if ((dirtyFlags & 0x180001L) != 0) {
                ObservableField<String> phoneErrorField = null;
                if (viewModel != null) {
                    // read viewModel.phoneError
                    phoneErrorField = viewModel.phoneError;
                }
                // Points slot 0's listener at the current field. When the model or field is null
                // it is passed as null, so the earlier listener is dropped.
                updateRegistration(0, phoneErrorField);
                if (phoneErrorField != null) {
                    viewModelPhoneError = phoneErrorField.get();
                }
            }
            if ((dirtyFlags & 0x180002L) != 0) {
                ObservableBoolean passwordErrorEnabledField = null;
                if (viewModel != null) {
                    // read viewModel.passwordValid
                    passwordErrorEnabledField = viewModel.passwordValid;
                }
                updateRegistration(1, passwordErrorEnabledField);
                if (passwordErrorEnabledField != null) {
                    viewModelPasswordErrorEnabled = passwordErrorEnabledField.get();
                }
            }
            if ((dirtyFlags & 0x180004L) != 0) {
                ObservableField<String> confirmPasswordErrorField = null;
                if (viewModel != null) {
                    // read viewModel.confirmPasswordError
                    confirmPasswordErrorField = viewModel.confirmPasswordError;
                }
                updateRegistration(2, confirmPasswordErrorField);
                if (confirmPasswordErrorField != null) {
                    viewModelConfirmPasswordError = confirmPasswordErrorField.get();
                }
            }
            // 0x180208 joins the list bit 0x8 and the position bit 0x200, because setSpinnerItems
            // needs both values. A change to either one re-reads and re-registers both slots.
            if ((dirtyFlags & 0x180208L) != 0) {
                ObservableInt selectedCountryPositionField = null;
                if (viewModel != null) {
                    // read viewModel.countryCodes
                    viewModelCountries = viewModel.countryCodes;
                    // read viewModel.selectedCountryPosition
                    selectedCountryPositionField = viewModel.selectedCountryPosition;
                }
                updateRegistration(3, viewModelCountries);
                updateRegistration(9, selectedCountryPositionField);
                // Visibility depends only on the list, so a position-only change (0x200) skips
                // this and leaves the spinner's visibility untouched.
                if ((dirtyFlags & 0x180008L) != 0) {
                    // read !viewModel.countryCodes.isEmpty()
                    viewModelCountriesNotEmpty = !(viewModelCountries != null ? viewModelCountries.isEmpty() : false);
                }
                if (selectedCountryPositionField != null) {
                    viewModelSelectedCountryPosition = selectedCountryPositionField.get();
                }
            }
            if ((dirtyFlags & 0x180010L) != 0) {
                ObservableField<String> passwordErrorField = null;
                if (viewModel != null) {
                    // read viewModel.passwordError
                    passwordErrorField = viewModel.passwordError;
                }
                updateRegistration(4, passwordErrorField);
                if (passwordErrorField != null) {
                    viewModelPasswordError = passwordErrorField.get();
                }
            }
            // These three plain fields are read directly and never registered, so with a null
            // model they stay null and the adapters at the end receive null.
            if ((dirtyFlags & 0x180000L) != 0 && viewModel != null) {
                // read viewModel.lookupKeyOne
                viewModelLookupOneLabel = viewModel.lookupKeyOne;
                // read viewModel.onCountrySelected
                viewModelCountrySelectedCallback = viewModel.onCountrySelected;
                // read viewModel.lookupKeyThree
                viewModelLookupThreeLabel = viewModel.lookupKeyThree;
            }
            // confirmPasswordEnabled decides whether confirmPasswordInput is shown. It is read
            // here under bit 0x20.
            if ((dirtyFlags & 0x180020L) != 0) {
                ObservableBoolean confirmPasswordVisibleField = null;
                if (viewModel != null) {
                    // read viewModel.confirmPasswordEnabled
                    confirmPasswordVisibleField = viewModel.confirmPasswordEnabled;
                }
                updateRegistration(5, confirmPasswordVisibleField);
                if (confirmPasswordVisibleField != null) {
                    viewModelConfirmPasswordVisible = confirmPasswordVisibleField.get();
                }
            }
            if ((dirtyFlags & 0x180040L) != 0) {
                ObservableField<String> userNameField = null;
                if (viewModel != null) {
                    // read viewModel.userName
                    userNameField = viewModel.userName;
                }
                updateRegistration(6, userNameField);
                if (userNameField != null) {
                    viewModelUserName = userNameField.get();
                }
            }
            if ((dirtyFlags & 0x180080L) != 0) {
                ObservableField<String> emailErrorField = null;
                if (viewModel != null) {
                    // read viewModel.emailError
                    emailErrorField = viewModel.emailError;
                }
                updateRegistration(7, emailErrorField);
                if (emailErrorField != null) {
                    viewModelEmailError = emailErrorField.get();
                }
            }
            // nameValid is the value later passed to setValid for nameInput.
            if ((dirtyFlags & 0x180100L) != 0) {
                ObservableBoolean userNameErrorEnabledField = null;
                if (viewModel != null) {
                    // read viewModel.nameValid
                    userNameErrorEnabledField = viewModel.nameValid;
                }
                updateRegistration(8, userNameErrorEnabledField);
                if (userNameErrorEnabledField != null) {
                    viewModelUserNameErrorEnabled = userNameErrorEnabledField.get();
                }
            }
            // isSubmitting feeds submitButton.setIsLoading.
            if ((dirtyFlags & 0x180400L) != 0) {
                ObservableBoolean isLoadingField = null;
                if (viewModel != null) {
                    // read viewModel.isSubmitting
                    isLoadingField = viewModel.isSubmitting;
                }
                updateRegistration(10, isLoadingField);
                if (isLoadingField != null) {
                    viewModelIsLoading = isLoadingField.get();
                }
            }
            if ((dirtyFlags & 0x180800L) != 0) {
                ObservableField<String> passwordField = null;
                if (viewModel != null) {
                    // read viewModel.password
                    passwordField = viewModel.password;
                }
                updateRegistration(11, passwordField);
                if (passwordField != null) {
                    viewModelPassword = passwordField.get();
                }
            }
            if ((dirtyFlags & 0x181000L) != 0) {
                ObservableField<String> userNameErrorField = null;
                if (viewModel != null) {
                    // read viewModel.nameError
                    userNameErrorField = viewModel.nameError;
                }
                updateRegistration(12, userNameErrorField);
                if (userNameErrorField != null) {
                    viewModelUserNameError = userNameErrorField.get();
                }
            }
            if ((dirtyFlags & 0x182000L) != 0) {
                ObservableField<String> confirmPasswordField = null;
                if (viewModel != null) {
                    // read viewModel.confirmPassword
                    confirmPasswordField = viewModel.confirmPassword;
                }
                updateRegistration(13, confirmPasswordField);
                if (confirmPasswordField != null) {
                    viewModelConfirmPassword = confirmPasswordField.get();
                }
            }
            if ((dirtyFlags & 0x184000L) != 0) {
                ObservableField<String> emailField = null;
                if (viewModel != null) {
                    // read viewModel.email
                    emailField = viewModel.email;
                }
                updateRegistration(14, emailField);
                if (emailField != null) {
                    viewModelEmail = emailField.get();
                }
            }
            if ((dirtyFlags & 0x188000L) != 0) {
                ObservableField<String> phoneField = null;
                if (viewModel != null) {
                    // read viewModel.phoneNumber
                    phoneField = viewModel.phoneNumber;
                }
                updateRegistration(15, phoneField);
                if (phoneField != null) {
                    viewModelPhone = phoneField.get();
                }
            }
            // 0x190000 is bit 16 (confirmPasswordValid) plus the model and invalidate bits.
            if ((dirtyFlags & 0x190000L) != 0) {
                ObservableBoolean confirmPasswordErrorEnabledField = null;
                if (viewModel != null) {
                    // read viewModel.confirmPasswordValid
                    confirmPasswordErrorEnabledField = viewModel.confirmPasswordValid;
                }
                updateRegistration(16, confirmPasswordErrorEnabledField);
                if (confirmPasswordErrorEnabledField != null) {
                    viewModelConfirmPasswordErrorEnabled = confirmPasswordErrorEnabledField.get();
                }
            }
            if ((dirtyFlags & 0x1a0000L) != 0) {
                ObservableBoolean phoneErrorEnabledField = null;
                if (viewModel != null) {
                    // read viewModel.phoneValid
                    phoneErrorEnabledField = viewModel.phoneValid;
                }
                updateRegistration(17, phoneErrorEnabledField);
                if (phoneErrorEnabledField != null) {
                    viewModelPhoneErrorEnabled = phoneErrorEnabledField.get();
                }
            }
            if ((dirtyFlags & 0x1c0000L) != 0) {
                ObservableBoolean emailErrorEnabledField = null;
                if (viewModel != null) {
                    // read viewModel.emailValid
                    emailErrorEnabledField = viewModel.emailValid;
                }
                updateRegistration(18, emailErrorEnabledField);
                if (emailErrorEnabledField != null) {
                    viewModelEmailErrorEnabled = emailErrorEnabledField.get();
                }
            }
        }
        // Only bit 20 is checked here, so listeners are wired on invalidateAll but not on
        // setViewModel. Both kinds of listener read this.viewModel when they fire, so they keep
        // working after the model changes.
        if ((dirtyFlags & 0x100000L) != 0) {
            this.mBindingComponent.getViewBindings().bindOnClick(this.primaryButton, this.clickListener1);
            this.mBindingComponent.getViewBindings().bindOnClick(this.secondaryButton, this.clickListener2);
            // These hand typed text back to the model through the inverse listeners declared
            // above.
            EditTextBindingAdapters.setTextChangedListener(this.confirmPasswordInput, this.confirmChangedListener);
            EditTextBindingAdapters.setTextChangedListener(this.emailInput, this.emailChangedListener);
            EditTextBindingAdapters.setTextChangedListener(this.nameInput, this.nameChangedListener);
            EditTextBindingAdapters.setTextChangedListener(this.passwordInput, this.passwordChangedListener);
            EditTextBindingAdapters.setTextChangedListener(this.phoneInput, this.phoneChangedListener);
            this.mBindingComponent.getViewBindings().bindOnClick(this.headerText, this.clickListener4);
            this.mBindingComponent.getViewBindings().bindOnClick(this.footerText, this.clickListener5);
            // submitButton gets its listener through its own setClickListener instead of
            // bindOnClick.
            this.submitButton.setClickListener(this.clickListener3);
        }
        // Each write uses the same mask as the block that read its value, so a view is never given
        // a default from a block that was skipped in this pass.
        if ((dirtyFlags & 0x180020L) != 0) {
            BindingAdapters.setVisibleIf(this.confirmPasswordInput, viewModelConfirmPasswordVisible);
        }
        if ((dirtyFlags & 0x182000L) != 0) {
            // The text written here comes back through confirmChangedListener as the same value.
            // Flags reset before the writes, so any rebind that set triggers runs as a new pass.
            EditTextBindingAdapters.setText(this.confirmPasswordInput, viewModelConfirmPassword);
        }
        if ((dirtyFlags & 0x190000L) != 0) {
            EditTextBindingAdapters.setValid(this.confirmPasswordInput, viewModelConfirmPasswordErrorEnabled);
        }
        if ((dirtyFlags & 0x180004L) != 0) {
            EditTextBindingAdapters.setErrorText(this.confirmPasswordInput, viewModelConfirmPasswordError);
        }
        if ((dirtyFlags & 0x184000L) != 0) {
            EditTextBindingAdapters.setText(this.emailInput, viewModelEmail);
        }
        if ((dirtyFlags & 0x1c0000L) != 0) {
            EditTextBindingAdapters.setValid(this.emailInput, viewModelEmailErrorEnabled);
        }
        if ((dirtyFlags & 0x180080L) != 0) {
            EditTextBindingAdapters.setErrorText(this.emailInput, viewModelEmailError);
        }
        if ((dirtyFlags & 0x180040L) != 0) {
            EditTextBindingAdapters.setText(this.nameInput, viewModelUserName);
        }
        if ((dirtyFlags & 0x180100L) != 0) {
            EditTextBindingAdapters.setValid(this.nameInput, viewModelUserNameErrorEnabled);
        }
        if ((dirtyFlags & 0x181000L) != 0) {
            EditTextBindingAdapters.setErrorText(this.nameInput, viewModelUserNameError);
        }
        if ((dirtyFlags & 0x180800L) != 0) {
            EditTextBindingAdapters.setText(this.passwordInput, viewModelPassword);
        }
        if ((dirtyFlags & 0x180002L) != 0) {
            EditTextBindingAdapters.setValid(this.passwordInput, viewModelPasswordErrorEnabled);
        }
        if ((dirtyFlags & 0x180010L) != 0) {
            EditTextBindingAdapters.setErrorText(this.passwordInput, viewModelPasswordError);
        }
        if ((dirtyFlags & 0x188000L) != 0) {
            EditTextBindingAdapters.setText(this.phoneInput, viewModelPhone);
        }
        if ((dirtyFlags & 0x1a0000L) != 0) {
            EditTextBindingAdapters.setValid(this.phoneInput, viewModelPhoneErrorEnabled);
        }
        if ((dirtyFlags & 0x180001L) != 0) {
            EditTextBindingAdapters.setErrorText(this.phoneInput, viewModelPhoneError);
        }
        if ((dirtyFlags & 0x180400L) != 0) {
            // Reflects isSubmitting on the submit button through its loading state.
            this.submitButton.setIsLoading(viewModelIsLoading);
        }
        if ((dirtyFlags & 0x180000L) != 0) {
            // The callback and both label fonts come from the plain fields read above, so they are only
            // reapplied under the viewModel or invalidateAll bits.
            BindingAdapters.setSpinnerSelectListener(this.countrySpinner, viewModelCountrySelectedCallback);
            BindingAdapters.setFontFromFile(this.lookupOneText, viewModelLookupOneLabel);
            BindingAdapters.setFontFromFile(this.lookupThreeText, viewModelLookupThreeLabel);
        }
        // A null list shows the spinner and an empty one hides it, as computed above.
        if ((dirtyFlags & 0x180008L) != 0) {
            BindingAdapters.setVisibleIf(this.countrySpinner, viewModelCountriesNotEmpty);
        }
        // Reapplied whenever the list or the selected position changes, with the position read in
        // the same pass. With a null model this receives a null list and position 0.
        if ((dirtyFlags & 0x180208L) != 0) {
            BindingAdapters.setSpinnerItems(this.countrySpinner, viewModelCountries, false, false, viewModelSelectedCountryPosition, false);
        }
    }
}
