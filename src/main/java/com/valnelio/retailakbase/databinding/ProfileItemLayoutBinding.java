/*
 * Keeps one profile row in step with its ProfileItemViewModel. The title and tint are observables
 * registered in slots 0 and 1, so a change to either reaches onFieldChange, which dirties just
 * that bit, while setViewModel dirties 0x4 and invalidateAll sets 0x8. executeBindings then
 * redraws only the parts whose mask meets the dirty bits, and it re-registers each observable as
 * it reads it, so the listeners follow the current view model.
 */
package com.valnelio.retailakbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.binding.BindingAdapters;
import com.valnelio.retailakbase.ui.view.profile.ProfileItemViewModel;

/**
 * Binds one profile menu row (profile_item_layout): a tinted icon and a title. Dirty bits: 0x1
 * title, 0x2 tintColor, 0x4 view model, 0x8 full refresh. Disabled rows are dimmed.
 */
public class ProfileItemLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView titleText;
    @Bindable
    protected ProfileItemViewModel mViewModel;
    private long mDirtyFlags = -1L;

    public ProfileItemLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 root, 1 icon, 2 title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ProfileItemLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: 0 for title, 1 for tintColor.
        super(bindingComponent, root, 2);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.iconImage = (ImageView) bindings[1];
        this.iconImage.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replacing the flags with 0x8 is enough, since every mask in executeBindings includes
            // 0x8.
            mDirtyFlags = 0x8L;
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
            setViewModel((ProfileItemViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable ProfileItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // OR keeps any slot bits that observables have already set but no pass has handled
            // yet.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit 1 << n; only whole-field changes (BR._all) are reported.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 1) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProfileItemViewModel viewModel = mViewModel;
        // 0xd is title (0x1), view model (0x4) and full refresh (0x8); for example, a tint change
        // alone (0x2) skips this block.
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField<String> title = viewModel != null ? viewModel.title : null;
            // Registering slot 0 with the new field, or with null, moves the listener off the
            // previous view model's title, so that title's later changes no longer reach this row.
            updateRegistration(0, title);
            TextViewBindingAdapter.setText(this.titleText, title != null ? title.get() : null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableInt tintColor = viewModel != null ? viewModel.tintColor : null;
            updateRegistration(1, tintColor);
            // Without a tint observable the tint value passed is 0.
            BindingAdapters.setImageTint(this.iconImage, tintColor != null ? tintColor.get() : 0);
        }
        // icon and enabled are plain fields, read with a new view model.
        if ((dirtyFlags & 0xcL) != 0) {
            this.iconImage.setImageDrawable(viewModel != null ? viewModel.icon : null);
            // A null view model counts as enabled and gets full opacity; a row whose enabled is
            // false is drawn at 0.5.
            this.mboundView0.setAlpha(viewModel == null || viewModel.enabled ? 1f : 0.5f);
        }
    }
}
