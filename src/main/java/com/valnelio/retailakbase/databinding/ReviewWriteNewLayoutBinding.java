/*
 * Runs the review form in both directions. From view model to views: title, reviewText, rating and
 * loading sit in slots 0 to 3, and a change in any of them marks its bit, so executeBindings
 * updates just that input, the rating bar or the submit button's enabled state. From views to view
 * model: a TextWatcher on each text input writes every edit into the matching ObservableField, and
 * the submit and cancel taps call submitReview and onCancel. Watchers and taps read mViewModel
 * when the event happens, so they follow setViewModel without being attached again.
 */
package com.valnelio.retailakbase.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;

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
import com.valnelio.retailakbase.ui.view.product_details.reviews.writeReview.WriteReviewViewModel;

/**
 * Binds the write-review form (review_write_new_layout) to a WriteReviewViewModel, as the content
 * of WriteReviewActivity or included in the review summary. Title and review text are two-way:
 * typing writes them back to the view model.
 */
public class ReviewWriteNewLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final EditText titleInput;
    @NonNull
    public final EditText reviewInput;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final Button cancelButton;

    @Bindable
    protected WriteReviewViewModel mViewModel;

    /**
     * Bits: viewModel.title 0x1, viewModel.reviewText 0x2, viewModel.rating 0x4, viewModel.loading
     * 0x8, viewModel 0x10, full rebind 0x20.
     */
    private long mDirtyFlags = -1L;

    public ReviewWriteNewLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ReviewWriteNewLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots: title, reviewText, rating and loading.
        super(bindingComponent, root, 4);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ratingBar = (RatingBar) bindings[1];
        this.ratingBar.setTag(null);
        this.titleInput = (EditText) bindings[2];
        this.titleInput.setTag(null);
        this.reviewInput = (EditText) bindings[3];
        this.reviewInput.setTag(null);
        this.submitButton = (Button) bindings[4];
        this.submitButton.setTag(null);
        this.cancelButton = (Button) bindings[5];
        this.cancelButton.setTag(null);
        // The boolean picks the target: true writes to title, false to reviewText.
        this.titleInput.addTextChangedListener(new InverseTextWatcher(true));
        this.reviewInput.addTextChangedListener(new InverseTextWatcher(false));
        // Each tap reads mViewModel, so taps made before a view model is set are ignored.
        this.submitButton.setOnClickListener(v -> {
            WriteReviewViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.submitReview();
            }
        });
        this.cancelButton.setOnClickListener(v -> {
            WriteReviewViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.onCancel();
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Writes the typed text into viewModel.title or viewModel.reviewText.
     */
    private class InverseTextWatcher implements TextWatcher {
        /**
         * Fixed at construction, so a watcher never switches between title and reviewText.
         */
        private final boolean title;

        InverseTextWatcher(boolean title) {
            this.title = title;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Read on each edit, so typing goes to whichever view model is current; with none, the
            // text stays only in the view.
            WriteReviewViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> field = title ? viewModel.title : viewModel.reviewText;
                if (field != null) {
                    // The whole text is written each time; for example, typing a third letter
                    // writes the full three-letter string, not just the new letter.
                    field.set(s.toString());
                }
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is in every mask below (0x31, 0x32, 0x34, 0x38), so all four parts are redrawn.
            mDirtyFlags = 0x20L;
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
            setViewModel((WriteReviewViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable WriteReviewViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x10 is also in every mask below, so a new view model redraws everything and
            // registers its four fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slots 0..3 exist; for example, a rating change (slot 2) sets 0x4, which only the
        // 0x34 block tests.
        if (localFieldId < 0 || localFieldId > 3 || fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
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
        WriteReviewViewModel viewModel = mViewModel;
        // setText skips equal text, so text written back by the watchers does not loop.
        if ((dirtyFlags & 0x31L) != 0) {
            ObservableField<String> title = viewModel != null ? viewModel.title : null;
            // Registering slot 0 with the new field drops the listener on the previous model's
            // title.
            updateRegistration(0, title);
            TextViewBindingAdapter.setText(this.titleInput, title != null ? title.get() : null);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            ObservableField<String> reviewText = viewModel != null ? viewModel.reviewText : null;
            // Same as the title, for slot 1, so a reviewText change refreshes only this input.
            updateRegistration(1, reviewText);
            TextViewBindingAdapter.setText(this.reviewInput, reviewText != null ? reviewText.get() : null);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            ObservableFloat rating = viewModel != null ? viewModel.rating : null;
            updateRegistration(2, rating);
            // The view model's listener is passed along with the value; with no view model the bar
            // gets a null listener and 0.
            BindingAdapters.setRatingListener(this.ratingBar, viewModel != null ? viewModel.ratingListener : null,
                    rating != null ? rating.get() : 0f);
        }
        // A second submit is blocked while one is in flight.
        if ((dirtyFlags & 0x38L) != 0) {
            ObservableBoolean loading = viewModel != null ? viewModel.loading : null;
            updateRegistration(3, loading);
            // A missing loading field leaves the button enabled; loading true disables it, and
            // false enables it again.
            this.submitButton.setEnabled(loading == null || !loading.get());
        }
    }
}
