/*
 * Binds one recent content entry to a ContentItemViewModel: image URL, name and date, each an
 * ObservableField in its own slot 0-2. Setting the model or invalidating all sets bits that make
 * every block run. A change to one field sets only that field's bit, so only its view is
 * rewritten. Values are read in a first pass and written to the views in a second, both guarded by
 * the same masks.
 */
package com.valnelio.retailakbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.binding.BindingAdapters;
import com.valnelio.retailakbase.ui.view.dynamic_content.ContentItemViewModel;

/**
 * Binding of dynamic_content_recent_item_layout: image, name and date of one recent content entry.
 * Dirty bits: 0x1 imageUrl, 0x2 name, 0x4 date, 0x8 view model, 0x10 full rebind.
 */
public class DynamicContentRecentItemLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView dateView;

    @Nullable
    protected ContentItemViewModel mViewModel;

    /**
     * Every bit at first; the constructor's invalidateAll leaves only 0x10, which all three masks
     * include.
     */
    private long mDirtyFlags = -1L;

    public DynamicContentRecentItemLayoutBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Four bound views, kept by the private constructor in the array's order.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DynamicContentRecentItemLayoutBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 3 is the number of observable slots: imageUrl, name and date.
        super(bindingComponent, root, 3);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        this.dateView = (TextView) bindings[3];
        this.dateView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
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
            setViewModel((ContentItemViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable ContentItemViewModel viewModel) {
        this.mViewModel = viewModel;
        // 0x8 is in all three masks (0x19, 0x1a, 0x1c), so a new model rereads and rewrites every
        // field.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot i of updateRegistration marks bit 1 << i, on whole-object changes only.
        if (localFieldId >= 0 && localFieldId < 3 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContentItemViewModel viewModel = mViewModel;
        // These stay null when the model or a field is null, and the view setters then receive
        // null.
        String viewModelImageUrlGet = null;
        String viewModelNameGet = null;
        String viewModelDateGet = null;

        // 0x19 combines the image slot bit 0x1, the model bit 0x8 and the full-rebind bit 0x10.
        if ((dirtyFlags & 0x19L) != 0) {
            ObservableField<String> viewModelImageUrl = null;
            if (viewModel != null) {
                viewModelImageUrl = viewModel.imageUrl;
            }
            // Registering null for a missing field drops any listener left in this slot from an
            // earlier model.
            updateRegistration(0, viewModelImageUrl);
            if (viewModelImageUrl != null) {
                viewModelImageUrlGet = viewModelImageUrl.get();
            }
        }
        // Example: a change to name makes onFieldChange set 0x2. 0x2 & 0x1a is non-zero, but 0x2 &
        // 0x19 and 0x2 & 0x1c are zero, so only the name is reread and rebound.
        if ((dirtyFlags & 0x1aL) != 0) {
            ObservableField<String> viewModelName = null;
            if (viewModel != null) {
                viewModelName = viewModel.name;
            }
            updateRegistration(1, viewModelName);
            if (viewModelName != null) {
                viewModelNameGet = viewModelName.get();
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ObservableField<String> viewModelDate = null;
            if (viewModel != null) {
                viewModelDate = viewModel.date;
            }
            updateRegistration(2, viewModelDate);
            if (viewModelDate != null) {
                viewModelDateGet = viewModelDate.get();
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The image is loaded through setImageUrlWithRadius with 0 as the last argument.
            BindingAdapters.setImageUrlWithRadius(this.imageView, viewModelImageUrlGet, 0);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.nameView, viewModelNameGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.dateView, viewModelDateGet);
        }
    }
}
