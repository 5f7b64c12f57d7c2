/*
 * Binds the product review summary from one ProductReviewsViewModel: an average rating with a
 * RatingBar and text, a ratings count, five per-star progress bars with percent labels, a reviews
 * list, write-review and load-more buttons, and an included write-review layout. The view model
 * and each observable it exposes own one bit in mDirtyFlags. onFieldChange maps an observable's
 * change to its bit, and setReviewsViewModel sets 0x2000, a bit that, like the full-rebind bit
 * 0x4000, appears in every mask. executeBindings takes and clears the flags, re-registers and
 * reads only the dirty observables, writes the affected views and runs the included binding last.
 * Clicks on the two buttons come back through onIndexedViewClick with ids 1 and 2.
 */
package com.valnelio.retailakbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.binding.AppUtils;
import com.valnelio.retailakbase.binding.BindingAdapters;
import com.valnelio.retailakbase.appconfig.ThemeColors;
import com.valnelio.retailakbase.listener.ViewBindingAdapters;
import com.valnelio.retailakbase.callbacks.IndexedClickListener;
import com.valnelio.retailakbase.ui.base.adapter.ItemAdapter;
import com.valnelio.retailakbase.ui.view.product_details.reviews.ProductReviewsViewModel;
import com.valnelio.retailakbase.ui.view.product_details.reviews.ReviewItemViewModel;
import com.valnelio.retailakbase.ui.view.product_details.reviews.writeReview.WriteReviewViewModel;

public class ReviewSummaryBinding extends ViewDataBindingBase implements IndexedClickListener.ViewClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray SPARSE_IDS;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView24;
    @Nullable
    private final ReviewWriteNewLayoutBinding includedReview;
    // callbacks
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    // bits 0x1..0x800 follow the observed fields, 0x2000 the view model, 0x4000 a full rebind
    private long mDirtyFlags = -1L;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(29);
        // Layout slot 24 holds the include of review_write_new_layout, and its binding object is
        // placed in slot 25 of the 29-slot array.
        INCLUDES.setIncludes(24, new String[] {"review_write_new_layout"}, new int[] {25}, new int[] {R.layout.review_write_new_layout});
        SPARSE_IDS = new SparseIntArray();
        // These three views have no binding tags, so they are found by id into slots 26 to 28.
        SPARSE_IDS.put(R.id.start, 26);
        SPARSE_IDS.put(R.id.end, 27);
        SPARSE_IDS.put(R.id.divider, 28);
    }

    public ReviewSummaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, INCLUDES, SPARSE_IDS));
    }

    private ReviewSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 passed on is the number of observed local fields; it matches the ids 0 to 11 that
        // updateRegistration uses and onFieldChange switches on.
        super(bindingComponent, root, 12, (android.widget.Button) bindings[23], (android.widget.Button) bindings[21], (android.view.View) bindings[28], (androidx.constraintlayout.widget.Guideline) bindings[27], (android.widget.ProgressBar) bindings[10], (android.widget.ProgressBar) bindings[9], (android.widget.ProgressBar) bindings[8], (android.widget.ProgressBar) bindings[7], (android.widget.ProgressBar) bindings[6], (android.widget.RatingBar) bindings[3], (androidx.recyclerview.widget.RecyclerView) bindings[22], (androidx.constraintlayout.widget.Guideline) bindings[26], (android.widget.TextView) bindings[20], (android.widget.TextView) bindings[15], (android.widget.TextView) bindings[19], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[18], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[17], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[16], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5]);
        ensureBindingComponentIsNotNull(ViewBindingAdapters.class);
        loadMoreButton.setTag(null);
        writeReviewButton.setTag(null);
        mboundView0 = (android.widget.LinearLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        mboundView1.setTag(null);
        mboundView24 = (android.widget.LinearLayout) bindings[24];
        mboundView24.setTag(null);
        includedReview = (ReviewWriteNewLayoutBinding) bindings[25];
        // Marks the included binding as contained in this one, so a rebind it requests is routed
        // here and its work runs from executeBindingsOn at the end of this binding's pass.
        setContainedBinding(includedReview);
        oneStarProgress.setTag(null);
        twoStarProgress.setTag(null);
        threeStarProgress.setTag(null);
        fourStarProgress.setTag(null);
        fiveStarProgress.setTag(null);
        ratingBar.setTag(null);
        reviewsList.setTag(null);
        onePercentText.setTag(null);
        oneStarLabel.setTag(null);
        twoPercentText.setTag(null);
        twoStarLabel.setTag(null);
        threePercentText.setTag(null);
        threeStarLabel.setTag(null);
        fourPercentText.setTag(null);
        fourStarLabel.setTag(null);
        fivePercentText.setTag(null);
        fiveStarLabel.setTag(null);
        titleText.setTag(null);
        ratingText.setTag(null);
        ratingsCountText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new IndexedClickListener(this, 1);
        // The ids given here are what onIndexedViewClick switches on; executeBindings attaches id
        // 1 to writeReviewButton and id 2 to loadMoreButton.
        mCallback2 = new IndexedClickListener(this, 2);
        // Replaces the initial -1 flags with the full-rebind bit, invalidates the include and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending for this binding, because that
        // work only runs from this binding's pass.
        if (includedReview.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x4000L;
        }
        // Invalidating the include as well keeps a full rebind from leaving the include showing
        // old values.
        includedReview.invalidateAll();
        requestRebind();
    }

    @Override
    public void onIndexedViewClick(int index, View view) {
        boolean notNullViewModel = false;
        com.valnelio.retailakbase.ui.view.product_details.reviews.ProductReviewsViewModel viewModel;
        switch(index) {
            case 1: {
                viewModel = mReviewsViewModel;
                // A click that arrives before a view model is set does nothing.
                notNullViewModel = (viewModel != null) ? true : false;
                if (notNullViewModel) {



                    viewModel.onWriteReviewClicked();
                }
                break;
            }
            case 2: {
                viewModel = mReviewsViewModel;
                notNullViewModel = (viewModel != null) ? true : false;
                if (notNullViewModel) {



                    // Id 2 comes from the load-more button, yet it calls openReviewsScreen rather
                    // than loading another page in place.
                    viewModel.openReviewsScreen();
                }
                break;
            }
        }
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that executeBindings passed to updateRegistration, and id n sets
        // bit 1 shifted left by n. For example, id 6 (averageRate) sets 0x40. Ids outside 0 to 11
        // return false.
        switch (localFieldId) {
            case 0 :
                return markDirtyBit0((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return markDirtyBit1((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return markDirtyBit2((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return markDirtyBit3((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return markDirtyBit4((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return markDirtyBit5((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return markDirtyBit6((androidx.databinding.ObservableFloat) object, fieldId);
            case 7 :
                return markDirtyBit7((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return markDirtyBit8((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return markDirtyBit9((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return markDirtyBit10((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return markDirtyBit11((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean markDirtyBit0(androidx.databinding.ObservableBoolean ObservableVal, int fieldId) {
        // Only whole-object notifications (BR._all), which observable primitives send when their
        // value is set, mark the bit; any other field id is reported as not handled.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean markDirtyBit1(androidx.databinding.ObservableInt ObservableVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean markDirtyBit2(androidx.databinding.ObservableInt ObservableVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean markDirtyBit3(androidx.databinding.ObservableBoolean ObservableVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean markDirtyBit4(androidx.databinding.ObservableInt ObservableVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean markDirtyBit5(androidx.databinding.ObservableInt ObservableVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean markDirtyBit6(androidx.databinding.ObservableFloat ObservableVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean markDirtyBit7(androidx.databinding.ObservableInt ObservableVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean markDirtyBit8(androidx.databinding.ObservableField<java.lang.String> ObservableVal, int fieldId) {
        // The text color is an ObservableField of String but follows the same rule; its bit 0x100
        // is tested together with 0x4 in the theme block of executeBindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean markDirtyBit9(androidx.databinding.ObservableInt ObservableVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean markDirtyBit10(androidx.databinding.ObservableInt ObservableVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean markDirtyBit11(androidx.databinding.ObservableInt ObservableVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner to the included binding so both layouts observe with one
        // owner.
        includedReview.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else if (BR.reviewsViewModel == variableId) {
            setReviewsViewModel((com.valnelio.retailakbase.ui.view.product_details.reviews.ProductReviewsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // the position variable is not used by this layout
    public void setPosition(@Nullable Integer Position) {
    }
    public void setReviewsViewModel(@Nullable com.valnelio.retailakbase.ui.view.product_details.reviews.ProductReviewsViewModel ReviewsViewModel) {
        this.mReviewsViewModel = ReviewsViewModel;
        synchronized(this) {
            // 0x2000 is part of every mask in executeBindings. A new view model, including null,
            // therefore re-reads every value and moves each registration to the new model's
            // observables.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.reviewsViewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock lets a change that arrives during this
            // pass set a new bit and trigger another rebind.
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so the whole pass works against one model even
        // if the setter runs meanwhile.
        ProductReviewsViewModel reviewsViewModel = mReviewsViewModel;
        java.lang.String oneStarPercentString = null;
        java.lang.String ratingOutOfString = null;
        int twoStarPercent = 0;
        java.lang.String fiveStarPercentString = null;
        java.lang.String titleFont = null;
        int fiveStarPercent = 0;
        float rating = 0f;
        java.lang.String ratingsCountString = null;
        boolean contentVisible = false;
        ItemAdapter<ReviewItemViewModel> adapter = null;
        java.lang.String threeStarPercentString = null;
        java.lang.String fourStarPercentString = null;
        boolean writeReviewVisible = false;
        int oneStarPercent = 0;
        java.lang.String font = null;
        WriteReviewViewModel writeReviewViewModel = null;
        int primaryButtonColor = 0;
        boolean loadMoreVisible = false;
        int fourStarPercent = 0;
        int threeStarPercent = 0;
        java.lang.String twoStarPercentString = null;
        int primaryColor = 0;
        java.lang.String textColor = null;

        // 0x6fff covers bits 0x1 to 0x800 plus the view-model and full-rebind bits, so the read
        // phase is skipped when none of them is dirty.
        if ((dirtyFlags & 0x6fffL) != 0) {

            if ((dirtyFlags & 0x6001L) != 0) {
                // The view model has no inline write-review flag (writing a review opens its own
                // screen), so the summary stays shown.
                ObservableBoolean reviewsViewModelWriteReviewVisible = null;
                // Registering null under id 0 drops any earlier observation held under that id.
                updateRegistration(0, reviewsViewModelWriteReviewVisible);
                if (reviewsViewModelWriteReviewVisible != null) {
                    writeReviewVisible = reviewsViewModelWriteReviewVisible.get();
                }
                contentVisible = !writeReviewVisible;
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                ObservableInt reviewsViewModelOneStarPercent = null;
                if (reviewsViewModel != null) {
                    reviewsViewModelOneStarPercent = reviewsViewModel.oneStarPercent;
                }
                // With this registration, a later set on oneStarPercent reaches markDirtyBit1 and
                // sets 0x2. With a null view model the registration is cleared and the label reads
                // "0%".
                updateRegistration(1, reviewsViewModelOneStarPercent);
                if (reviewsViewModelOneStarPercent != null) {
                    oneStarPercent = reviewsViewModelOneStarPercent.get();
                }
                // Example: a value of 40 gives "40%", and the same 40 is passed to the progress
                // bar below, so bar and label stay in step.
                oneStarPercentString = String.valueOf(oneStarPercent) + "%";
            }
            if ((dirtyFlags & 0x6000L) != 0) {
                if (reviewsViewModel != null) {
                    // The write-review model and the adapter are plain fields, not observables.
                    // They are re-read only when the view model changes or on a full rebind.
                    writeReviewViewModel = reviewsViewModel.reviewHelper;
                    adapter = reviewsViewModel.reviewsAdapter;
                }
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                ObservableBoolean reviewsViewModelLoadMoreVisible = null;
                if (reviewsViewModel != null) {
                    reviewsViewModelLoadMoreVisible = reviewsViewModel.hasMorePages;
                }
                updateRegistration(3, reviewsViewModelLoadMoreVisible);
                if (reviewsViewModelLoadMoreVisible != null) {
                    loadMoreVisible = reviewsViewModelLoadMoreVisible.get();
                }
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                ObservableInt reviewsViewModelTwoStarPercent = null;
                if (reviewsViewModel != null) {
                    reviewsViewModelTwoStarPercent = reviewsViewModel.twoStarPercent;
                }
                updateRegistration(4, reviewsViewModelTwoStarPercent);
                if (reviewsViewModelTwoStarPercent != null) {
                    twoStarPercent = reviewsViewModelTwoStarPercent.get();
                }
                twoStarPercentString = String.valueOf(twoStarPercent) + "%";
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                ObservableInt reviewsViewModelThreeStarPercent = null;
                if (reviewsViewModel != null) {
                    reviewsViewModelThreeStarPercent = reviewsViewModel.threeStarPercent;
                }
                updateRegistration(5, reviewsViewModelThreeStarPercent);
                if (reviewsViewModelThreeStarPercent != null) {
                    threeStarPercent = reviewsViewModelThreeStarPercent.get();
                }
                threeStarPercentString = String.valueOf(threeStarPercent) + "%";
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                ObservableFloat reviewsViewModelRating = null;
                if (reviewsViewModel != null) {
                    reviewsViewModelRating = reviewsViewModel.averageRate;
                }
                updateRegistration(6, reviewsViewModelRating);
                if (reviewsViewModelRating != null) {
                    rating = reviewsViewModelRating.get();
                }
                // The number text comes from AppUtils.formatRating, followed by a space and the
                // rating_out_of string resource. With no view model the rating used is 0.
                ratingOutOfString = AppUtils.formatRating(rating) + " " + this.ratingText.getResources().getString(R.string.rating_out_of);
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                ObservableInt reviewsViewModelRatingsCount = null;
                int ratingsCount = 0;
                if (reviewsViewModel != null) {
                    reviewsViewModelRatingsCount = reviewsViewModel.commentsCount;
                }
                updateRegistration(7, reviewsViewModelRatingsCount);
                if (reviewsViewModelRatingsCount != null) {
                    ratingsCount = reviewsViewModelRatingsCount.get();
                }
                // Example: a count of 12 gives "12 " followed by the R.string.rating text; a null
                // view model gives "0 " plus that text.
                ratingsCountString = String.valueOf(ratingsCount) + " " + this.ratingsCountText.getResources().getString(R.string.rating);
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                ObservableInt reviewsViewModelFourStarPercent = null;
                if (reviewsViewModel != null) {
                    reviewsViewModelFourStarPercent = reviewsViewModel.fourStarPercent;
                }
                updateRegistration(9, reviewsViewModelFourStarPercent);
                if (reviewsViewModelFourStarPercent != null) {
                    fourStarPercent = reviewsViewModelFourStarPercent.get();
                }
                fourStarPercentString = String.valueOf(fourStarPercent) + "%";
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                ObservableInt reviewsViewModelPrimaryButtonColor = null;
                if (reviewsViewModel != null) {
                    reviewsViewModelPrimaryButtonColor = reviewsViewModel.buttonActiveColor;
                }
                updateRegistration(10, reviewsViewModelPrimaryButtonColor);
                if (reviewsViewModelPrimaryButtonColor != null) {
                    // With no view model or field, the color stays 0 and that value is still
                    // passed to the background-tint adapter.
                    primaryButtonColor = reviewsViewModelPrimaryButtonColor.get();
                }
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                ObservableInt reviewsViewModelFiveStarPercent = null;
                if (reviewsViewModel != null) {
                    reviewsViewModelFiveStarPercent = reviewsViewModel.fiveStarPercent;
                }
                updateRegistration(11, reviewsViewModelFiveStarPercent);
                if (reviewsViewModelFiveStarPercent != null) {
                    fiveStarPercent = reviewsViewModelFiveStarPercent.get();
                }
                fiveStarPercentString = String.valueOf(fiveStarPercent) + "%";
            }
            if ((dirtyFlags & 0x6104L) != 0) {
                // The theme object is fetched when either theme-backed bit is dirty: 0x4 for
                // primaryColor or 0x100 for secondaryTextColor. The inner tests then read only the
                // dirty one.
                ThemeColors reviewsViewModelTheme = null;
                if (reviewsViewModel != null) {
                    reviewsViewModelTheme = reviewsViewModel.themeManager;
                }
                if ((dirtyFlags & 0x6004L) != 0) {
                    ObservableInt themePrimaryColor = null;
                    if (reviewsViewModelTheme != null) {
                        themePrimaryColor = reviewsViewModelTheme.primaryColor;
                    }
                    // Both colors hang off themeManager but get separate ids (2 and 8), so a
                    // change to one color rebinds only the views that use it.
                    updateRegistration(2, themePrimaryColor);
                    if (themePrimaryColor != null) {
                        primaryColor = themePrimaryColor.get();
                    }
                }
                if ((dirtyFlags & 0x6100L) != 0) {
                    ObservableField<String> themeTextColor = null;
                    if (reviewsViewModelTheme != null) {
                        themeTextColor = reviewsViewModelTheme.secondaryTextColor;
                    }
                    updateRegistration(8, themeTextColor);
                    if (themeTextColor != null) {
                        textColor = themeTextColor.get();
                    }
                }
            }
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            // Follows hasMorePages, so the button's visibility tracks whether more pages exist.
            BindingAdapters.setVisibleIf(this.loadMoreButton, loadMoreVisible);
        }
        if ((dirtyFlags & 0x4000L) != 0) {
            // The click wiring and underlining never change, so they run only on a full rebind
            // (0x4000) and not when the view model changes.
            mBindingComponent.getViewBindings().bindOnClick(this.loadMoreButton, mCallback2);
            mBindingComponent.getViewBindings().bindOnClick(this.writeReviewButton, mCallback1);
            BindingAdapters.setTextUnderlined(this.onePercentText, true);
            BindingAdapters.setTextUnderlined(this.twoPercentText, true);
            BindingAdapters.setTextUnderlined(this.threePercentText, true);
            BindingAdapters.setTextUnderlined(this.fourPercentText, true);
            BindingAdapters.setTextUnderlined(this.fivePercentText, true);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            BindingAdapters.setBackgroundTint(this.writeReviewButton, primaryButtonColor);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            // The summary container and the write-review container take opposite visibility from
            // one flag; with writeReviewVisible false, mboundView1 is shown and mboundView24 is
            // hidden.
            BindingAdapters.setVisibleIf(this.mboundView1, contentVisible);
            BindingAdapters.setVisibleIf(this.mboundView24, writeReviewVisible);
        }
        if ((dirtyFlags & 0x6000L) != 0) {
            // The include gets its view model here, before executeBindingsOn at the end, so it
            // binds the new model in this same pass.
            this.includedReview.setViewModel(writeReviewViewModel);
            // The adapter is passed together with two null arguments; with a null view model the
            // adapter passed is null as well.
            BindingAdapters.setAdaptiveLayout(this.reviewsList, adapter, null, null);
            BindingAdapters.setFontFromFile(this.onePercentText, font);
            BindingAdapters.setFontFromFile(this.oneStarLabel, font);
            BindingAdapters.setFontFromFile(this.twoPercentText, font);
            BindingAdapters.setFontFromFile(this.twoStarLabel, font);
            BindingAdapters.setFontFromFile(this.threePercentText, font);
            BindingAdapters.setFontFromFile(this.threeStarLabel, font);
            BindingAdapters.setFontFromFile(this.fourPercentText, font);
            BindingAdapters.setFontFromFile(this.fivePercentText, font);
            BindingAdapters.setFontFromFile(this.fiveStarLabel, font);
            BindingAdapters.setFontFromFile(this.titleText, titleFont);
            BindingAdapters.setFontFromFile(this.ratingText, font);
            BindingAdapters.setFontFromFile(this.ratingsCountText, font);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            // The progress bar takes the raw integer, and the label gets the same integer with a
            // percent sign.
            this.oneStarProgress.setProgress(oneStarPercent);
            TextViewBindingAdapter.setText(this.onePercentText, oneStarPercentString);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            this.twoStarProgress.setProgress(twoStarPercent);
            TextViewBindingAdapter.setText(this.twoPercentText, twoStarPercentString);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            this.threeStarProgress.setProgress(threeStarPercent);
            TextViewBindingAdapter.setText(this.threePercentText, threeStarPercentString);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            this.fourStarProgress.setProgress(fourStarPercent);
            TextViewBindingAdapter.setText(this.fourPercentText, fourStarPercentString);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            this.fiveStarProgress.setProgress(fiveStarPercent);
            TextViewBindingAdapter.setText(this.fivePercentText, fiveStarPercentString);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            // The current rating is passed with a null listener, so the bar shows the average
            // without a rating callback.
            BindingAdapters.setRatingListener(this.ratingBar, null, rating);
            TextViewBindingAdapter.setText(this.ratingText, ratingOutOfString);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            // All five percent labels share primaryColor, which is an int from the theme, so they
            // are recolored together when bit 0x4 is dirty.
            BindingAdapters.setTextColorRes(this.onePercentText, primaryColor);
            BindingAdapters.setTextColorRes(this.twoPercentText, primaryColor);
            BindingAdapters.setTextColorRes(this.threePercentText, primaryColor);
            BindingAdapters.setTextColorRes(this.fourPercentText, primaryColor);
            BindingAdapters.setTextColorRes(this.fivePercentText, primaryColor);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            // The star labels and rating texts take the secondary text color as a string, unlike
            // the percent labels above. A null string is passed when no theme or value is present.
            BindingAdapters.setTextColorString(this.oneStarLabel, textColor);
            BindingAdapters.setTextColorString(this.twoStarLabel, textColor);
            BindingAdapters.setTextColorString(this.threeStarLabel, textColor);
            BindingAdapters.setTextColorString(this.fourStarLabel, textColor);
            BindingAdapters.setTextColorString(this.fiveStarLabel, textColor);
            BindingAdapters.setTextColorString(this.ratingText, textColor);
            BindingAdapters.setTextColorString(this.ratingsCountText, textColor);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            // Only the count text is set here; its color comes from the 0x100 block above.
            TextViewBindingAdapter.setText(this.ratingsCountText, ratingsCountString);
        }
        // Runs the included binding's pending work last, after its view model was set above, so it
        // never binds against the previous model.
        executeBindingsOn(includedReview);
    }

}
