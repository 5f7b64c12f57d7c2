/*
 * Binds the create-autoship form to a CreateAutoshipViewModel. It covers a two-way name field with
 * an error, an address row, a repetition spinner and a save button with a loading state. Seven
 * observed fields occupy slots 0 to 6, and their bits, the view model bit 0x80 and the
 * full-refresh bit 0x100 drive executeBindings. executeBindings takes and clears the bits under
 * the lock and re-runs only the matching sections. Text typed into the name field flows back
 * through nameListener. The address row and the save button route clicks through
 * onIndexedViewClick by source id.
 */
package com.valnelio.retailakbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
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
import com.valnelio.retailakbase.ui.base.edittext.EditText;
import com.valnelio.retailakbase.ui.base.edittext.EditTextBindingAdapters;
import com.valnelio.retailakbase.ui.view.autoship.autoship_create.CreateAutoshipViewModel;

/**
 * Binds CreateAutoshipViewModel to the create-autoship form. Dirty bits: 0x1 name, 0x2
 * errorMessage, 0x4 addressSelected, 0x8 addressText, 0x10 repetitionNames, 0x20 repetitionIndex,
 * 0x40 loading, 0x80 view model, 0x100 full refresh.
 */
public class AutoshipCreateLayoutBinding extends CreateAutoshipBinding implements IndexedClickListener.ViewClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final View.OnClickListener addressClickListener;
    @NonNull
    private final View.OnClickListener saveClickListener;
    /**
     * Every bit starts set; invalidateAll in the constructor narrows it to 0x100.
     */
    private long mDirtyFlags = -1L;

    /**
     * Writes the typed name back into viewModel.name.
     */
    private final InverseBindingListener nameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The model is read when the text changes. If either the model or its name field is
            // null, the typed text is not stored.
            CreateAutoshipViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.name != null) {
                viewModel.name.set(EditTextBindingAdapters.getText(nameInput));
            }
        }
    };

    public AutoshipCreateLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 root, 1 name, 2 address, 3 repetition, 4 save.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AutoshipCreateLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local field slots: name, errorMessage, addressSelected, addressText,
        // repetitionNames, repetitionIndex and loading, in that order.
        super(bindingComponent, root, 7
            , (EditText) bindings[1]
            , (TextView) bindings[2]
            , (Spinner) bindings[3]
            , (LoadingButton) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameInput.setTag(null);
        this.addressText.setTag(null);
        this.repetitionSpinner.setTag(null);
        this.saveButton.setTag(null);
        setRootTag(root);
        // Source 1 opens the address list and source 2 saves; onIndexedViewClick sends any id
        // other than 1 to save.
        this.addressClickListener = new IndexedClickListener(this, 1);
        this.saveClickListener = new IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x100 is in all six section masks, so this one bit rebinds everything, including the
            // listeners.
            mDirtyFlags = 0x100L;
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
            setViewModel((CreateAutoshipViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable CreateAutoshipViewModel viewModel) {
        this.mViewModel = viewModel;
        // The model is stored before setting 0x80, which every observed section includes, so all
        // of them pick up the new model.
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit 1 << n; only whole-field changes (BR._all) are reported.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 6) {
            return false;
        }
        // For example, loading in slot 6 sets 1 << 6 = 0x40, which only the 0x1c0 section tests.
        synchronized(this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    /**
     * 1 opens the address picker, 2 saves the autoship.
     */
    @Override
    public final void onIndexedViewClick(int sourceId, View view) {
        CreateAutoshipViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        // Uses the model read once above, so the null check and the call agree.
        if (sourceId == 1) {
            viewModel.openAddressList();
        } else {
            viewModel.saveAutoship();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock; anything reported during the pass sets fresh bits
            // for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CreateAutoshipViewModel viewModel = mViewModel;
        // The name watcher and the click listeners are attached only on a full refresh, because
        // each of them reads mViewModel when it fires.
        if ((dirtyFlags & 0x100L) != 0) {
            EditTextBindingAdapters.setTextChangedListener(this.nameInput, nameListener);
            this.addressText.setOnClickListener(addressClickListener);
            this.saveButton.setClickListener(saveClickListener);
        }
        // 0x181 is 0x100 | 0x80 | 0x1: full refresh, a new model, or name changed; a missing name
        // gives null text.
        if ((dirtyFlags & 0x181L) != 0) {
            ObservableField<String> name = viewModel != null ? viewModel.name : null;
            updateRegistration(0, name);
            EditTextBindingAdapters.setText(this.nameInput, name != null ? name.get() : null);
        }
        // 0x182 adds the errorMessage bit 0x2; with no message, null is passed as the error text.
        if ((dirtyFlags & 0x182L) != 0) {
            ObservableField<String> errorMessage = viewModel != null ? viewModel.errorMessage : null;
            updateRegistration(1, errorMessage);
            EditTextBindingAdapters.setErrorText(this.nameInput, errorMessage != null ? errorMessage.get() : null);
        }
        // 0x18c covers both 0x4 (addressSelected) and 0x8 (addressText), so a change to either one
        // recomputes the row, and both slots are re-registered.
        if ((dirtyFlags & 0x18cL) != 0) {
            ObservableBoolean addressSelected = viewModel != null ? viewModel.addressSelected : null;
            ObservableField<String> addressText = viewModel != null ? viewModel.addressText : null;
            updateRegistration(2, addressSelected);
            updateRegistration(3, addressText);
            // Until an address is chosen the row asks for one.
            TextViewBindingAdapter.setText(this.addressText, addressSelected != null && addressSelected.get()
                    ? (addressText != null ? addressText.get() : null)
                    : this.addressText.getResources().getString(R.string.select_address));
        }
        // 0x1b0 covers 0x10 (repetitionNames) and 0x20 (repetitionIndex); a missing index selects
        // position 0.
        if ((dirtyFlags & 0x1b0L) != 0) {
            ObservableArrayList<String> repetitionNames = viewModel != null ? viewModel.repetitionNames : null;
            ObservableInt repetitionIndex = viewModel != null ? viewModel.repetitionIndex : null;
            updateRegistration(4, repetitionNames);
            updateRegistration(5, repetitionIndex);
            BindingAdapters.setSpinnerItems(this.repetitionSpinner, repetitionNames, false, false,
                    repetitionIndex != null ? repetitionIndex.get() : 0, false);
        }
        // The listener is a plain field with no slot. It is passed only on a full refresh or a new
        // model, and only when a model is present.
        if ((dirtyFlags & 0x180L) != 0 && viewModel != null) {
            BindingAdapters.setSpinnerSelectListener(this.repetitionSpinner, viewModel.repetitionListener);
        }
        // 0x1c0 adds the loading bit 0x40; a missing field leaves the save button out of its
        // loading state.
        if ((dirtyFlags & 0x1c0L) != 0) {
            ObservableBoolean loading = viewModel != null ? viewModel.loading : null;
            updateRegistration(6, loading);
            this.saveButton.setIsLoading(loading != null && loading.get());
        }
    }
}
