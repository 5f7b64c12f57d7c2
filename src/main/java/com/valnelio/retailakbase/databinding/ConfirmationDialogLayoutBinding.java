/*
 * Fills a confirmation dialog from a FeedbackRequest. Title, message and the two button labels are
 * plain strings, copied into the views on each binding pass. The buttons call confirm or cancel on
 * whichever request is current when clicked. Nothing on the request is observed, so later changes
 * to its strings show only after setViewModel or invalidateAll.
 */
package com.valnelio.retailakbase.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.binding.BindingAdapters;
import com.valnelio.retailakbase.ui.base.dialog.feedback.FeedbackRequest;

/**
 * Binds confirmation_dialog_layout to a FeedbackRequest: title, message, a confirm and a
 * cancel button. A part whose text is null is hidden; the confirm button keeps its default label
 * then. Bit 0x1 is the viewModel variable, 0x2 a full rebind.
 */
public class ConfirmationDialogLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView messageView;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final Button cancelButton;

    @Nullable
    private FeedbackRequest mViewModel;
    /**
     * Every bit is set until invalidateAll in the constructor narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ConfirmationDialogLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 root, 1 title, 2 message, 3 confirm, 4 cancel.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ConfirmationDialogLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observation slots: no field of the request is watched, so onFieldChange never marks
        // anything.
        super(bindingComponent, root, 0);
        this.titleView = (TextView) bindings[1];
        this.messageView = (TextView) bindings[2];
        this.confirmButton = (Button) bindings[3];
        this.cancelButton = (Button) bindings[4];
        ((View) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.messageView.setTag(null);
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        // The buttons read the model at click time.
        this.confirmButton.setOnClickListener(v -> {
            FeedbackRequest viewModel = mViewModel;
            // A click with no request bound does nothing.
            if (viewModel != null) {
                viewModel.confirm();
            }
        });
        this.cancelButton.setOnClickListener(v -> {
            FeedbackRequest viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.cancel();
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        if (BR.viewModel == variableId) {
            setViewModel((FeedbackRequest) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable FeedbackRequest viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules the pass that copies the new request's strings into the views.
        super.requestRebind();
    }

    @Nullable
    public FeedbackRequest getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, as there are no observation slots to mark.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3 covers both bits, so this returns only when nothing was marked.
        if ((dirtyFlags & 0x3L) == 0) {
            return;
        }
        FeedbackRequest viewModel = mViewModel;
        // With no request every string is null, which hides the title, message and cancel button.
        String title = viewModel != null ? viewModel.title : null;
        String message = viewModel != null ? viewModel.message : null;
        String confirmText = viewModel != null ? viewModel.confirmText : null;
        String cancelText = viewModel != null ? viewModel.cancelText : null;
        TextViewBindingAdapter.setText(this.titleView, title);
        // Title and message hide on empty text as well as on null.
        BindingAdapters.setVisibleIf(this.titleView, !TextUtils.isEmpty(title));
        TextViewBindingAdapter.setText(this.messageView, message);
        BindingAdapters.setVisibleIf(this.messageView, !TextUtils.isEmpty(message));
        // On null the label stays as it was, so a request without confirmText that follows one
        // with it keeps the earlier label; this button is never hidden.
        if (confirmText != null) {
            TextViewBindingAdapter.setText(this.confirmButton, confirmText);
        }
        TextViewBindingAdapter.setText(this.cancelButton, cancelText);
        // Hidden only when cancelText is null; an empty string shows a blank button.
        BindingAdapters.setVisibleIf(this.cancelButton, cancelText != null);
    }
}
