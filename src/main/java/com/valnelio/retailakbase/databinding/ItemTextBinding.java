/*
 * Shows the string from a ClickableTextViewModel's observable text in one TextView. setItemModel
 * or setVariable swaps the model. A change to the text field reaches onFieldChange through
 * observable slot 0. executeBindings then re-reads the field and writes it to the TextView.
 */
package com.valnelio.retailakbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.ui.view.product_details.ClickableTextViewModel;

/**
 * Binds a ClickableTextViewModel's observable text to one TextView. Bit 0x1 is the text field, 0x2 the
 * model and 0x4 a full rebind.
 */
public class ItemTextBinding extends TextBindingBase {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = null;
    @NonNull
    private final TextView textView;
    private long dirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;

    public ItemTextBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        // Two views are mapped, 0 the root layout and 1 the TextView, both found by layout tag
        // because viewIdMap is null.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 2, includes, viewIdMap));
    }

    private ItemTextBinding(DataBindingComponent dataBindingComponent, View root, Object[] array) {
        // The third argument declares one observable slot, which holds the model's text field.
        super(dataBindingComponent, root, 1);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) array[0];
        this.rootLayout.setTag((Object) null);
        (this.textView = (TextView) array[1]).setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    private boolean onTextChanged(ObservableField<String> observableField, int n) {
        // Only a whole-object change of the field (BR._all) marks it dirty; returning true lets
        // the base class schedule a rebind.
        if (n == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        String s = null;
        // Flags are read and cleared under the lock, so a change made during binding stays pending
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ClickableTextViewModel itemModel = this.itemModel;
        if ((dirtyFlags & 0x7L) != 0x0L) {
            ObservableField<String> text = null;
            if (itemModel != null) {
                text = itemModel.text;
            }
            // Re-pointing slot 0 on each pass moves the listener from the old model's field to the
            // new one; with a null model or null field the slot is unregistered.
            this.updateRegistration(0, text);
            if (text != null) {
                s = text.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0x0L) {
            // With a null model or null text, s stays null and the TextView is given null.
            TextViewBindingAdapter.setText(this.textView, (CharSequence) s);
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x4L;
        }
        this.requestRebind();
    }

    protected boolean onFieldChange(int n, Object o, int n2) {
        if (n != 0) {
            return false;
        }
        return this.onTextChanged((ObservableField<String>) o, n2);
    }

    public void setItemModel(@Nullable ClickableTextViewModel itemModel) {
        this.itemModel = itemModel;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        // The change is announced under BR.viewModel, the same id that setVariable accepts.
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public boolean setVariable(int n, @Nullable Object itemModel) {
        boolean b = true;
        if (BR.viewModel == n) {
            this.setItemModel((ClickableTextViewModel) itemModel);
        }
        else {
            // Any other variable id is refused with false.
            b = false;
        }
        return b;
    }
}
