/*
 * Shows an ActionRequest in a popup. The image, title, description and action label are each
 * hidden when empty, and the two clickable views forward taps to the request's confirm and cancel.
 * Nothing is observed, so changing the request's fields after binding has no effect until
 * setViewModel or invalidateAll runs again. The click listeners are set once in the constructor
 * and read mViewModel only when tapped, so replacing the model needs no new listeners.
 */
package com.valnelio.retailakbase.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.binding.BindingAdapters;
import com.valnelio.retailakbase.ui.base.dialog.action.ActionRequest;

/**
 * Binds popup_dialog_layout to an ActionRequest: an image, a title, a description, one action
 * button and a close icon. Bit 0x1 is the viewModel variable, 0x2 a full rebind.
 */
public class PopupDialogLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final ImageView closeView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView descriptionView;
    @NonNull
    public final Button actionButton;

    @Nullable
    private ActionRequest mViewModel;
    private long mDirtyFlags = -1L;

    public PopupDialogLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 root, 1 close, 2 image, 3 title, 4 description, 5 action button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PopupDialogLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: the request's fields are plain values, not observables.
        super(bindingComponent, root, 0);
        this.closeView = (ImageView) bindings[1];
        this.imageView = (ImageView) bindings[2];
        this.titleView = (TextView) bindings[3];
        this.descriptionView = (TextView) bindings[4];
        this.actionButton = (Button) bindings[5];
        ((View) bindings[0]).setTag(null);
        this.closeView.setTag(null);
        this.imageView.setTag(null);
        this.titleView.setTag(null);
        this.descriptionView.setTag(null);
        this.actionButton.setTag(null);
        // The buttons read the model at click time.
        this.actionButton.setOnClickListener(v -> {
            // The model is copied to a local so that the null check and the call use the same
            // reference, even if setViewModel runs in between.
            ActionRequest viewModel = mViewModel;
            // If no model has been set yet, a tap does nothing rather than failing.
            if (viewModel != null) {
                viewModel.confirm();
            }
        });
        this.closeView.setOnClickListener(v -> {
            ActionRequest viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.cancel();
            }
        });
        setRootTag(root);
        // Invalidating last means the first pass hides every empty view, even if no request is
        // ever set.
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
            setViewModel((ActionRequest) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable ActionRequest viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * mViewModel is private, so subclasses and callers can read it only through this getter.
     */
    @Nullable
    public ActionRequest getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Either bit triggers a refresh of all four views. There is no per-view mask because there
        // is only one variable.
        if ((dirtyFlags & 0x3L) == 0) {
            return;
        }
        ActionRequest viewModel = mViewModel;
        String image = viewModel != null ? viewModel.image : null;
        String title = viewModel != null ? viewModel.title : null;
        String description = viewModel != null ? viewModel.description : null;
        String buttonText = viewModel != null ? viewModel.buttonText : null;
        // TextUtils.isEmpty treats null and an empty string alike, so a missing request hides the
        // image, both texts and the button, leaving only the close icon.
        BindingAdapters.setVisibleIf(this.imageView, !TextUtils.isEmpty(image));
        if (!TextUtils.isEmpty(image)) {
            // The image load runs only for a non-empty URL, with a radius of 0. When the URL
            // becomes empty the view is hidden, but its previous drawable is not replaced here.
            BindingAdapters.setImageUrlWithRadius(this.imageView, image, 0);
        }
        TextViewBindingAdapter.setText(this.titleView, title);
        BindingAdapters.setVisibleIf(this.titleView, !TextUtils.isEmpty(title));
        TextViewBindingAdapter.setText(this.descriptionView, description);
        BindingAdapters.setVisibleIf(this.descriptionView, !TextUtils.isEmpty(description));
        // Each text is set before its visibility, so a view is shown only once it already holds
        // its new text.
        TextViewBindingAdapter.setText(this.actionButton, buttonText);
        BindingAdapters.setVisibleIf(this.actionButton, !TextUtils.isEmpty(buttonText));
    }
}
