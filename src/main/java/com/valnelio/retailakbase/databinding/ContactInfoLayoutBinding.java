/*
 * Binds the contact form both ways. Twelve observable fields of the view model feed the inputs,
 * message lines, country spinner and submit button, and text watchers write each edit back into
 * the name, email or phone field. Each field has its own observation slot, and executeBindings
 * groups the slots so that a change repaints only the views that use it, while a new view model or
 * a full rebind repaints all. Watchers and the click listener are attached once, on the first full
 * pass, and read mViewModel when they fire, so they follow a replaced model without being rebound.
 */
package com.valnelio.retailakbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.binding.BindingAdapters;
import com.valnelio.retailakbase.callbacks.IndexedClickListener;
import com.valnelio.retailakbase.ui.base.buttons.LoadingButton;
import com.valnelio.retailakbase.ui.view.checkout.contact_info.ContactInfoViewModel;

/**
 * Binds contact_info_layout to a ContactInfoViewModel. The three fields are two-way; each message
 * shows while it is not empty, in the success colour once its field is valid. Bits 0x1 to 0x800 are
 * the observed fields 0 to 11, 0x1000 a new view model and 0x2000 a full rebind.
 */
public class ContactInfoLayoutBinding extends ContactInfoBinding implements IndexedClickListener.ViewClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x2000.
     */
    private long mDirtyFlags = -1L;
    private final View.OnClickListener mSubmitClick;

    /**
     * Runs when the name text changes and copies it into the name field; with no view model or no
     * name field, the edit stays only in the view. The field's own notification then sets bit 0x1,
     * which schedules a pass that sends the same text back.
     */
    private final InverseBindingListener nameChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            ContactInfoViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.name != null) {
                viewModel.name.set(TextViewBindingAdapter.getTextString(nameEditText));
            }
        }
    };
    private final InverseBindingListener emailChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            ContactInfoViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.email != null) {
                viewModel.email.set(TextViewBindingAdapter.getTextString(emailEditText));
            }
        }
    };
    private final InverseBindingListener phoneChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            ContactInfoViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.phoneNumber != null) {
                viewModel.phoneNumber.set(TextViewBindingAdapter.getTextString(phoneEditText));
            }
        }
    };

    public ContactInfoLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine views: the root at 0, then the eight passed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ContactInfoLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Twelve observation slots: 0 to 2 for name, email and phone; 3 to 5 for their messages; 6
        // to 8 for their valid flags; 9 for country codes; 10 for country position; 11 for
        // loading.
        super(bindingComponent, root, 12
                , (EditText) bindings[1]
                , (TextView) bindings[2]
                , (EditText) bindings[3]
                , (TextView) bindings[4]
                , (Spinner) bindings[5]
                , (EditText) bindings[6]
                , (TextView) bindings[7]
                , (LoadingButton) bindings[8]
        );
        ((View) bindings[0]).setTag(null);
        this.nameEditText.setTag(null);
        this.nameErrorText.setTag(null);
        this.emailEditText.setTag(null);
        this.emailErrorText.setTag(null);
        this.countryCodeSpinner.setTag(null);
        this.phoneEditText.setTag(null);
        this.phoneErrorText.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // Index 1 is the only index given out here, so onIndexedViewClick does not check it.
        mSubmitClick = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((ContactInfoViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ContactInfoViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot i sets bit 1 << i. The bound of 12 matches the slot count given to the base class,
        // and true makes the base class schedule a rebind.
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId < 12) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    /**
     * The submit button; nothing happens without a view model.
     */
    @Override
    public void onIndexedViewClick(int index, View view) {
        ContactInfoViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onSubmit();
        }
    }

    /**
     * A missing field reads as null, and a missing flag below reads as false.
     */
    private static String read(ObservableField<String> field) {
        return field != null ? field.get() : null;
    }

    private static boolean read(ObservableBoolean field) {
        return field != null && field.get();
    }

    /**
     * Shows a field's message while it is not empty, in the success colour when the field is valid.
     */
    private static void bindMessage(TextView view, String message, boolean valid) {
        BindingAdapters.setVisibleIf(view, message != null && !message.isEmpty());
        TextViewBindingAdapter.setText(view, message);
        // The colour is set even while the line is hidden; without a view model the valid flag
        // reads false, so the error colour is used.
        view.setTextColor(getColorFromResource(view, valid ? R.color.colorSuccess : R.color.colorError));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContactInfoViewModel viewModel = mViewModel;
        // Every field is looked up on each pass, but registered and read only inside a block whose
        // bits are set. With no view model each is null, and registering null drops the listener
        // on the old model's field.
        ObservableField<String> name = viewModel != null ? viewModel.name : null;
        ObservableField<String> email = viewModel != null ? viewModel.email : null;
        ObservableField<String> phone = viewModel != null ? viewModel.phoneNumber : null;
        ObservableField<String> nameError = viewModel != null ? viewModel.nameError : null;
        ObservableField<String> emailError = viewModel != null ? viewModel.emailError : null;
        ObservableField<String> phoneError = viewModel != null ? viewModel.phoneError : null;
        ObservableBoolean nameValid = viewModel != null ? viewModel.nameValid : null;
        ObservableBoolean emailValid = viewModel != null ? viewModel.emailValid : null;
        ObservableBoolean phoneValid = viewModel != null ? viewModel.phoneValid : null;
        ObservableArrayList<String> countryCodes = viewModel != null ? viewModel.countryCodes : null;
        ObservableInt countryPosition = viewModel != null ? viewModel.countryPosition : null;
        ObservableBoolean loading = viewModel != null ? viewModel.loading : null;

        if ((dirtyFlags & 0x3001L) != 0) {
            updateRegistration(0, name);
            // setText leaves the view alone when the text already matches, so edits do not loop.
            TextViewBindingAdapter.setText(this.nameEditText, read(name));
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            updateRegistration(1, email);
            TextViewBindingAdapter.setText(this.emailEditText, read(email));
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            updateRegistration(2, phone);
            TextViewBindingAdapter.setText(this.phoneEditText, read(phone));
        }
        // 0x3048 is nameError (0x8), nameValid (0x40), view model and full rebind. For example,
        // emailValid flipping sets 0x80, which passes only the 0x3090 test below, so only the
        // email message is repainted.
        if ((dirtyFlags & 0x3048L) != 0) {
            updateRegistration(3, nameError);
            updateRegistration(6, nameValid);
            bindMessage(this.nameErrorText, read(nameError), read(nameValid));
        }
        if ((dirtyFlags & 0x3090L) != 0) {
            updateRegistration(4, emailError);
            updateRegistration(7, emailValid);
            bindMessage(this.emailErrorText, read(emailError), read(emailValid));
        }
        if ((dirtyFlags & 0x3120L) != 0) {
            updateRegistration(5, phoneError);
            updateRegistration(8, phoneValid);
            bindMessage(this.phoneErrorText, read(phoneError), read(phoneValid));
        }
        // 0x200 and 0x400 are countryCodes and countryPosition; with no position the spinner is
        // given index 0.
        if ((dirtyFlags & 0x3600L) != 0) {
            updateRegistration(9, countryCodes);
            updateRegistration(10, countryPosition);
            // The country code picker shows only once the codes have loaded.
            BindingAdapters.setVisibleIf(this.countryCodeSpinner, countryCodes != null && !countryCodes.isEmpty());
            BindingAdapters.setSpinnerItems(this.countryCodeSpinner, countryCodes, false, false,
                    countryPosition != null ? countryPosition.get() : 0, false);
        }
        // A null loading flag, or no view model, shows the button as not loading.
        if ((dirtyFlags & 0x3800L) != 0) {
            updateRegistration(11, loading);
            this.submitButton.setIsLoading(read(loading));
        }
        // countrySelectionListener is not observed: it is set only for a new view model or a full
        // rebind. When it or the model is null no call is made, so the spinner keeps whatever
        // listener it had.
        if ((dirtyFlags & 0x3000L) != 0 && viewModel != null && viewModel.countrySelectionListener != null) {
            BindingAdapters.setSpinnerSelectListener(this.countryCodeSpinner, viewModel.countrySelectionListener);
        }
        // Only the full-rebind bit attaches these, and the constructor's invalidateAll sets it, so
        // they are wired once; because they read mViewModel when they fire, setViewModel need not
        // rewire them.
        if ((dirtyFlags & 0x2000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.nameEditText, null, null, null, nameChanged);
            TextViewBindingAdapter.setTextWatcher(this.emailEditText, null, null, null, emailChanged);
            TextViewBindingAdapter.setTextWatcher(this.phoneEditText, null, null, null, phoneChanged);
            this.submitButton.setClickListener(mSubmitClick);
        }
    }
}
