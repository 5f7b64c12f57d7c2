/*
 * Shows one large image above a horizontal thumbnail list. The owning binding sets four values:
 * the list adapter, the image URL, a click listener on the image and a position to scroll the list
 * to. Each setter records its value and bit and requests a rebind. executeBindings snapshots and
 * clears the bits and applies a value only when its own bit or the full-rebind bit 0x10 is set.
 * The constructor ends in a full rebind, so the first pass sets the image, listener and adapter
 * even when they are null.
 */
package com.valnelio.retailakbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.binding.BindingAdapters;
import com.valnelio.retailakbase.ui.base.adapter.ItemAdapter;
import com.valnelio.retailakbase.ui.base.banner.BannerItemViewModel;

/**
 * Binds slider_view_selection_image_layout: a large image over a row of banner thumbnails.
 * Bits 0x1 adapter, 0x2 imageUrl, 0x4 imageClickListener, 0x8 position, 0x10 full rebind.
 */
public class SliderViewSelectionImageLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RecyclerView selectorList;

    @Nullable
    private ItemAdapter<BannerItemViewModel> mAdapter;
    @Nullable
    private String mImageUrl;
    @Nullable
    private View.OnClickListener mImageClickListener;
    /**
     * Boxed: a null position means there is no scroll target, and the pass skips the scroll.
     */
    @Nullable
    private Integer mPosition;
    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public SliderViewSelectionImageLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 root, 1 large image, 2 thumbnail list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * Slot order must match the layout's binding tags: 0 root, 1 image, 2 thumbnail list.
     */
    private SliderViewSelectionImageLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.imageView = (ImageView) bindings[1];
        this.selectorList = (RecyclerView) bindings[2];
        ((View) bindings[0]).setTag(null);
        this.imageView.setTag(null);
        this.selectorList.setTag(null);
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

    /**
     * Only adapter and position are routed by id; the image URL and click listener arrive through
     * their typed setters.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.adapter == variableId) {
            setAdapter((ItemAdapter<BannerItemViewModel>) variable);
            return true;
        }
        if (BR.position == variableId) {
            setPosition((Integer) variable);
            return true;
        }
        return false;
    }

    public void setAdapter(@Nullable ItemAdapter<BannerItemViewModel> adapter) {
        this.mAdapter = adapter;
        markDirty(0x1L);
    }

    public void setImageUrl(@Nullable String imageUrl) {
        this.mImageUrl = imageUrl;
        markDirty(0x2L);
    }

    public void setImageClickListener(@Nullable View.OnClickListener imageClickListener) {
        this.mImageClickListener = imageClickListener;
        markDirty(0x4L);
    }

    public void setPosition(@Nullable Integer position) {
        this.mPosition = position;
        markDirty(0x8L);
    }

    /**
     * The OR keeps pending bits, so a URL and a position set together give 0xA and one pass.
     */
    private void markDirty(long flag) {
        synchronized (this) {
            mDirtyFlags |= flag;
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
            mDirtyFlags = 0;
        }
        // 0x12: a new URL or a full rebind reloads the large image.
        if ((dirtyFlags & 0x12L) != 0) {
            BindingAdapters.setImageUrlWithRadius(this.imageView, mImageUrl, 0);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // A null listener removes any listener set earlier.
            this.imageView.setOnClickListener(mImageClickListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The adapter is reset only on its own bit or a full rebind, so a position change
            // keeps the list's items in place.
            BindingAdapters.setHorizontalAdapter(this.selectorList, mAdapter, null, -1);
        }
        // Scrolls only for a non-null, non-negative position, so null or -1 leaves the list where
        // it is. A full rebind scrolls again to the stored position.
        if ((dirtyFlags & 0x18L) != 0 && mPosition != null && mPosition >= 0) {
            // The auto-scroll position keeps the selected thumbnail in view.
            this.selectorList.smoothScrollToPosition(mPosition);
        }
    }
}
