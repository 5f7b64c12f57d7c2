/*
 * Binds an edit-profile view model to four text inputs and a save button in both directions.
 * executeBindings pushes each observable field into its input and registers it in a slot, so a
 * later change to that field sets its dirty bit through onFieldChange and rebinds only that view.
 * The four InverseBindingListeners carry typed text back into the same fields. Save clicks go
 * through IndexedClickListener to onIndexedViewClick, and every dirty bit lives in mDirtyFlags,
 * read and written only while synchronized on the binding.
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
import com.valnelio.retailakbase.ui.view.profile.edit_profile.EditProfileViewModel;

/**
 * Binds EditProfileViewModel to the edit-profile form (edit_profile_layout). Slots: 0 name, 1
 * lastName, 2 email, 3 phone, 4 loading, each owning bit 1 << slot; 0x20 a new view model, 0x40 a
 * full refresh.
 */
public class EditProfileLayoutBinding extends ViewDataBinding implements IndexedClickListener.ViewClickCallback {

    /**
     * With no included layouts and no id-only views, mapBindings finds all six views through their
     * binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final EditText nameInput;
    @NonNull
    public final EditText lastNameInput;
    @NonNull
    public final EditText emailInput;
    @NonNull
    public final EditText phoneInput;
    @NonNull
    public final LoadingButton saveButton;
    @Bindable
    protected EditProfileViewModel mViewModel;
    /**
     * Created once in the constructor and attached to the button only on a full refresh.
     */
    @NonNull
    private final View.OnClickListener saveClickListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x40
     * before the first binding pass.
     */
    private long mDirtyFlags = -1L;

    /**
     * Attached to nameInput in executeBindings; writes the typed text into viewModel.name and does
     * nothing when there is no view model or field. The write marks slot 0 dirty, so the next pass
     * sets nameInput from the field again.
     */
    private final InverseBindingListener nameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            EditProfileViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.name != null) {
                viewModel.name.set(EditTextBindingAdapters.getText(nameInput));
            }
        }
    };

    /**
     * Same round trip as nameListener, for lastNameInput and slot 1.
     */
    private final InverseBindingListener lastNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            EditProfileViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.lastName != null) {
                viewModel.lastName.set(EditTextBindingAdapters.getText(lastNameInput));
            }
        }
    };

    /**
     * Same round trip as nameListener, for emailInput and slot 2.
     */
    private final InverseBindingListener emailListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            EditProfileViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.email != null) {
                viewModel.email.set(EditTextBindingAdapters.getText(emailInput));
            }
        }
    };

    /**
     * Same round trip as nameListener, for phoneInput and slot 3.
     */
    private final InverseBindingListener phoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            EditProfileViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.phone != null) {
                viewModel.phone.set(EditTextBindingAdapters.getText(phoneInput));
            }
        }
    };

    /**
     * Public entry for an inflated root; the private constructor casts each looked-up view by its
     * array position.
     */
    public EditProfileLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 root, 1 nameInput, 2 lastNameInput, 3 emailInput, 4 phoneInput, 5 save.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private EditProfileLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots, matching the indexes 0 to 4 used by updateRegistration in
        // executeBindings.
        super(bindingComponent, root, 5);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The binding tag is needed only for the lookup, so each view's tag is cleared once the
        // view is stored.
        this.mboundView0.setTag(null);
        this.nameInput = (EditText) bindings[1];
        this.nameInput.setTag(null);
        this.lastNameInput = (EditText) bindings[2];
        this.lastNameInput.setTag(null);
        this.emailInput = (EditText) bindings[3];
        this.emailInput.setTag(null);
        this.phoneInput = (EditText) bindings[4];
        this.phoneInput.setTag(null);
        this.saveButton = (LoadingButton) bindings[5];
        this.saveButton.setTag(null);
        // Ties the root view to this binding so the binding can be found from the view later.
        setRootTag(root);
        // Source id 1 comes back as sourceId; onIndexedViewClick ignores it because the save
        // button is the only clickable view.
        this.saveClickListener = new IndexedClickListener(this, 1);
        // Runs last so the first pass sees every view and the click listener already in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x40 alone counts as a full pass, because executeBindings
            // tests the 0x60 mask, so all inputs, the button and the listener wiring are refreshed
            // and earlier bits add nothing.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a binding pass clears the flags, and again after any
            // field change or setViewModel.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel variable is accepted; any other id returns false so the caller knows
        // this layout doesn't declare it.
        if (BR.viewModel == variableId) {
            setViewModel((EditProfileViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 falls inside the 0x60 mask, so the next pass re-reads all five fields from the new
     * model and moves their registrations. It doesn't re-attach the listeners, which read
     * mViewModel when they fire.
     */
    public void setViewModel(@Nullable EditProfileViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit 1 << n; only whole-field changes (BR._all) are reported.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 4) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public final void onIndexedViewClick(int sourceId, View view) {
        // Copied to a local so the null check and the call use the same model; a click with no
        // model does nothing.
        EditProfileViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onSaveClick();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EditProfileViewModel viewModel = mViewModel;
        // Example: flags 0x22 (new model plus lastName) make all true, so every field is rebound,
        // not just lastName.
        boolean all = (dirtyFlags & 0x60L) != 0;
        // Listener wiring happens only on a full refresh, since the listeners look up the current
        // view model each time they run.
        if ((dirtyFlags & 0x40L) != 0) {
            EditTextBindingAdapters.setTextChangedListener(this.nameInput, nameListener);
            EditTextBindingAdapters.setTextChangedListener(this.lastNameInput, lastNameListener);
            EditTextBindingAdapters.setTextChangedListener(this.emailInput, emailListener);
            EditTextBindingAdapters.setTextChangedListener(this.phoneInput, phoneListener);
            this.saveButton.setClickListener(saveClickListener);
        }
        if (all || (dirtyFlags & 0x1L) != 0) {
            ObservableField<String> name = viewModel != null ? viewModel.name : null;
            // Moves slot 0's observer onto the current field, or clears it when there is none, so
            // a replaced model's old field no longer triggers rebinds.
            updateRegistration(0, name);
            // With no model or field the input is given null text.
            EditTextBindingAdapters.setText(this.nameInput, name != null ? name.get() : null);
        }
        if (all || (dirtyFlags & 0x2L) != 0) {
            ObservableField<String> lastName = viewModel != null ? viewModel.lastName : null;
            updateRegistration(1, lastName);
            EditTextBindingAdapters.setText(this.lastNameInput, lastName != null ? lastName.get() : null);
        }
        if (all || (dirtyFlags & 0x4L) != 0) {
            ObservableField<String> email = viewModel != null ? viewModel.email : null;
            updateRegistration(2, email);
            EditTextBindingAdapters.setText(this.emailInput, email != null ? email.get() : null);
        }
        if (all || (dirtyFlags & 0x8L) != 0) {
            ObservableField<String> phone = viewModel != null ? viewModel.phone : null;
            updateRegistration(3, phone);
            EditTextBindingAdapters.setText(this.phoneInput, phone != null ? phone.get() : null);
        }
        if (all || (dirtyFlags & 0x10L) != 0) {
            ObservableBoolean loading = viewModel != null ? viewModel.loading : null;
            updateRegistration(4, loading);
            // A missing model or loading field is shown as not loading.
            this.saveButton.setIsLoading(loading != null && loading.get());
        }
    }
}
