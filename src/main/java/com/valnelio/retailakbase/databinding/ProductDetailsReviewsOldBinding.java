/*
 * Shows a view model's average rate in a RatingBar and its comment count as text, and sends taps
 * on the row to the view model. Unlike plain setters, this binding observes two fields of the view
 * model, averageRate and commentsCount. executeBindings registers them as local fields 0 and 1,
 * and onFieldChange turns a change in either into dirty bit 0x1 or 0x2. Swapping the view model
 * sets bit 0x4, which rebinds and re-registers both fields. The click listener reads the current
 * view model at tap time.
 */
package com.valnelio.retailakbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.binding.BindingAdapters;
import com.valnelio.retailakbase.ui.view.product_details.reviews.ProductReviewsViewModel;

/**
 * Binds the short rating row of the product details screen (product_details_reviews_old): the
 * average rate and the number of ratings. A tap opens all reviews.
 */
public class ProductDetailsReviewsOldBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final TextView ratingsCountText;

    /**
     * The one variable. Its observable fields are read from here on every pass that touches them.
     */
    @Bindable
    protected ProductReviewsViewModel mReviewsViewModel;

    /**
     * Bits: averageRate 0x1, commentsCount 0x2, reviewsViewModel 0x4, full rebind 0x8.
     */
    private long mDirtyFlags = -1L;

    public ProductDetailsReviewsOldBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ProductDetailsReviewsOldBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed-field slots for averageRate and commentsCount; their indexes
        // match the updateRegistration calls.
        super(bindingComponent, root, 2);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ratingBar = (RatingBar) bindings[1];
        this.ratingBar.setTag(null);
        this.ratingsCountText = (TextView) bindings[2];
        this.ratingsCountText.setTag(null);
        // The lambda reads mReviewsViewModel at click time, so a later setReviewsViewModel takes
        // effect without re-attaching the listener, and a null model makes taps do nothing.
        this.mboundView0.setOnClickListener(v -> {
            ProductReviewsViewModel reviewsViewModel = mReviewsViewModel;
            if (reviewsViewModel != null) {
                reviewsViewModel.openReviewsScreen();
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in both masks, so the first pass registers both fields and fills both views.
            mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        if (BR.reviewsViewModel == variableId) {
            setReviewsViewModel((ProductReviewsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setReviewsViewModel(@Nullable ProductReviewsViewModel reviewsViewModel) {
        this.mReviewsViewModel = reviewsViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.reviewsViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slots 0 and 1 and whole-object notifications (BR._all) count; anything else returns
        // false and schedules nothing.
        if (localFieldId < 0 || localFieldId > 1 || fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // Slot index maps straight to its bit: slot 0, averageRate, gives 0x1, and slot 1,
            // commentsCount, gives 0x2.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so both blocks use the same view model for this pass.
        ProductReviewsViewModel reviewsViewModel = mReviewsViewModel;
        // 0xd is the averageRate bit, the view-model bit or the full-rebind bit.
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableFloat averageRate = reviewsViewModel != null ? reviewsViewModel.averageRate : null;
            // Moves the slot-0 listener to the current view model's field; a null field leaves
            // slot 0 watching nothing.
            updateRegistration(0, averageRate);
            // A null view model or field shows 0f, and no rating listener is passed.
            BindingAdapters.setRatingListener(this.ratingBar, null, averageRate != null ? averageRate.get() : 0f);
        }
        // 0xe is the commentsCount bit, the view-model bit or the full-rebind bit.
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableInt commentsCount = reviewsViewModel != null ? reviewsViewModel.commentsCount : null;
            updateRegistration(1, commentsCount);
            // Example: a count of 12 shows "12 " followed by the rating string; with no view model
            // it shows 0 followed by the same string.
            int count = commentsCount != null ? commentsCount.get() : 0;
            TextViewBindingAdapter.setText(this.ratingsCountText,
                    count + " " + this.ratingsCountText.getResources().getString(R.string.rating));
        }
    }
}
