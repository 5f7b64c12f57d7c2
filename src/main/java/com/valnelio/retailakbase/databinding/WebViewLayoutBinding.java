/*
 * Concrete binding that maps the layout's views, keeps the view model and reflects its loading
 * flag on the progress bar. Setters and the field observer only OR bits into mDirtyFlags under the
 * object lock and request a rebind. executeBindings later takes and clears the flags in one step
 * and, when any bit is set, reapplies visibility and moves the observer to the current model's
 * loading field.
 */
package com.valnelio.retailakbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.binding.BindingAdapters;
import com.valnelio.retailakbase.ui.view.web_view.BaseWebViewModel;

/**
 * Binds web_view_layout: the web view the activity hands to its BaseWebViewModel, and a progress
 * indicator while the page loads. Slot 0 observes loading (bit 0x1); 0x2 is the viewModel
 * variable and 0x4 a full rebind.
 */
public class WebViewLayoutBinding extends ViewDataBinding {

    /**
     * With no included layouts and no extra id map, mapBindings finds the three views by their
     * binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final WebView webView;
    @NonNull
    public final ProgressBar progressBar;

    @Nullable
    private BaseWebViewModel mViewModel;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the
     * full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    public WebViewLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 root, 1 web view, 2 progress.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private WebViewLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for the loading observable.
        super(bindingComponent, root, 1);
        this.webView = (WebView) bindings[1];
        this.progressBar = (ProgressBar) bindings[2];
        ((View) bindings[0]).setTag(null);
        // The tags used to find the views are cleared once the views are held; setRootTag then
        // marks the root so DataBindingUtil.getBinding can find this binding.
        this.webView.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // Schedules a first bind, so even with no model the progress bar is handed false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x4 alone already makes executeBindings redo every
            // binding.
            mDirtyFlags = 0x4L;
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
        // Only viewModel is recognised; returning false tells the caller the variable does not
        // belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((BaseWebViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable BaseWebViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public BaseWebViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change of the registered loading field arrives as slot 0 with BR._all; for example,
        // loading.set(true) sets bit 0x1 and the next executeBindings shows the progress bar.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the lock means a change arriving during the bind sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BaseWebViewModel viewModel = mViewModel;
            ObservableBoolean loading = viewModel != null ? viewModel.loading : null;
            // Re-registering slot 0 on each pass moves the observer to the new model's field and
            // drops it when the model is null.
            updateRegistration(0, loading);
            BindingAdapters.setVisibleIf(this.progressBar, loading != null && loading.get());
        }
    }
}
