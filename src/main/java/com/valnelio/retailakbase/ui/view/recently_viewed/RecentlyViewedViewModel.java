/*
 * Loads the recently viewed products from the data manager into a product list and keeps a
 * swipe-refresh flag in step with it. A refresh sets isLoading and calls loadProducts, and both
 * outcomes of the fetch clear the flag again, so the spinner also stops on error. Each success
 * replaces productItems with new ProductItem wrappers, built with the layout settings chosen in
 * the constructor.
 */
package com.valnelio.retailakbase.ui.view.recently_viewed;

import androidx.databinding.ObservableBoolean;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.listener.ResultCallback;
import com.valnelio.retailakbase.data.model.product.Product;
import com.valnelio.retailakbase.data.remote.ApiError;
import com.valnelio.retailakbase.product.item.ProductItem;
import com.valnelio.retailakbase.product.list.ProductListFragment;
import com.valnelio.retailakbase.widgets.LayoutTypeMapper;
import com.valnelio.retailakbase.ui.base.BaseApplication;

import java.util.List;

public class RecentlyViewedViewModel extends ProductListFragment<Object> {
    public ObservableBoolean isLoading = new ObservableBoolean(false);
    public SwipeRefreshLayout.OnRefreshListener onRefreshListener;

    public RecentlyViewedViewModel(Class modelClass) {
        super(modelClass);
        // Orientation, span count and cell type come from integer resources, so every host of this
        // view model lays the list out the same way.
        orientation = LayoutTypeMapper.orientationOfPosition(R.integer.recently_list_orientation);
        spanCount = BaseApplication.getIntegerResource(R.integer.recently_list_span_count);
        cellType = LayoutTypeMapper.cellTypeOfPosition(R.integer.recently_item_cell_view);
        onRefreshListener = this::onRefresh;
    }

    private void onRefresh() {
        isLoading.set(true);
        loadProducts();
    }

    @Override
    protected ProductItem getProductItem(int position) {
        // A position of -1, or one past the end, yields null instead of throwing: with 4 items,
        // position 4 returns null.
        return position != -1 && position < productItems.size() ? productItems.get(position) : null;
    }

    @Override
    protected void loadProducts() {
        showLoading();
        getDataManager().fetchRecentlyViewed(getLifecycleOwner(), new ResultCallback<List<Product>>() {
            @Override
            public void onSuccess(List<Product> data) {
                hideLoading();
                // Clearing first makes each load a full replacement, so a refresh never duplicates
                // items.
                productItems.clear();
                for (Product item : data) {
                    productItems.add(new ProductItem(item, orientation, cellType,
                            getColorSet(), themeManager));
                }
                itemList.notifyDataSetChanged();
                // The new item count goes to postMessage, and it is 0 when the history is empty.
                postMessage(productItems.size());
                isLoading.set(false);
            }

            @Override
            public void onError(ApiError error) {
                hideLoading();
                showMessage(error.getMessage());
                isLoading.set(false);
            }
        });
    }

}
