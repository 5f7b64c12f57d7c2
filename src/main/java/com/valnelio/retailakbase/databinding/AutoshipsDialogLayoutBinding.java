/*
 * Binds the autoship picker dialog to an AutoshipViewModel held in the inherited model field.
 * Three observables feed it: the options list, the selected index and hasAutoships. Each sits in a
 * slot whose change sets the matching bit through onFieldChange. executeBindings pushes options
 * and selection into the inherited spinner, attaches the model's selection listener, and shows or
 * hides the spinner, confirm button and value text by hasAutoships. The two click listeners are
 * set once in the constructor and read model at click time.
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
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.binding.BindingAdapters;
import com.valnelio.retailakbase.ui.base.dialog.autoship.AutoshipViewModel;

/**
 * Binds autoships_dialog_layout to an AutoshipViewModel: a spinner of the autoship names (the
 * prompt first), confirm, and a button that creates a new autoship (the view model's cancel). With
 * no autoships the spinner and confirm give way to a message.
 */
public class AutoshipsDialogLayoutBinding extends SpinnerTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView confirmButton;
    @NonNull
    public final View createButton;

    /**
     * Bits: model.options 0x1, model.selectedOption 0x2, model.hasAutoships 0x4, model 0x8, full
     * rebind 0x10.
     */
    private long mDirtyFlags = -1L;

    public AutoshipsDialogLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AutoshipsDialogLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: 0 options, 1 selectedOption, 2 hasAutoships.
        super(bindingComponent, root, 3
                , (View) bindings[5]
                , (Spinner) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[4]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.labelView.setTag(null);
        this.spinner.setTag(null);
        this.valueView.setTag(null);
        this.confirmButton = (TextView) bindings[4];
        this.confirmButton.setTag(null);
        this.createButton = (View) bindings[5];
        this.createButton.setTag(null);
        // this.model is read on each click, so a model set later is used without attaching the
        // listener again. With none set the click does nothing.
        this.confirmButton.setOnClickListener(v -> {
            AutoshipViewModel model = this.model;
            if (model != null) {
                model.confirm();
            }
        });
        this.createButton.setOnClickListener(v -> {
            AutoshipViewModel model = this.model;
            if (model != null) {
                model.cancel();
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x10, which every block mask in executeBindings
            // includes.
            mDirtyFlags = 0x10L;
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
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setModel((AutoshipViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable AutoshipViewModel model) {
        this.model = model;
        synchronized (this) {
            // 0x8 is in all three block masks, so a new model refreshes the spinner items, its
            // selection listener and the visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The options list reports its changes with other ids than BR._all, so any change counts.
        if (localFieldId < 0 || localFieldId > 2 || (localFieldId > 0 && fieldId != BR._all)) {
            return false;
        }
        synchronized (this) {
            // Example: hasAutoships in slot 2 sets 0x4, which only the 0x1c visibility block
            // matches.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AutoshipViewModel model = this.model;
        // Items and selection are set together, since new items reset the selection.
        if ((dirtyFlags & 0x1bL) != 0) {
            // Entered for options 0x1, selectedOption 0x2, model 0x8 or full rebind 0x10. A
            // missing model or field gives a null list and index 0.
            ObservableArrayList<String> options = model != null ? model.options : null;
            updateRegistration(0, options);
            ObservableInt selectedOption = model != null ? model.selectedOption : null;
            updateRegistration(1, selectedOption);
            BindingAdapters.setSpinnerItems(this.spinner, options, false, false,
                    selectedOption != null ? selectedOption.get() : 0, false);
        }
        // Only a new model or a full rebind attaches the listener, and only when a model is
        // present. With a null model, setSpinnerSelectListener is not called.
        if ((dirtyFlags & 0x18L) != 0 && model != null) {
            BindingAdapters.setSpinnerSelectListener(this.spinner, model.onSelectionChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ObservableBoolean hasAutoships = model != null ? model.hasAutoships : null;
            updateRegistration(2, hasAutoships);
            // Without a model or field, visible is false: the spinner and confirm button are
            // hidden and valueView is shown.
            boolean visible = hasAutoships != null && hasAutoships.get();
            BindingAdapters.setVisibleIf(this.spinner, visible);
            BindingAdapters.setVisibleIf(this.confirmButton, visible);
            BindingAdapters.setVisibleIf(this.valueView, !visible);
        }
    }
}
