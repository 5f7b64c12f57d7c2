/*
 * Binds one concern item: the image view loads the view model's image URL and the text view shows
 * its title, each read from an ObservableField<String>. setViewModel and field changes only set
 * dirty bits and schedule a rebind. executeBindings later takes and clears those bits under the
 * lock and touches only the views whose bits are set. Each field sits in its own observation slot,
 * so a change to one field refreshes only its own view.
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
import com.valnelio.retailakbase.home.concern.ConcernItemViewModel;

/**
 * Binding of concern_item_home_layout: image and title of one ConcernItemViewModel; the binding of
 * concern_item_vertical_layout, which has the same views, extends it.
 * Dirty bits: 0x1 imageUrl, 0x2 title, 0x4 view model, 0x8 full rebind.
 */
public class ConcernItemHomeLayoutBinding extends ViewDataBinding {

    /**
     * No included layouts and no extra id-only views, so mapBindings places the three views by
     * their binding tags alone.
     */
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
    public final TextView titleView;

    @Nullable
    protected ConcernItemViewModel mViewModel;

    /**
     * Every bit is set until the constructor's invalidateAll replaces it with the full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    public ConcernItemHomeLayoutBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ConcernItemHomeLayoutBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Two observation slots, 0 for imageUrl and 1 for title, matching the bound checked in
        // onFieldChange.
        super(bindingComponent, root, 2);
        this.rootLayout = (LinearLayout) bindings[0];
        // mapBindings found each view by its binding tag; clearing the tag leaves it free for
        // other use.
        this.rootLayout.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because a full rebind already covers every other bit.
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
            setViewModel((ConcernItemViewModel) variable);
            return true;
        }
        // False tells the caller that this layout has no variable with that id.
        return false;
    }

    public void setViewModel(@Nullable ConcernItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // This only schedules the rebind; the views change on the next binding pass, or at once
        // through executePendingBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot i of updateRegistration marks bit 1 << i, on whole-object changes only.
        if (localFieldId >= 0 && localFieldId < 2 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            // True makes the base class schedule a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits under the lock means a change that arrives while binding
        // sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConcernItemViewModel viewModel = mViewModel;
        String viewModelImageUrlGet = null;
        String viewModelTitleGet = null;

        // 0xd is imageUrl, view model and full rebind. For example, a title change sets only 0x2,
        // which fails this test, so the image is not reloaded.
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField<String> viewModelImageUrl = null;
            if (viewModel != null) {
                viewModelImageUrl = viewModel.imageUrl;
            }
            // Registering null when there is no view model drops the listener on the previous
            // model's field.
            updateRegistration(0, viewModelImageUrl);
            if (viewModelImageUrl != null) {
                viewModelImageUrlGet = viewModelImageUrl.get();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableField<String> viewModelTitle = null;
            if (viewModel != null) {
                viewModelTitle = viewModel.title;
            }
            updateRegistration(1, viewModelTitle);
            if (viewModelTitle != null) {
                viewModelTitleGet = viewModelTitle.get();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdapters.setImageUrlWithRadius(this.imageView, viewModelImageUrlGet, 0);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // With no view model or a null title, the text view is given null and shows nothing.
            TextViewBindingAdapter.setText(this.titleView, viewModelTitleGet);
        }
    }
}
