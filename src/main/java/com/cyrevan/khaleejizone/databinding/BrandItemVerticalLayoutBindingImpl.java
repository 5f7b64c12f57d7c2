/*
 * Binds one BrandItemViewModel to a card that holds an image and a label. Calling setViewModel, or
 * a change in the model's icon or title field, sets dirty bits and requests a rebind.
 * executeBindings later takes and clears those bits, re-registers the observed fields and writes
 * only the affected values into the views. The bits are read and written while synchronized on the
 * binding, so setting and clearing them never interleave.
 */
package com.cyrevan.khaleejizone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyrevan.khaleejizone.BR;
import com.valnelio.retailakbase.binding.BindingAdapters;
import com.valnelio.retailakbase.brand.BrandItemViewModel;

/**
 * The app's binding of brand_item_vertical_layout: the icon and title of one BrandItemViewModel in
 * a vertical list.
 * Dirty bits: 0x1 icon, 0x2 title, 0x4 view model, 0x8 full rebind.
 */
public class BrandItemVerticalLayoutBindingImpl extends CardItemSecondaryLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    /**
     * Every bit is set at first; the constructor's invalidateAll then leaves only the full-rebind
     * bit.
     */
    private long mDirtyFlags = -1L;

    public BrandItemVerticalLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings collects the three tagged views into an array by index: 0 card, 1 image, 2
        // label.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BrandItemVerticalLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 2 is the number of observable slots, matching the icon and title slots that
        // onFieldChange accepts.
        super(bindingComponent, root, 2
            , (CardView) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clearing the tags removes the markers mapBindings used to find the views, and setRootTag
        // then stores this binding on the root view.
        this.cardView.setTag(null);
        this.imageView.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        // Schedules the first full binding; the views show nothing bound until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setViewModel((BrandItemViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable BrandItemViewModel viewModel) {
        // The model is stored before bit 0x4 is set, so a rebind that sees the bit reads the new
        // model and re-reads and re-registers both icon and title.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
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
        BrandItemViewModel viewModel = mViewModel;
        String viewModelIconGet = null;
        String viewModelTitleGet = null;

        // 0xd is the icon bit, the view-model bit and the full-rebind bit. A change to the title
        // alone (0x2) skips this block, while a new model (0x4) enters both blocks.
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField<String> viewModelIcon = null;
            if (viewModel != null) {
                viewModelIcon = viewModel.icon;
            }
            // Moves slot 0 onto the current model's icon field and drops the listener on any
            // previous one; with no model the slot is unregistered and the URL stays null.
            updateRegistration(0, viewModelIcon);
            if (viewModelIcon != null) {
                viewModelIconGet = viewModelIcon.get();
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
        // Views are written only after both values are read, using the same masks, so a skipped
        // block leaves its view untouched.
        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdapters.setImageUrlWithRadius(this.imageView, viewModelIconGet, 0);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.label, viewModelTitleGet);
        }
    }
}
