/*
 * Keeps one attribute input field in step with its model in both directions. executeBindings
 * pushes model values into the views for the pending bits, and a TextWatcher pushes each edit back
 * into inputValue. Observed fields mark bits through onFieldChange, while setViewModel and
 * invalidateAll mark the model and full-rebind bits. Each requestRebind leads to one pass that
 * applies only the sections whose masks overlap the pending bits.
 */
package com.valnelio.retailakbase.databinding;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.binding.BindingAdapters;
import com.valnelio.retailakbase.home.attribute.CustomAttributeViewModel;

/**
 * Binds custom_attribute_input_layout to a text CustomAttributeViewModel: label, input (two-way
 * with inputValue) and error text. Slots 0-2 observe inputValue, enabled and errorMessage (bits
 * 0x1-0x4); 0x8 is the viewModel variable and 0x10 a full rebind.
 */
public class CustomAttributeInputLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final TextView labelView;
    @NonNull
    public final EditText inputView;
    @NonNull
    public final TextView errorView;

    @Nullable
    private CustomAttributeViewModel mViewModel;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x10.
     */
    private long mDirtyFlags = -1L;

    public CustomAttributeInputLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 root, 1 label, 2 input, 3 error.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CustomAttributeInputLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3);
        this.labelView = (TextView) bindings[1];
        this.inputView = (EditText) bindings[2];
        this.errorView = (TextView) bindings[3];
        ((View) bindings[0]).setTag(null);
        this.labelView.setTag(null);
        this.inputView.setTag(null);
        this.errorView.setTag(null);
        // Reverse direction of inputValue: what is typed goes into the model.
        this.inputView.addTextChangedListener(new TextWatcher() {
            // Only afterTextChanged acts; the other two callbacks are left empty.
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Reads the model at edit time, so a model set later through setViewModel receives
                // edits without a new watcher.
                CustomAttributeViewModel viewModel = mViewModel;
                // With no model or no inputValue field, the edit stays in the view. Otherwise the
                // field notifies, onFieldChange marks 0x1, and a rebind writes the value back into
                // the view.
                if (viewModel != null && viewModel.inputValue != null) {
                    viewModel.inputValue.set(editable.toString());
                }
            }
        });
        setRootTag(root);
        // The full-rebind bit makes the first pass set the label, input type, text, enabled state
        // and error.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x10 is in every section mask and alone redoes all
            // views.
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
        // Only the viewModel id is accepted; other ids return false, and a value of the wrong type
        // fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((CustomAttributeViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable CustomAttributeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // Lets observers of this binding see the new model before requestRebind schedules the pass
        // that re-points all three slots.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public CustomAttributeViewModel getViewModel() {
        // Returns the model last passed to setViewModel, or null.
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // For example, a change to errorMessage in slot 2 sets 0x4, and only the error section,
        // with mask 0x1c, runs on the next pass. Other property ids or slots return false.
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId < 3) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CustomAttributeViewModel viewModel = mViewModel;
        // Only a new model or a full rebind reaches this section, because label and inputType are
        // not observed and no field bit is in 0x18.
        if ((dirtyFlags & 0x18L) != 0) {
            // label and inputType are plain fields, set once per model.
            TextViewBindingAdapter.setText(this.labelView, viewModel != null ? viewModel.label : null);
            // An inputType of 0 keeps whatever input type the view already has.
            if (viewModel != null && viewModel.inputType != 0) {
                this.inputView.setInputType(viewModel.inputType);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            ObservableField<String> inputValue = viewModel != null ? viewModel.inputValue : null;
            updateRegistration(0, inputValue);
            // setText skips an equal text, so the watcher does not echo the value back.
            TextViewBindingAdapter.setText(this.inputView, inputValue != null ? inputValue.get() : null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ObservableBoolean enabled = viewModel != null ? viewModel.enabled : null;
            updateRegistration(1, enabled);
            // A missing model or enabled field disables the input.
            this.inputView.setEnabled(enabled != null && enabled.get());
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ObservableField<String> errorMessage = viewModel != null ? viewModel.errorMessage : null;
            updateRegistration(2, errorMessage);
            String error = errorMessage != null ? errorMessage.get() : null;
            TextViewBindingAdapter.setText(this.errorView, error);
            // The flag is true only for a non-empty error, so clearing errorMessage both empties
            // the view and passes false.
            BindingAdapters.setVisibleIf(this.errorView, !TextUtils.isEmpty(error));
        }
    }
}
