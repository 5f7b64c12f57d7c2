/*
 * Keeps one review row current with its ReviewItemViewModel through eight observable slots, one
 * per field. A field change reaches onFieldChange and marks only its own bit, while setViewModel
 * and invalidateAll set bits that every block checks. executeBindings walks slots 0 to 7 and, for
 * each dirty one, re-registers the field and updates its view. The helpers dirty, readBoolean and
 * readText carry this shared pattern, so adding a field means adding a slot, a bit and a block
 * together.
 */
package com.valnelio.retailakbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.binding.BindingAdapters;
import com.valnelio.retailakbase.ui.view.product_details.reviews.ReviewItemViewModel;

/**
 * Binds one review row (review_item_list): the rate, the date, and the like and dislike buttons
 * with their counts. While a vote is sent its button gives way to a progress bar; a given vote
 * shows its button activated. The list's listener gets the taps on iv_like and iv_dislike.
 */
public class ReviewItemListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final ImageView ivLike;
    @NonNull
    public final TextView likesText;
    @NonNull
    public final ProgressBar likeProgress;
    @NonNull
    public final ImageView ivDislike;
    @NonNull
    public final TextView dislikesText;
    @NonNull
    public final ProgressBar dislikeProgress;

    @Bindable
    protected ReviewItemViewModel mViewModel;

    /**
     * Bits 0x1..0x80 follow the observed slots 0..7 (rate, createdDateText, liked,
     * likeInProgress, likesText, disliked, dislikeInProgress, dislikesText); 0x100 viewModel,
     * 0x200 full rebind.
     */
    private long mDirtyFlags = -1L;

    public ReviewItemListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ReviewItemListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 slots match the eight updateRegistration indexes used in executeBindings; mapBindings
        // covers 9 views, counting the root.
        super(bindingComponent, root, 8);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ratingBar = (RatingBar) bindings[1];
        this.ratingBar.setTag(null);
        this.dateText = (TextView) bindings[2];
        this.dateText.setTag(null);
        this.ivLike = (ImageView) bindings[3];
        this.ivLike.setTag(null);
        this.likesText = (TextView) bindings[4];
        this.likesText.setTag(null);
        this.likeProgress = (ProgressBar) bindings[5];
        this.likeProgress.setTag(null);
        this.ivDislike = (ImageView) bindings[6];
        this.ivDislike.setTag(null);
        this.dislikesText = (TextView) bindings[7];
        this.dislikesText.setTag(null);
        this.dislikeProgress = (ProgressBar) bindings[8];
        this.dislikeProgress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 lies inside the 0x300 mask that dirty tests, so a full rebind refreshes every
            // slot.
            mDirtyFlags = 0x200L;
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
            setViewModel((ReviewItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ReviewItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // OR keeps slot bits still pending; 0x100 alone refreshes every slot, since 0x300
            // includes it.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Rejects slot ids outside 0..7 and property-level changes; an ObservableField reports a
        // change of its value as BR._all.
        if (localFieldId < 0 || localFieldId > 7 || fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    /**
     * True when the slot's own bit or either view model bit is set; for example, slot 4 tests
     * 0x310, so a likesText change (0x10) or a new view model redraws the likes count.
     */
    private boolean dirty(long dirtyFlags, int slot) {
        return (dirtyFlags & (0x300L | (1L << slot))) != 0L;
    }

    /**
     * A null field reads as false, so a row without a model shows no vote and no progress.
     */
    private boolean readBoolean(int slot, ObservableBoolean field) {
        updateRegistration(slot, field);
        return field != null && field.get();
    }

    /**
     * Registration comes first, so the slot tracks this field even when it is null; a null field
     * gives null text.
     */
    private String readText(int slot, ObservableField<String> field) {
        updateRegistration(slot, field);
        return field != null ? field.get() : null;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReviewItemViewModel viewModel = mViewModel;
        // With no view model every slot is registered with null, which drops the listeners on the
        // old model's fields.
        boolean hasViewModel = viewModel != null;
        if (dirty(dirtyFlags, 0)) {
            ObservableFloat rate = hasViewModel ? viewModel.rate : null;
            updateRegistration(0, rate);
            // A missing rate shows as 0; the listener argument is null, so only the value is
            // passed to the bar.
            BindingAdapters.setRatingListener(this.ratingBar, null, rate != null ? rate.get() : 0f);
        }
        if (dirty(dirtyFlags, 1)) {
            TextViewBindingAdapter.setText(this.dateText, readText(1, hasViewModel ? viewModel.createdDateText : null));
        }
        if (dirty(dirtyFlags, 2)) {
            // A null liked field leaves the like button not activated.
            this.ivLike.setActivated(readBoolean(2, hasViewModel ? viewModel.liked : null));
        }
        if (dirty(dirtyFlags, 3)) {
            boolean inProgress = readBoolean(3, hasViewModel ? viewModel.likeInProgress : null);
            // The button and its progress bar receive the same flag, so the two switch together
            // each time inProgress changes.
            BindingAdapters.setInvisibleIf(this.ivLike, inProgress);
            BindingAdapters.setVisibleIf(this.likeProgress, inProgress);
        }
        if (dirty(dirtyFlags, 4)) {
            // The count arrives as a String, so no number formatting happens here.
            TextViewBindingAdapter.setText(this.likesText, readText(4, hasViewModel ? viewModel.likesText : null));
        }
        if (dirty(dirtyFlags, 5)) {
            this.ivDislike.setActivated(readBoolean(5, hasViewModel ? viewModel.disliked : null));
        }
        if (dirty(dirtyFlags, 6)) {
            boolean inProgress = readBoolean(6, hasViewModel ? viewModel.dislikeInProgress : null);
            // Same switch as for the like button, driven by slot 6.
            BindingAdapters.setInvisibleIf(this.ivDislike, inProgress);
            BindingAdapters.setVisibleIf(this.dislikeProgress, inProgress);
        }
        if (dirty(dirtyFlags, 7)) {
            TextViewBindingAdapter.setText(this.dislikesText, readText(7, hasViewModel ? viewModel.dislikesText : null));
        }
    }
}
