package com.valnelio.retailakbase.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valnelio.retailakbase.ui.view.pickup_branches.BranchItemViewModel;

/**
 * Base of the branch_item_layout binding: a branch's name, description and distance. The order
 * summary, order details and pickup layouts include it and hand it their BranchItemViewModel.
 */
public abstract class BranchItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView distanceText;

    @Bindable
    protected BranchItemViewModel mViewModel;

    protected BranchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView nameText, TextView descriptionText, TextView distanceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.descriptionText = descriptionText;
        this.distanceText = distanceText;
    }

    public abstract void setViewModel(@Nullable BranchItemViewModel viewModel);
}
