/*
 * Pushes six observable fields of a BasketItemViewModel into a row's views and re-reads only those
 * that changed. setViewModel marks a dirty bit and requests a rebind. executeBindings then
 * re-registers each field, so later changes arrive in onFieldChange, which maps slot n to bit 1 <<
 * n. On each pass the bits are taken and cleared under the lock, all values are read first and the
 * views are written after, with each block guarded by its field bit combined with the view-model
 * and full-rebind bits. A null view model leaves the text null, shows the quantity as "0" and
 * hides the description and the progress bar.
 */
package com.valnelio.retailakbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.binding.BindingAdapters;
import com.valnelio.retailakbase.ui.view.basket.BasketItemViewModel;

/**
 * Binds one basket row (basket_item_type_1_layout) to a BasketItemViewModel. The other three basket
 * row layouts carry the same slots and reuse this class. The quantity and remove buttons are plain
 * views with ids; their clicks reach the basket through the item adapter. Bits 0x1 to 0x20 are the
 * observed fields 0 to 5, 0x40 a new view model and 0x80 a full rebind.
 */
public class BasketItemType1LayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final ImageView itemImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView quantityText;
    @NonNull
    public final ProgressBar updatingProgress;

    @Bindable
    protected BasketItemViewModel mViewModel;

    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x80.
     */
    private long mDirtyFlags = -1L;

    public BasketItemType1LayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: root 0, image 1, title 2, description 3, price 4, quantity 5, progress 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private BasketItemType1LayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observation slots, one for each field registered in executeBindings: title 0,
        // description 1, price 2, quantity 3, expanded 4, image 5.
        super(bindingComponent, root, 6);
        this.itemImage = (ImageView) bindings[1];
        this.titleText = (TextView) bindings[2];
        this.descriptionText = (TextView) bindings[3];
        this.priceText = (TextView) bindings[4];
        this.quantityText = (TextView) bindings[5];
        this.updatingProgress = (ProgressBar) bindings[6];
        ((View) bindings[0]).setTag(null);
        // Clears the tag that mapBindings used to find each view.
        this.itemImage.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        this.priceText.setTag(null);
        this.quantityText.setTag(null);
        this.updatingProgress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 alone matches every mask in executeBindings (0xc1 through 0xe0), so a full
            // rebind refreshes all six views.
            mDirtyFlags = 0x80L;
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
        // This is the only variable the binding accepts; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((BasketItemViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable BasketItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells listeners on this binding that the viewModel property changed, before the rebind
        // runs.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object changes (BR._all) from the observed fields 0 to 5 mark their bit.
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId < 6) {
            synchronized (this) {
                // For example, the quantity field sits in slot 3, so its change sets 1 << 3 = 0x8,
                // which the 0xc8 mask picks up on the next pass.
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
        // Read once into a local, so every block of this pass uses the same view model even if
        // setViewModel runs meanwhile.
        BasketItemViewModel viewModel = mViewModel;
        String title = null;
        String description = null;
        String price = null;
        String quantity = null;
        boolean updating = false;
        String imageUrl = null;

        if ((dirtyFlags & 0xc1L) != 0) {
            ObservableField<String> field = viewModel != null ? viewModel.title : null;
            // Re-registering moves observation from the old model's field to the new one's;
            // passing null drops the slot's listener.
            updateRegistration(0, field);
            title = field != null ? field.get() : null;
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            ObservableField<String> field = viewModel != null ? viewModel.description : null;
            updateRegistration(1, field);
            description = field != null ? field.get() : null;
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            ObservableField<String> field = viewModel != null ? viewModel.totalPriceText : null;
            updateRegistration(2, field);
            price = field != null ? field.get() : null;
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            ObservableInt field = viewModel != null ? viewModel.quantity : null;
            updateRegistration(3, field);
            // A missing model or field shows 0 rather than an empty string.
            quantity = String.valueOf(field != null ? field.get() : 0);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            ObservableBoolean field = viewModel != null ? viewModel.expanded : null;
            updateRegistration(4, field);
            updating = field != null && field.get();
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            ObservableField<String> field = viewModel != null ? viewModel.imageUrl : null;
            updateRegistration(5, field);
            imageUrl = field != null ? field.get() : null;
        }

        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // An empty description hides its line.
            BindingAdapters.setVisibleIf(this.descriptionText, description != null && !description.isEmpty());
            TextViewBindingAdapter.setText(this.descriptionText, description);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.priceText, price);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.quantityText, quantity);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // expanded is set while a quantity update for this row is in flight.
            BindingAdapters.setVisibleIf(this.updatingProgress, updating);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // Loads the image with a corner radius of 8; a null URL is passed to the adapter as it
            // is.
            BindingAdapters.setImageUrlWithRadius(this.itemImage, imageUrl, 8);
        }
    }
}
