/*
 * Observable slot 0 watches the CheckoutViewModel's loading flag, which sets the LoadingButton's
 * loading state on every pass. The model's payment method adapter goes to the RecyclerView only
 * when the model changes or on a full rebind. A click on the button goes through one
 * IndexedClickListener to the model's onContinue.
 */
package com.valnelio.retailakbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.binding.BindingAdapters;
import com.valnelio.retailakbase.checkout.CheckoutViewModel;
import com.valnelio.retailakbase.callbacks.IndexedClickListener;
import com.valnelio.retailakbase.ui.base.adapter.ItemAdapter;
import com.valnelio.retailakbase.ui.base.buttons.LoadingButton;

/**
 * Binds a CheckoutViewModel to a loading button and a payment method list inside a scroll view.
 * Bit 0x1 is loading, 0x2 the view model and 0x4 a full rebind.
 */
public class ScrollLoadingBinding extends ScrollBindingBase implements IndexedClickListener.ViewClickCallback {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = null;
    private final View.OnClickListener clickListener;
    private long dirtyFlags;
    @NonNull
    private final ScrollView scrollView;

    public ScrollLoadingBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        // Three views are mapped by layout tag: 0 the ScrollView, 1 the RecyclerView and 2 the
        // LoadingButton.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 3, includes, viewIdMap));
    }

    private ScrollLoadingBinding(DataBindingComponent dataBindingComponent, View root, Object[] array) {
        // There is one observable slot, 0, which holds viewModel.loading.
        super(dataBindingComponent, root, 1, (LoadingButton) array[2], (RecyclerView) array[1]);
        this.dirtyFlags = -1L;
        this.loadingButton.setTag((Object) null);
        this.scrollView = (ScrollView) array[0];
        this.scrollView.setTag((Object) null);
        this.recyclerView.setTag((Object) null);
        this.setRootTag(root);
        // Index 1 is passed, but onIndexedViewClick ignores the index because this is the only
        // listener.
        this.clickListener = (View.OnClickListener) new IndexedClickListener(this, 1);
        this.invalidateAll();
    }

    private boolean onLoadingChanged(ObservableBoolean observableBoolean, int n) {
        // Only a whole-object change (BR._all) sets bit 0x1; returning true makes the base class
        // schedule a rebind.
        if (n == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void onIndexedViewClick(int n, View view) {
        final CheckoutViewModel viewModel = this.viewModel;
        // A click made while no view model is set does nothing.
        final boolean b = viewModel != null;
        if (b) {
            viewModel.onContinue();
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        boolean get = false;
        ItemAdapter itemAdapter;
        synchronized (this) {
            // Copying and clearing under the lock keeps changes made during binding pending for
            // the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final CheckoutViewModel viewModel = this.viewModel;
        if ((0x7L & dirtyFlags) != 0x0L) {
            // The adapter is read only for bits 0x2 or 0x4. A loading change alone (0x1) leaves
            // itemAdapter null, and the adapter setter below is skipped for that case.
            itemAdapter = (dirtyFlags & 0x6L) != 0x0L && viewModel != null ? viewModel.paymentMethodAdapter : null;
            ObservableBoolean loading = null;
            if (viewModel != null) {
                loading = viewModel.loading;
            }
            // Re-pointing slot 0 on each pass moves the listener to the current model's loading
            // field, or drops it when the model is null.
            this.updateRegistration(0, loading);
            if (loading != null) {
                // With no model or no field, get stays false and setIsLoading receives false.
                get = loading.get();
            }
        } else {
            itemAdapter = null;
        }
        if ((0x4L & dirtyFlags) != 0x0L) {
            // The click listener does not depend on the model, so it is attached only on a full
            // rebind.
            this.loadingButton.setClickListener(this.clickListener);
        }
        if ((0x7L & dirtyFlags) != 0x0L) {
            this.loadingButton.setIsLoading(get);
        }
        if ((dirtyFlags & 0x6L) != 0x0L) {
            BindingAdapters.setAdaptiveLayout(this.recyclerView, itemAdapter, null, null);
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x4L;
        }
        this.requestRebind();
    }

    protected boolean onFieldChange(int n, Object o, int n2) {
        if (n != 0) {
            return false;
        }
        // Slot 0 is the only slot declared.
        return this.onLoadingChanged((ObservableBoolean) o, n2);
    }

    public void setViewModel(@Nullable CheckoutViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        // The change is announced under BR.viewModel, the id that setVariable accepts.
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public boolean setVariable(int n, @Nullable Object viewModel) {
        boolean b = true;
        if (BR.viewModel == n) {
            this.setViewModel((CheckoutViewModel) viewModel);
        } else {
            // Other variable ids are refused with false.
            b = false;
        }
        return b;
    }
}
