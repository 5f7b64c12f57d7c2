/*
 * Shows a featured tag as its image, its name text, or both, depending on which of the two is
 * non-empty. Four observable fields of the item (imageUrl, name, textColor, backgroundColor) are
 * each watched in their own registration slot, 0 to 3, and slot i marks bit 1 << i.
 * executeBindings works in two phases: first it reads every dirty field into a local and
 * re-registers its slot, then it applies each local to the views under the same mask. So a colour
 * change alone reruns only the colour step.
 */
package com.valnelio.retailakbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.binding.BindingAdapters;
import com.valnelio.retailakbase.product.item.FeaturedTagItem;

/**
 * Binding of product_feature_tag_item_layout: a featured tag shown either as its image or as its
 * name on its background colour.
 * Dirty bits: 0x1 imageUrl, 0x2 name, 0x4 textColor, 0x8 backgroundColor, 0x10 view model, 0x20
 * full rebind.
 */
public class ProductFeatureTagItemLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The static block leaves the table null because no view is looked up by id alone.
        sViewsWithIds = null;
    }

    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final ImageView tagImage;
    @NonNull
    public final TextView tagName;

    @Nullable
    protected FeaturedTagItem mViewModel;

    private long mDirtyFlags = -1L;

    public ProductFeatureTagItemLayoutBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // A count of 3 fills bindings[0..2] with the root frame, the image and the name, in the
        // order the constructor casts them.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ProductFeatureTagItemLayoutBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // There are four observable slots, one for each field of FeaturedTagItem that this binding
        // watches.
        super(bindingComponent, root, 4);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tagImage = (ImageView) bindings[1];
        this.tagImage.setTag(null);
        this.tagName = (TextView) bindings[2];
        this.tagName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting only 0x20 collapses pending bits; every mask below (0x31, 0x32, 0x34, 0x38)
            // includes it, so all four steps run.
            mDirtyFlags = 0x20L;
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
        // Only the viewModel id is accepted; every other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((FeaturedTagItem) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable FeaturedTagItem viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x10 is shared by all four masks, so a new item reruns every step.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot i of updateRegistration marks bit 1 << i, on whole-object changes only.
        if (localFieldId >= 0 && localFieldId < 4 && fieldId == BR._all) {
            synchronized(this) {
                // For example, a textColor notice arrives on slot 2 and sets 1L << 2 = 0x4, the
                // colour bit.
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
        FeaturedTagItem viewModel = mViewModel;
        // These defaults stand when the item or a field is null: null strings hide their view, and
        // 0 is passed on as the colour.
        String viewModelImageUrlGet = null;
        String viewModelNameGet = null;
        int viewModelTextColorGet = 0;
        int viewModelBackgroundColorGet = 0;

        // The mask 0x31 is imageUrl 0x1, view model 0x10 or full rebind 0x20.
        if ((dirtyFlags & 0x31L) != 0) {
            ObservableField<String> viewModelImageUrl = null;
            if (viewModel != null) {
                viewModelImageUrl = viewModel.imageUrl;
            }
            // This re-points slot 0 to the current item's field, so a URL set later on it reaches
            // onFieldChange.
            updateRegistration(0, viewModelImageUrl);
            if (viewModelImageUrl != null) {
                viewModelImageUrlGet = viewModelImageUrl.get();
            }
        }
        // The mask 0x32 is name 0x2, view model 0x10 or full rebind 0x20.
        if ((dirtyFlags & 0x32L) != 0) {
            ObservableField<String> viewModelName = null;
            if (viewModel != null) {
                viewModelName = viewModel.name;
            }
            updateRegistration(1, viewModelName);
            if (viewModelName != null) {
                viewModelNameGet = viewModelName.get();
            }
        }
        // The mask 0x34 is textColor 0x4, view model 0x10 or full rebind 0x20.
        if ((dirtyFlags & 0x34L) != 0) {
            ObservableInt viewModelTextColor = null;
            if (viewModel != null) {
                viewModelTextColor = viewModel.textColor;
            }
            updateRegistration(2, viewModelTextColor);
            if (viewModelTextColor != null) {
                viewModelTextColorGet = viewModelTextColor.get();
            }
        }
        // The mask 0x38 is backgroundColor 0x8, view model 0x10 or full rebind 0x20.
        if ((dirtyFlags & 0x38L) != 0) {
            ObservableInt viewModelBackgroundColor = null;
            if (viewModel != null) {
                viewModelBackgroundColor = viewModel.backgroundColor;
            }
            updateRegistration(3, viewModelBackgroundColor);
            if (viewModelBackgroundColor != null) {
                viewModelBackgroundColorGet = viewModelBackgroundColor.get();
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // A URL of "" or null hides the image, and the load call that follows still receives
            // that value.
            BindingAdapters.setVisibleIf(this.tagImage, viewModelImageUrlGet != null && !viewModelImageUrlGet.isEmpty());
            BindingAdapters.setImageUrlWithRadius(this.tagImage, viewModelImageUrlGet, 0);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The name view is shown only for non-empty text, independently of the image, so a tag
            // with both shows both.
            BindingAdapters.setVisibleIf(this.tagName, viewModelNameGet != null && !viewModelNameGet.isEmpty());
            TextViewBindingAdapter.setText(this.tagName, viewModelNameGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The colour value goes to setTextColorRes as it is, and is 0 when there is no item or
            // field.
            BindingAdapters.setTextColorRes(this.tagName, viewModelTextColorGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Only the name view is tinted; the image keeps its own look.
            BindingAdapters.setBackgroundTint(this.tagName, viewModelBackgroundColorGet);
        }
    }
}
