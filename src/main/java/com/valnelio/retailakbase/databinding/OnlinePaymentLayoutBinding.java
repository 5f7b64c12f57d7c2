/*
 * Concrete binding that ties the payment screen's progress bar to the view model's loading flag.
 * The constructor maps the tagged views, clears their tags and calls invalidateAll, so the first
 * executeBindings runs with the full-rebind bit set. Two things set a dirty bit and lead to a
 * rebind: setViewModel, and a change to the observed loading field. executeBindings takes and
 * clears the bits under the lock, then re-reads loading, registers it in observer slot 0 and sets
 * the progress bar's visibility. The web view field is only stored and untagged here.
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
import com.valnelio.retailakbase.ui.view.checkout.online_payment.OnlinePaymentViewModel;

/**
 * Binds online_payment_layout to an OnlinePaymentViewModel. The view model drives the web view
 * itself; the binding shows the progress bar while the page loads. Bit 0x1 is loading, 0x2 a new
 * view model and 0x4 a full rebind.
 */
public class OnlinePaymentLayoutBinding extends OnlinePaymentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Read and written only under the lock on this binding. invalidateAll replaces this initial
     * value at the end of the constructor.
     */
    private long mDirtyFlags = -1L;

    public OnlinePaymentLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of tagged views to collect. The private constructor reads indexes 0 to 2
        // and would fail on a shorter array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private OnlinePaymentLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count: a single observer slot, used for loading.
        super(bindingComponent, root, 1, (WebView) bindings[1], (ProgressBar) bindings[2]);
        ((View) bindings[0]).setTag(null);
        this.viewModel.setTag(null);
        this.loadingProgress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, leaving bit 0x4 alone. The 0x7 mask in executeBindings
            // covers that bit, so everything is bound again.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, that is, between a change and the executeBindings that
            // clears it.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel variable belongs to this layout. Returning false tells the caller the
        // id was not taken.
        if (BR.viewModel == variableId) {
            // A value of another type throws ClassCastException here.
            setViewModel((OnlinePaymentViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable OnlinePaymentViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that its viewModel property changed, then schedules a
        // rebind that picks up bit 0x2.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, loading, is registered, and ObservableBoolean reports its changes under
        // BR._all. Returning true makes the library schedule a rebind.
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
        // Taking and zeroing the bits in one locked step means a change that arrives during
        // binding sets a fresh bit and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnlinePaymentViewModel viewModel = mViewModel;
        // 0x7 is all three bits, so a new view model, a loading change or a full rebind all come
        // here. Example: loading goes true, onFieldChange sets 0x1, and this block sets the
        // progress bar visible.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableBoolean loading = viewModel != null ? viewModel.loading : null;
            // Moves the observer to the current view model's field; with a null view model the
            // slot is cleared.
            updateRegistration(0, loading);
            // A null view model or null field counts as not loading.
            BindingAdapters.setVisibleIf(this.loadingProgress, loading != null && loading.get());
        }
    }
}
