/*
 * Fills one onboarding step's picture, header and paragraph from OnboardingStepViewModel. Each of
 * the three fields is an observable registered in its own slot, so a change marks only that slot's
 * bit and executeBindings rewrites only that view. A new view model or a full refresh rewrites all
 * three. The view fields and mViewModel are inherited, and the constructor passes the mapped
 * picture and text views up to the superclass.
 */
package com.valnelio.retailakbase.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.ui.view.intro.onboarding.OnboardingStepViewModel;

/**
 * Binds on_board_step_one_layout to an OnboardingStepViewModel. Slots 0-2 observe icon, header and
 * paragraph (bits 0x1-0x4); 0x8 is the viewModel variable and 0x10 a full rebind.
 */
public class OnBoardStepOneLayoutBinding extends OnboardingStepBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public OnBoardStepOneLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 root, 1 picture, 2 header, 3 paragraph.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private OnBoardStepOneLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, one per field. The root view is not kept in a field; only its
        // tag is cleared, straight from the array.
        super(bindingComponent, root, 3
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        this.iconView.setTag(null);
        this.headerView.setTag(null);
        this.paragraphView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        if (BR.viewModel == variableId) {
            setViewModel((OnboardingStepViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable OnboardingStepViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x8 is in all three masks of executeBindings, so a new view model rebinds every
            // view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-field changes in slots 0 to 2 count; anything else returns false and requests
        // no rebind.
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
        OnboardingStepViewModel viewModel = mViewModel;
        // 0x19 combines the full-refresh bit 0x10, the view-model bit 0x8 and the icon slot bit
        // 0x1. Example: if only the header changes, dirtyFlags is 0x2 and only the second block
        // runs.
        if ((dirtyFlags & 0x19L) != 0) {
            ObservableField<Drawable> icon = viewModel != null ? viewModel.icon : null;
            // Re-registering here moves the slot to the new view model's field, so the old field
            // stops notifying this binding.
            updateRegistration(0, icon);
            // A missing field, or one holding null, clears the image.
            this.iconView.setImageDrawable(icon != null ? icon.get() : null);
        }
        // 0x1a adds the header slot bit 0x2 to 0x18.
        if ((dirtyFlags & 0x1aL) != 0) {
            ObservableField<String> header = viewModel != null ? viewModel.header : null;
            updateRegistration(1, header);
            TextViewBindingAdapter.setText(this.headerView, header != null ? header.get() : null);
        }
        // 0x1c adds the paragraph slot bit 0x4 to 0x18.
        if ((dirtyFlags & 0x1cL) != 0) {
            ObservableField<String> paragraph = viewModel != null ? viewModel.paragraph : null;
            updateRegistration(2, paragraph);
            TextViewBindingAdapter.setText(this.paragraphView, paragraph != null ? paragraph.get() : null);
        }
    }
}
