/*
 * Binds a ProductListViewModel to a products screen. The screen has filter, sort and layout-type
 * buttons, category tabs, a swipe-refresh RecyclerView and two view stubs for the empty and
 * loading views. Six observable fields of the model sit in slots 0 to 5, and each change handler
 * sets its own dirty bit. setViewModel sets 0x40, invalidateAll sets 0x80, and executeBindings
 * reads the model only for the groups whose mask meets those bits, then pushes the values to the
 * views. Clicks on the three buttons go through IndexedClickListener instances numbered 1 to 3
 * into onIndexedViewClick, which calls the model. Inflated stub bindings are run at the end of
 * each pass.
 */
package com.valnelio.retailakbase.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.binding.BindingAdapters;
import com.valnelio.retailakbase.listener.ProductRatingState;
import com.valnelio.retailakbase.listener.ViewBindingAdapters;
import com.valnelio.retailakbase.widgets.LayoutTypeMapper;
import com.valnelio.retailakbase.product.item.ProductItem;
import com.valnelio.retailakbase.callbacks.IndexedClickListener;
import com.valnelio.retailakbase.ui.base.adapter.PagedItemAdapter;
import com.valnelio.retailakbase.ui.view.products.ProductListViewModel;

public class ProductsSortFilterBinding extends ProductsBindingBase implements IndexedClickListener.ViewClickCallback {

    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdMap;
    /**
     * Listener 1 calls openFilters, listener 2 showSortDialog and listener 3 onLayoutTypeClicked,
     * all through onIndexedViewClick. Each listener is created once, in the constructor.
     */
    private final View.OnClickListener clickListener3;
    private final View.OnClickListener clickListener1;
    private final View.OnClickListener clickListener2;
    // Bits 0x1-0x20 track the observable fields, 0x40 the view model and 0x80 a full rebind.
    private long dirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;

    public ProductsSortFilterBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        // mapBindings fills a 16-entry array. Views whose ids are in viewIdMap go to entries 10 to
        // 15. The rest, with the root at 0, are found by layout tag.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 16, includes, viewIdMap));
    }

    private ProductsSortFilterBinding(DataBindingComponent dataBindingComponent, View root, Object[] objects) {
        // Six observable slots are declared. Both ViewStubs are wrapped in ViewStubProxy so that a
        // binding can be attached to their layouts once they are inflated.
        super(dataBindingComponent, root, 6
                , (LinearLayout) objects[4]
                , (LinearLayout) objects[5]
                , (ConstraintLayout) objects[12]
                , (LinearLayout) objects[7]
                , (ViewStubProxy) new ViewStubProxy((ViewStub) objects[11])
                , (ImageView) objects[13]
                , (ImageView) objects[15]
                , (ImageView) objects[8]
                , (ViewStubProxy) new ViewStubProxy((ViewStub) objects[10])
                , (RecyclerView) objects[2]
                , (SwipeRefreshLayout) objects[1]
                , (TabLayout) objects[3]
                , (TextView) objects[14]
                , (TextView) objects[9]
                , (TextView) objects[6]);
        this.dirtyFlags = -1L;
        // bindOnClick is reached through the binding component's getViewBindings. This check makes
        // construction fail here, rather than at the first bind, when no component supplies
        // ViewBindingAdapters.
        ensureBindingComponentIsNotNull(ViewBindingAdapters.class);
        this.filterButton.setTag((Object) null);
        this.sortButton.setTag((Object) null);
        this.layoutTypeButton.setTag((Object) null);
        // Linking each stub to this binding makes the binding inflated from the stub use this
        // binding's component.
        this.emptyView.setContainingBinding((ViewDataBinding) this);
        this.layoutTypeIcon.setTag((Object) null);
        this.loadingView.setContainingBinding((ViewDataBinding) this);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag((Object) null);
        this.recyclerView.setTag((Object) null);
        this.swipeRefreshLayout.setTag((Object) null);
        this.tabLayout.setTag((Object) null);
        this.layoutTypeText.setTag((Object) null);
        this.sortText.setTag((Object) null);
        this.setRootTag(root);
        this.clickListener3 = (View.OnClickListener) new IndexedClickListener(this, 3);
        this.clickListener1 = (View.OnClickListener) new IndexedClickListener(this, 1);
        this.clickListener2 = (View.OnClickListener) new IndexedClickListener(this, 2);
        this.invalidateAll();
    }

    /**
     * Slot 0 handler, for selectedPositionState. Like the five handlers below it, it reacts only
     * to BR._all, sets its bit and returns true so the base class schedules a rebind.
     */
    private boolean onSelectedIndexChanged(ObservableInt observableInt, int n) {
        if (n == BR._all) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1, filterTitles, sets bit 0x2.
     */
    private boolean onSortOptionsChanged(ObservableArrayList<String> observableArrayList, int n) {
        if (n == BR._all) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2, gridLayout, sets bit 0x4.
     */
    private boolean onListLayoutChanged(ObservableBoolean observableBoolean, int n) {
        if (n == BR._all) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3, viewOrientation, sets bit 0x8.
     */
    private boolean onFilterChanged(ObservableField<LayoutTypeMapper.Orientation> observableField, int n) {
        if (n == BR._all) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4, sortLabel, sets bit 0x10.
     */
    private boolean onFilterTextChanged(ObservableField<String> observableField, int n) {
        if (n == BR._all) {
            synchronized (this) {
                dirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5, refreshing, sets bit 0x20.
     */
    private boolean onLoadingChanged(ObservableBoolean observableBoolean, int n) {
        if (n == BR._all) {
            synchronized (this) {
                dirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    /**
     * The index comes from the IndexedClickListener that fired. A click made while no view model
     * is set does nothing, and any other index falls to default.
     */
    @Override
    public void onIndexedViewClick(int n, View view) {
        switch (n) {
            default: {
                break;
            }
            case 3: {
                final boolean b = this.viewModel != null;
                if (b) {
                    this.viewModel.onLayoutTypeClicked();
                    break;
                }
                break;
            }
            case 2: {
                final boolean b2 = this.viewModel != null;
                if (b2) {
                    this.viewModel.showSortDialog();
                    break;
                }
                break;
            }
            case 1: {
                final boolean b3 = this.viewModel != null;
                if (b3) {
                    this.viewModel.openFilters();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so a field change made during this pass
        // leaves a bit for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ProductListViewModel viewModel = this.viewModel;
        ObservableArrayList<String> filterTitles;
        String layoutType;
        Drawable drawable;
        SwipeRefreshLayout.OnRefreshListener refreshListener;
        boolean refreshing;
        PagedItemAdapter<ProductItem> adapter;
        LayoutTypeMapper.Orientation orientation;
        ProductRatingState selectionListener;
        boolean tabsVisible;
        int spanCount;
        String sortLabel;
        int selectedIndex;
        // Each group below is read only when its mask meets the dirty bits. Every mask includes
        // 0xC0, so a new view model or a full rebind refreshes all groups, while a single field
        // change re-reads only its own group. For example, a sortLabel change sets 0x10, which
        // meets only 0xD0.
        if ((0xFFL & dirtyFlags) != 0x0L) {
            if ((dirtyFlags & 0xC3L) != 0x0L) {
                ObservableInt selectedPositionState;
                if (viewModel != null) {
                    selectedPositionState = viewModel.selectedPositionState;
                    filterTitles = viewModel.filterTitles;
                } else {
                    selectedPositionState = null;
                    filterTitles = null;
                }
                // Re-registering on each pass moves the listener from the old model's field to the
                // new one; a null field unregisters the slot.
                this.updateRegistration(0, selectedPositionState);
                tabsVisible = true;
                this.updateRegistration(1, filterTitles);
                if (selectedPositionState != null) {
                    selectedIndex = selectedPositionState.get();
                } else {
                    // With no selected-position field, the index defaults to 0.
                    selectedIndex = 0;
                }
                // Tabs count as visible only when the titles bits (0xC2) are dirty and the list is
                // non-empty. A change of the index alone (bit 0x1) computes false here, but
                // setVisibleIf is gated by 0xC2 and does not apply it.
                if ((dirtyFlags & 0xC2L) == 0x0L || (filterTitles != null ? filterTitles.size() : 0) <= 0) {
                    tabsVisible = false;
                }
            } else {
                selectedIndex = 0;
                filterTitles = null;
                tabsVisible = false;
            }
            final long layoutFlags = dirtyFlags & 0xC4L;
            if (layoutFlags != 0x0L) {
                ObservableBoolean gridLayout;
                if (viewModel != null) {
                    gridLayout = viewModel.gridLayout;
                } else {
                    gridLayout = null;
                }
                this.updateRegistration(2, gridLayout);
                boolean isGrid;
                if (gridLayout != null) {
                    isGrid = gridLayout.get();
                } else {
                    isGrid = false;
                }
                if (layoutFlags != 0x0L) {
                    if (isGrid) {
                        dirtyFlags = dirtyFlags | 0x200L | 0x800L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x100L | 0x400L;
                    }
                }
                // When gridLayout is true, the text and icon use the products_type_list resources;
                // otherwise they use the products_type_grid ones. A null field counts as false.
                layoutType = this.layoutTypeText.getResources().getString(isGrid ? R.string.products_type_list : R.string.products_type_grid);
                Context context;
                int iconRes;
                if (isGrid) {
                    context = this.layoutTypeIcon.getContext();
                    iconRes = R.drawable.ic_products_type_list;
                } else {
                    context = this.layoutTypeIcon.getContext();
                    iconRes = R.drawable.ic_products_type_grid;
                }
                drawable = AppCompatResources.getDrawable(context, iconRes);
            } else {
                drawable = null;
                layoutType = null;
            }
            if ((dirtyFlags & 0xE0L) != 0x0L) {
                ObservableBoolean refreshState;
                if (viewModel != null) {
                    // The refresh listener is a plain field, re-read only when the refreshing
                    // group (0xE0) is dirty.
                    refreshListener = viewModel.refreshListener;
                    refreshState = viewModel.refreshing;
                } else {
                    refreshListener = null;
                    refreshState = null;
                }
                this.updateRegistration(5, refreshState);
                if (refreshState != null) {
                    refreshing = refreshState.get();
                } else {
                    refreshing = false;
                }
            } else {
                refreshListener = null;
                refreshing = false;
            }
            if ((dirtyFlags & 0xC8L) != 0x0L) {
                ObservableField<LayoutTypeMapper.Orientation> viewOrientation;
                if (viewModel != null) {
                    viewOrientation = viewModel.viewOrientation;
                    // adapter and spanCount are plain fields read together with the orientation,
                    // so all three reach setPaginatedAdapter from the same read.
                    adapter = viewModel.adapter;
                    spanCount = viewModel.spanCount;
                } else {
                    adapter = null;
                    spanCount = 0;
                    viewOrientation = null;
                }
                this.updateRegistration(3, viewOrientation);
                if (viewOrientation != null) {
                    orientation = viewOrientation.get();
                } else {
                    orientation = null;
                }
            } else {
                adapter = null;
                spanCount = 0;
                orientation = null;
            }
            if ((dirtyFlags & 0xD0L) != 0x0L) {
                ObservableField<String> sortLabelField;
                if (viewModel != null) {
                    sortLabelField = viewModel.sortLabel;
                } else {
                    sortLabelField = null;
                }
                this.updateRegistration(4, sortLabelField);
                if (sortLabelField != null) {
                    sortLabel = sortLabelField.get();
                } else {
                    sortLabel = null;
                }
            } else {
                sortLabel = null;
            }
            // selectionListener is not observable, so it follows only a view model change or a
            // full rebind.
            if ((dirtyFlags & 0xC0L) != 0x0L && viewModel != null) {
                selectionListener = viewModel.selectionListener;
            } else {
                selectionListener = null;
            }
        } else {
            // With no dirty bits, every value falls to its null, zero or false default and no view
            // setter below runs, though inflated stubs are still bound.
            tabsVisible = false;
            adapter = null;
            selectionListener = null;
            selectedIndex = 0;
            filterTitles = null;
            orientation = null;
            sortLabel = null;
            spanCount = 0;
            drawable = null;
            layoutType = null;
            refreshListener = null;
            refreshing = false;
        }
        // The click listeners and the swipe-refresh link to the RecyclerView do not depend on the
        // model, so they are set only on a full rebind.
        if ((dirtyFlags & 0x80L) != 0x0L) {
            this.mBindingComponent.getViewBindings().bindOnClick(this.filterButton, this.clickListener1);
            this.mBindingComponent.getViewBindings().bindOnClick(this.sortButton, this.clickListener2);
            this.mBindingComponent.getViewBindings().bindOnClick(this.layoutTypeButton, this.clickListener3);
            BindingAdapters.setRecyclerSwipeRefresh(this.recyclerView, this.swipeRefreshLayout);
        }
        if ((dirtyFlags & 0xC4L) != 0x0L) {
            this.layoutTypeIcon.setImageDrawable(drawable);
            TextViewBindingAdapter.setText(this.layoutTypeText, layoutType);
        }
        if ((dirtyFlags & 0xC8L) != 0x0L) {
            BindingAdapters.setPaginatedAdapter(this.recyclerView, adapter, orientation, spanCount);
        }
        if ((dirtyFlags & 0xE0L) != 0x0L) {
            // The refreshing flag and its listener are passed together; with no model, they are
            // null and false.
            BindingAdapters.setSwipeRefresh(this.swipeRefreshLayout, refreshListener, refreshing);
        }
        if ((dirtyFlags & 0xC0L) != 0x0L) {
            BindingAdapters.setTabPositionListener(this.tabLayout, selectionListener);
        }
        if ((dirtyFlags & 0xC2L) != 0x0L) {
            BindingAdapters.setVisibleIf(this.tabLayout, tabsVisible);
        }
        if ((dirtyFlags & 0xC3L) != 0x0L) {
            // The titles and the selected index are passed together, so either bit 0x1 or bit 0x2
            // refreshes both.
            BindingAdapters.setTabItems(this.tabLayout, filterTitles, selectedIndex);
        }
        if ((dirtyFlags & 0xD0L) != 0x0L) {
            TextViewBindingAdapter.setText(this.sortText, sortLabel);
        }
        // A stub binding exists only after its ViewStub has been inflated. It is run directly here
        // so it updates in the same pass.
        if (this.emptyView.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.emptyView.getBinding());
        }
        if (this.loadingView.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.loadingView.getBinding());
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit 0x80, which every mask includes, then schedules a
            // pass.
            this.dirtyFlags = 128L;
        }
        this.requestRebind();
    }

    protected boolean onFieldChange(int n, Object o, int n2) {
        // The slot number picks the handler, and the slot order matches the updateRegistration
        // calls in executeBindings.
        switch (n) {
            case 5: {
                return this.onLoadingChanged((ObservableBoolean) o, n2);
            }
            case 4: {
                return this.onFilterTextChanged((ObservableField<String>) o, n2);
            }
            case 3: {
                return this.onFilterChanged((ObservableField<LayoutTypeMapper.Orientation>) o, n2);
            }
            case 2: {
                return this.onListLayoutChanged((ObservableBoolean) o, n2);
            }
            case 1: {
                return this.onSortOptionsChanged((ObservableArrayList<String>) o, n2);
            }
            case 0: {
                return this.onSelectedIndexChanged((ObservableInt) o, n2);
            }
        }
        return false;
    }

    public void setViewModel(@Nullable ProductListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
        }
        // The change is announced under BR.viewModel, the id that setVariable accepts.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public boolean setVariable(int n, @Nullable Object viewModel) {
        boolean b = true;
        if (BR.viewModel == n) {
            this.setViewModel((ProductListViewModel) viewModel);
        }
        else {
            // Other variable ids are refused with false.
            b = false;
        }
        return b;
    }

    static {
        // viewIdMap sends the loading and empty stubs to entries 10 and 11. It sends the
        // sort-filter row, the filter icon, the filter text and the sort icon to entries 12 to 15,
        // matching the casts in the constructor.
        viewIdMap = new SparseIntArray();
        includes = null;
        ProductsSortFilterBinding.viewIdMap.put(R.id.loadingView, 10);
        ProductsSortFilterBinding.viewIdMap.put(R.id.emptyView, 11);
        ProductsSortFilterBinding.viewIdMap.put(R.id.cl_sort_filter, 12);
        ProductsSortFilterBinding.viewIdMap.put(R.id.iv_filter, 13);
        ProductsSortFilterBinding.viewIdMap.put(R.id.tv_filter, 14);
        ProductsSortFilterBinding.viewIdMap.put(R.id.iv_sort, 15);
    }
}
