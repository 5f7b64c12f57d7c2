/*
 * Mirrors a ReviewsListViewModel onto the rating bar, the swipe-refresh layout and the review
 * list. A dirty bit is set, and a rebind requested, when the view model is set or when one of its
 * two observed fields (averageRate, loading) reports a change. executeBindings takes and clears
 * the bits under the lock, then pushes only the affected values through BindingAdapters. Each time
 * a branch runs, observable slots 0 and 1 are re-registered against the current view model's
 * fields, so switching view models moves the subscriptions with it.
 */
package com.valnelio.retailakbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.binding.BindingAdapters;
import com.valnelio.retailakbase.ui.view.product_details.reviews.ReviewsListViewModel;

/**
 * Binds the all-reviews screen (reviews_layout) to a ReviewsListViewModel: the average rate above
 * a paged list of reviews with pull-to-refresh.
 */
public class ReviewsLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final RecyclerView reviewsList;

    @Bindable
    protected ReviewsListViewModel mViewModel;

    /**
     * Bits: viewModel.averageRate 0x1, viewModel.loading 0x2, viewModel 0x4, full rebind 0x8.
     */
    private long mDirtyFlags = -1L;

    public ReviewsLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 4 views of the layout into an array, and the private
        // constructor reads them by index: 0 root, 1 rating bar, 2 swipe refresh, 3 list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ReviewsLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved: slot 0 for averageRate and slot 1 for loading,
        // matching the range accepted by onFieldChange.
        super(bindingComponent, root, 2);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tags used to locate each view during mapping are cleared once the view is held in a
        // field.
        this.mboundView0.setTag(null);
        this.ratingBar = (RatingBar) bindings[1];
        this.ratingBar.setTag(null);
        this.swipeRefresh = (SwipeRefreshLayout) bindings[2];
        this.swipeRefresh.setTag(null);
        this.reviewsList = (RecyclerView) bindings[3];
        this.reviewsList.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass fills every view, even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed: 0x8 alone is enough because it is part of all three masks
            // in executeBindings (0xd, 0xe, 0xc).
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
        if (BR.viewModel == variableId) {
            setViewModel((ReviewsListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ReviewsListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 is in all three masks, so a new view model, or null, refreshes every view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the two registered slots are handled, and only whole-value notifications (BR._all),
        // which is what ObservableFloat and ObservableBoolean send from set().
        if (localFieldId < 0 || localFieldId > 1 || fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // Example: loading changes in slot 1, giving bit 0x2; of the masks only 0xe contains
            // it, so only the swipe-refresh branch runs.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are copied and cleared together under the lock, so a change arriving during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReviewsListViewModel viewModel = mViewModel;
        // Runs for averageRate (0x1), view model (0x4) or full rebind (0x8); 0xd is 0x1 | 0x4 |
        // 0x8.
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableFloat averageRate = viewModel != null ? viewModel.averageRate : null;
            // Points slot 0 at the current field, or at nothing when there is no view model, so
            // later set() calls reach onFieldChange.
            updateRegistration(0, averageRate);
            // The rating shown falls back to 0f when there is no view model.
            BindingAdapters.setRatingListener(this.ratingBar, null, averageRate != null ? averageRate.get() : 0f);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableBoolean loading = viewModel != null ? viewModel.loading : null;
            updateRegistration(1, loading);
            // The refresh listener comes from the view model; a missing view model or loading
            // field passes null and false.
            BindingAdapters.setSwipeRefresh(this.swipeRefresh, viewModel != null ? viewModel.onRefreshListener : null,
                    loading != null && loading.get());
        }
        // The adapter is not observable, so it is set only on a view model change or full rebind
        // (0x4 | 0x8).
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapters.setNonFixedListAdapter(this.reviewsList, viewModel != null ? viewModel.adapter : null);
        }
    }
}
