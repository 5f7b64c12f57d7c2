/*
 * Fills an empty-state view from a model that is not observed. setViewModel sets bit 0x1 and
 * schedules a rebind, and executeBindings then copies the icon, texts and colors in one pass. No
 * observable slots are registered, so edits made inside a model after binding reach the screen
 * only when setViewModel or invalidateAll runs again.
 */
package com.valnelio.retailakbase.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.binding.BindingAdapters;
import com.valnelio.retailakbase.widgets.EmptyViewModel;

/**
 * Binds base_empty_layout: icon, title, subtitle and the optional retry button of an
 * EmptyViewModel. Bit 0x1 is the viewModel variable, 0x2 a full rebind.
 */
public class BaseEmptyLayoutBinding extends EmptyStateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;

    public BaseEmptyLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 root, 1 icon, 2 title, 3 subtitle, 4 button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private BaseEmptyLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means there are no slots to observe, so onFieldChange has nothing to
        // react to.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (Button) bindings[4]);
        ((View) bindings[0]).setTag(null);
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.actionButton.setTag(null);
        // The model is read at click time, so a later model needs no new listener.
        this.actionButton.setOnClickListener(v -> {
            EmptyViewModel viewModel = mViewModel;
            // With no model bound, a click does nothing.
            if (viewModel != null) {
                viewModel.performClick();
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        if (BR.viewModel == variableId) {
            setViewModel((EmptyViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable EmptyViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            mDirtyFlags = 0;
        }
        // Returns early when neither bit is set, for example on a second executeBindings call with
        // no setViewModel in between.
        if ((dirtyFlags & 0x3L) == 0) {
            return;
        }
        // A null model clears the icon and all three texts. buttonText is then null too, so the
        // button is hidden.
        EmptyViewModel viewModel = mViewModel;
        // The button text is read once and used for both the label and the visibility check, so
        // the two always agree.
        String buttonText = viewModel != null ? viewModel.getButtonText() : null;
        this.iconView.setImageDrawable(viewModel != null ? viewModel.getIcon() : null);
        TextViewBindingAdapter.setText(this.titleView, viewModel != null ? viewModel.getTitle() : null);
        TextViewBindingAdapter.setText(this.subtitleView, viewModel != null ? viewModel.getSubtitle() : null);
        TextViewBindingAdapter.setText(this.actionButton, buttonText);
        // The retry button shows only when the model has a button text.
        BindingAdapters.setVisibleIf(this.actionButton, !TextUtils.isEmpty(buttonText));
        // Colors are applied only when a model is present, so binding null leaves the previous
        // model's colors on the views.
        if (viewModel != null) {
            BindingAdapters.setTextColorString(this.titleView, viewModel.headerTextColor);
            BindingAdapters.setTextColorString(this.subtitleView, viewModel.subHeaderTextColor);
            BindingAdapters.setBackgroundTint(this.actionButton, viewModel.buttonColor);
        }
    }
}
