/*
 * Gives a review comment row a binding that takes a CommentItemViewModel through setVariable or
 * setViewModel and keeps it in mViewModel, but updates no view: there are no dirty flags and
 * executeBindings does nothing. The row can still be handled like the other item bindings, with
 * the item held next to its root view.
 */
package com.valnelio.retailakbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.ui.view.product_details.reviews.CommentItemViewModel;

/**
 * Binding of a review comment row (review_comment_item_list). The comment model carries no field
 * to show, so the row holds only its root and keeps the item.
 */
public class ReviewCommentItemListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;

    @Bindable
    protected CommentItemViewModel mViewModel;

    public ReviewCommentItemListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ReviewCommentItemListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots, and mapBindings maps a single view, the root.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // There is no flag to set, so this only schedules a pass that does nothing.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, since nothing is ever left to bind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((CommentItemViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable CommentItemViewModel viewModel) {
        this.mViewModel = viewModel;
        // Only notifies observers of BR.viewModel; no rebind is requested because no view depends
        // on the model.
        notifyPropertyChanged(BR.viewModel);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so there is no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
