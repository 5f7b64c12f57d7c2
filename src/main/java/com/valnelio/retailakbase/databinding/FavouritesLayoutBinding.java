/*
 * Binds a favourites view model to a swipe-to-refresh container and its list. Only the refreshing
 * flag is observed, in slot 0, so toggling it refreshes just the swipe state. The adapter,
 * orientation and span count are plain fields read when the view model is set or on a full rebind.
 * executeBindings gathers the values first and then hands them to the two binding adapters.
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
import com.valnelio.retailakbase.product.item.ProductItem;
import com.valnelio.retailakbase.ui.base.adapter.ItemAdapter;
import com.valnelio.retailakbase.ui.view.favourites.FavouritesViewModel;
import com.valnelio.retailakbase.widgets.LayoutTypeMapper;

/**
 * Binding of favourites_layout, named by FavouritesActivity and FavouritesFragment: the
 * refreshable list of favourite products.
 * Dirty bits: 0x1 refreshing, 0x2 view model, 0x4 full rebind.
 */
public class FavouritesLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    @Nullable
    protected FavouritesViewModel mViewModel;

    /**
     * Replaced by 0x4 in the constructor's invalidateAll before any binding pass.
     */
    private long mDirtyFlags = -1L;

    public FavouritesLayoutBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FavouritesLayoutBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // One observable slot, used for the refreshing flag.
        super(bindingComponent, root, 1);
        this.refreshLayout = (SwipeRefreshLayout) bindings[0];
        this.refreshLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is in both masks, 0x7 and 0x6, so a full rebind updates the swipe state and the
            // list.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((FavouritesViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable FavouritesViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x2 is in both masks as well, so a new model reconfigures the list and the swipe
            // state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot i of updateRegistration marks bit 1 << i, on whole-object changes only.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FavouritesViewModel viewModel = mViewModel;
        boolean viewModelRefreshingGet = false;
        SwipeRefreshLayout.OnRefreshListener viewModelRefreshListener = null;
        ItemAdapter<ProductItem> viewModelItemList = null;
        LayoutTypeMapper.Orientation viewModelOrientation = null;
        int viewModelSpanCount = 0;

        // The listener is re-read under 0x7, which includes the refreshing bit, because
        // setSwipeRefresh takes the listener and the state together.
        if ((dirtyFlags & 0x7L) != 0 && viewModel != null) {
            viewModelRefreshListener = viewModel.refreshListener;
        }
        // These are plain fields, so changing them on the model does nothing here until
        // setViewModel or invalidateAll is called.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            viewModelItemList = viewModel.itemList;
            viewModelOrientation = viewModel.orientation;
            viewModelSpanCount = viewModel.spanCount;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableBoolean viewModelRefreshing = null;
            if (viewModel != null) {
                viewModelRefreshing = viewModel.refreshing;
            }
            // Moves slot 0's observer to the current model's flag, or drops it when there is no
            // model or flag.
            updateRegistration(0, viewModelRefreshing);
            if (viewModelRefreshing != null) {
                viewModelRefreshingGet = viewModelRefreshing.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: refreshing turning false sets 0x1, so the listener is read again and passed
            // with false, while the list is left alone because 0x1 & 0x6 = 0.
            BindingAdapters.setSwipeRefresh(this.refreshLayout, viewModelRefreshListener, viewModelRefreshingGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Without a model the adapter gets null, null and a span count of 0.
            BindingAdapters.setAdaptiveLayout(this.recyclerView, viewModelItemList, viewModelOrientation, viewModelSpanCount);
        }
    }
}
