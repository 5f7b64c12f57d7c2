/*
 * Hands an expandable adapter from the screen's variant manager to an ExpandableListView. Only the
 * manager reference is bound, and nothing inside it is observed. The adapter is therefore read
 * only on a pass after setViewModel or invalidateAll, not when the manager later creates or swaps
 * it. A manager of another subtype, or one whose adapter is still null, leaves the list with
 * whatever adapter it already has.
 */
package com.valnelio.retailakbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.binding.BindingAdapters;
import com.valnelio.retailakbase.feature.view.list.variant.expandable.ExpandableVariantsViewModel;
import com.valnelio.retailakbase.variant.VariantSelectionManager;

/**
 * Binds the expandable variant chooser of the product details screen
 * (product_details_variants_food_layout): one group per variant type with its values. The
 * containing binding hands over the screen's variant manager, which is an
 * ExpandableVariantsViewModel whenever this section is shown.
 */
public class ProductDetailsVariantsFoodLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ExpandableListView variantsList;

    /**
     * The field is typed as the general VariantSelectionManager, so setVariable accepts any
     * manager; the expandable subtype is checked only in executeBindings.
     */
    @Bindable
    protected VariantSelectionManager mViewModel;

    /**
     * Bits: viewModel 0x1, full rebind 0x2.
     */
    private long mDirtyFlags = -1L;

    public ProductDetailsVariantsFoodLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 2 collects the root LinearLayout into bindings[0] and the list into
        // bindings[1].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ProductDetailsVariantsFoodLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are registered, so only the setter and invalidateAll can schedule a
        // pass.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.variantsList = (ExpandableListView) bindings[1];
        this.variantsList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-rebind bit 0x2 is part of the mask 0x3, so the constructor's first pass
            // tries to attach the adapter.
            mDirtyFlags = 0x2L;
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
        // A value that is not a VariantSelectionManager makes this cast throw ClassCastException
        // instead of returning false.
        if (BR.viewModel == variableId) {
            setViewModel((VariantSelectionManager) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable VariantSelectionManager viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps the instanceof check and the cast on one instance even if
        // setViewModel runs during the pass.
        VariantSelectionManager viewModel = mViewModel;
        // The list is attached once a manager with an expandable adapter arrives.
        if ((dirtyFlags & 0x3L) != 0 && viewModel instanceof ExpandableVariantsViewModel
                && ((ExpandableVariantsViewModel) viewModel).adapter != null) {
            // The adapter is read a second time here, after the null check above, and is passed to
            // setExpandableAdapter.
            BindingAdapters.setExpandableAdapter(this.variantsList, ((ExpandableVariantsViewModel) viewModel).adapter);
        }
    }
}
