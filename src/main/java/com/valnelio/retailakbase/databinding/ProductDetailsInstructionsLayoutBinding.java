/*
 * Keeps the instructions text, an expanded flag, an enabled flag, a label click listener and a
 * done-action callback, and applies them to the label, the EditText and the root layout. Text
 * flows both ways. setInstructions marks bit 0x1, so a later executeBindings writes the text into
 * the field. The watcher attached in the constructor copies each edit back into mInstructions and
 * announces it without marking any bit. Only instructions can be set through setVariable; the
 * other four values change only through direct calls to their setters. Each setter ORs its bit and
 * requests a rebind, and executeBindings takes and clears the bits under the lock.
 */
package com.valnelio.retailakbase.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.binding.BindingAdapters;
import com.valnelio.retailakbase.listener.StringCallback;

/**
 * Binds the special-instructions field of the product details screen
 * (product_details_instructions_layout), included in product_details_layout. The label toggles the
 * field open; instructions is two-way: typing notifies BR.instructions, which the containing
 * binding writes back to its view model.
 */
public class ProductDetailsInstructionsLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final TextView instructionsLabel;
    @NonNull
    public final EditText editText;
    @NonNull
    private final LinearLayout mboundView0;

    @Bindable
    protected String mInstructions;
    protected boolean mInstructionsExpanded;
    protected boolean mInstructionsEnabled;
    protected View.OnClickListener mInstructionsClickListener;
    protected StringCallback mInstructionsCallback;

    /**
     * Bits: instructions 0x1, expanded 0x2, enabled 0x4, click listener 0x8, callback 0x10, full
     * rebind 0x20.
     */
    private long mDirtyFlags = -1L;

    /**
     * Only afterTextChanged does work, so mInstructions receives the whole text once each edit has
     * been applied.
     */
    private final TextWatcher editTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Writes the field directly instead of calling setInstructions, so typing sets no
            // dirty bit and requests no rebind.
            mInstructions = s.toString();
            // Listeners on this binding receive this, and from then on getInstructions returns the
            // new text.
            notifyPropertyChanged(BR.instructions);
        }
    };

    public ProductDetailsInstructionsLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root, the label and the field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ProductDetailsInstructionsLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.instructionsLabel = (TextView) bindings[1];
        this.instructionsLabel.setTag(null);
        this.editText = (EditText) bindings[2];
        this.editText.setTag(null);
        // The watcher is added once and stays for the binding's life. Text that executeBindings
        // writes into the field passes through it as well.
        this.editText.addTextChangedListener(editTextWatcher);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-rebind bit 0x20 is in every mask below, so the first pass applies all five
            // values, including null listeners and false flags.
            mDirtyFlags = 0x20L;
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
        if (BR.instructions == variableId) {
            setInstructions((String) variable);
        } else {
            // The flags, the click listener and the callback have no branch here, so ids for them
            // return false.
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The text currently in the field, read by the containing binding's inverse listener.
     */
    @Nullable
    public String getInstructions() {
        return mInstructions;
    }

    public void setInstructions(@Nullable String instructions) {
        this.mInstructions = instructions;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Unlike the watcher path, this marks 0x1, so the field is rewritten on the next pass.
        super.requestRebind();
    }

    public void setInstructionsExpanded(boolean instructionsExpanded) {
        this.mInstructionsExpanded = instructionsExpanded;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    public void setInstructionsEnabled(boolean instructionsEnabled) {
        this.mInstructionsEnabled = instructionsEnabled;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    public void setInstructionsClickListener(@Nullable View.OnClickListener instructionsClickListener) {
        this.mInstructionsClickListener = instructionsClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        super.requestRebind();
    }

    public void setInstructionsCallback(@Nullable StringCallback instructionsCallback) {
        this.mInstructionsCallback = instructionsCallback;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setter that runs after this point leaves its bit
            // for the next pass, not this one.
            mDirtyFlags = 0;
        }
        // setText skips equal text, so text typed by the user does not come back as a loop.
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.editText, mInstructions);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // 0x22 is the expanded bit or the full-rebind bit; only the EditText's visibility
            // follows the expanded flag, and the label is not touched.
            BindingAdapters.setVisibleIf(this.editText, mInstructionsExpanded);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // 0x24 is the enabled bit or the full-rebind bit; the enabled flag is applied to the
            // root layout, not to the field.
            BindingAdapters.setVisibleIf(this.mboundView0, mInstructionsEnabled);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // 0x28 is the listener bit or the full-rebind bit. A null listener is passed through
            // too, which removes the label's previous listener.
            this.instructionsLabel.setOnClickListener(mInstructionsClickListener);
        }
        // The callback gets the text when the keyboard's done action is pressed.
        if ((dirtyFlags & 0x30L) != 0 && mInstructionsCallback != null) {
            BindingAdapters.setEditingDoneListener(this.editText, mInstructionsCallback);
        } else if ((dirtyFlags & 0x30L) != 0) {
            this.editText.setOnEditorActionListener(null);
        }
    }
}
