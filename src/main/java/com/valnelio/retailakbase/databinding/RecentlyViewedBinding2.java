/*
 * Binds a pull-to-refresh list screen, a SwipeRefreshLayout root wrapping a RecyclerView, to one
 * RecentlyViewedViewModel. setViewModel marks bit 0x2, and invalidateAll marks 0x4. The view
 * model's isLoading ObservableBoolean is registered as slot 0, so its changes arrive through
 * onFieldChange as bit 0x1. executeBindings re-reads the view model, re-registers isLoading, and
 * updates the refresh state and the list layout according to which bits are set.
 */
package com.valnelio.retailakbase.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.binding.BindingAdapters;
import com.valnelio.retailakbase.widgets.LayoutTypeMapper;
import com.valnelio.retailakbase.product.item.ProductItem;
import com.valnelio.retailakbase.ui.base.adapter.ItemAdapter;
import com.valnelio.retailakbase.ui.view.recently_viewed.RecentlyViewedViewModel;

public class RecentlyViewedBinding2 extends RecentlyViewedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = null;
    @NonNull
    private final SwipeRefreshLayout refreshLayout;
    /**
     * Bits: 0x1 isLoading changed, 0x2 view model replaced, 0x4 full rebind.
     */
    private long dirtyFlags = -1;

    public RecentlyViewedBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 2 tagged views: index 0 is the refresh layout and 1 is the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIds));
    }

    private RecentlyViewedBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable slots, matching the single id 0 used with
        // updateRegistration.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[1]
        );
        this.refreshLayout = (SwipeRefreshLayout) bindings[0];
        this.refreshLayout.setTag(null);
        this.recyclerView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Id 0 is the isLoading slot registered in executeBindings. Any other id yields
                // false.
                return onBoolFieldChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onBoolFieldChanged(ObservableBoolean observable, int fieldId) {
        // ObservableBoolean.set notifies with BR._all. Other field ids are ignored and return
        // false, so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable RecentlyViewedViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((RecentlyViewedViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableBoolean viewModelIsLoading = null;
        RecentlyViewedViewModel viewModel = this.viewModel;
        boolean viewModelIsLoadingGet = false;
        int viewModelSpanCount = 0;
        ItemAdapter<ProductItem> viewModelItemAdapter = null;
        SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        LayoutTypeMapper.Orientation viewModelOrientation = null;

        long dirtyFlagsOrInverseVals = (dirtyFlags & 0x7L);
        // Mask 0x7 covers every defined bit, so the refresh listener and loading flag are re-read
        // on every pass.
        if (dirtyFlagsOrInverseVals != 0) {
            if (viewModel != null) {
                viewModelOnRefreshListener = viewModel.onRefreshListener;
                viewModelIsLoading = viewModel.isLoading;
            }
            // Moves the listener to the current isLoading field, or drops it when the view model
            // or the field is null, so a replaced view model stops driving this binding.
            updateRegistration(0, viewModelIsLoading);

            if (viewModelIsLoading != null) {
                viewModelIsLoadingGet = viewModelIsLoading.get();
            }
            // spanCount, itemList and orientation are plain fields, so they are re-read only on a
            // view model change or a full rebind. Example: isLoading flips, the flags are 0x1, 0x1
            // & 0x6 is 0, and the adapter is left in place while only the spinner updates.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    viewModelSpanCount = viewModel.spanCount;
                    viewModelItemAdapter = viewModel.itemList;
                    viewModelOrientation = viewModel.orientation;
                }
            }
        }
        if ((dirtyFlagsOrInverseVals) != 0) {
            // With a null view model this passes a null listener and false.
            BindingAdapters.setSwipeRefresh(this.refreshLayout, viewModelOnRefreshListener, viewModelIsLoadingGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.setAdaptiveLayout(this.recyclerView, viewModelItemAdapter, viewModelOrientation, viewModelSpanCount);
        }
    }

}
