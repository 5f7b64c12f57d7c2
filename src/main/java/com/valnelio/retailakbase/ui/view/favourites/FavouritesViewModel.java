/*
 * Loads the signed-in user's wishlist into the shared product list and keeps it in step with
 * favourite changes made elsewhere. loadProducts fetches the whole wishlist, rebuilds productItems
 * and records each product id in loadedIds at the same index. updateFavourites and removeItemAt
 * both rely on that pairing. Pull-to-refresh goes through onRefresh, and every exit path of
 * loadProducts clears the refreshing flag.
 */
package com.valnelio.retailakbase.ui.view.favourites;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.product.item.ProductItem;
import com.valnelio.retailakbase.product.list.ProductListFragment;
import com.valnelio.retailakbase.widgets.LayoutTypeMapper;
import com.valnelio.retailakbase.listener.ResultCallback;
import com.valnelio.retailakbase.listener.ViewEventListener;
import com.valnelio.retailakbase.data.model.product.Product;
import com.valnelio.retailakbase.data.remote.ApiError;
import com.valnelio.retailakbase.binding.AppUtils;
import com.valnelio.retailakbase.binding.ScreenRoute;
import com.valnelio.retailakbase.appconfig.SettingKey;

import java.util.ArrayList;
import java.util.List;

public class FavouritesViewModel extends ProductListFragment<Object> implements ViewEventListener {
	
	
	/**
	 * Holds the ids of the products in productItems, index for index; any removal from one list
	 * must remove the same position from the other.
	 */
	private final List<Integer> loadedIds = new ArrayList<>();
	public ObservableBoolean refreshing = new ObservableBoolean(false);
	public SwipeRefreshLayout.OnRefreshListener refreshListener;
	
	public FavouritesViewModel(Class typeClass) {
		super(typeClass);
		orientation = LayoutTypeMapper.orientationOf(getColorValue(SettingKey.FAVORITES_LIST_ORIENTATION));
		spanCount = getColorValue(SettingKey.FAVORITES_SPAN_COUNT);
		cellType = LayoutTypeMapper.cellTypeOf(getColorValue(SettingKey.FAVORITES_ITEM_ORIENTATION));
		refreshListener = this ::onRefresh;
	}
	
	@Override
	public void initialize() {
		super.initialize();
	}
	
	@Override
	protected void loadProducts() {
        // A signed-out user gets no request: the refresh spinner stops and the current list is
        // left untouched.
        if (!isLoggedIn()) {
           refreshing.set(false);
			return;
        }
		showLoading();
		getDataManager().fetchWishlist(getLifecycleOwner(), new ResultCallback<List<Product>>() {
			@Override
			public void onSuccess(List<Product> data) {
				hideLoading();
				loadedIds.clear();
				productItems.clear();
				for (Product product : data) {
					product.setFavourite(true);
					productItems.add(new ProductItem(product, orientation, cellType, getColorSet(), themeManager));
					loadedIds.add(product.getId());
				}
				itemList.notifyDataSetChanged();
				postMessage(productItems.size());
				refreshing.set(false);
			}
			
			@Override
			public void onError(ApiError error) {
				hideLoading();
				showMessage(error.getMessage());
				refreshing.set(false);
			}
		});
	}
	
	@Override
	protected boolean isRemoveOnUnfavourite() {
		return true;
	}

	@Override
	public Observer<List<Integer>> getSelectedIdsObserver() {
		return this::updateFavourites;
	}

	private void updateFavourites(List<Integer> favouriteIds) {
		// The base list keeps the ids too, so a basket change does not take the hearts off.
		favouriteObserver.onChanged(favouriteIds);
		// && binds tighter than ||, so this reloads when the list is empty but favourites exist,
		// or when any favourite id was never loaded. Example: with loaded ids [5,7,9] and
		// favourites [5,9], no reload happens and 7 is dropped below.
		if (productItems.size() == 0 && !AppUtils.isListEmpty(favouriteIds) || !loadedIds.containsAll(favouriteIds)) {
			loadProducts();
		} else {
			for (int i = 0; i < productItems.size(); i++) {
				if (!favouriteIds.contains(productItems.get(i).getProduct().getId())) {
					// List<Integer>.remove(int) removes by position, matching the productItems
					// entry removed next; i-- makes the loop recheck the element that shifted into
					// slot i.
					loadedIds.remove(i);
					productItems.remove(productItems.get(i));
					i--;
				}
			}
			itemList.notifyDataSetChanged();
			postMessage(productItems.size());
		}
	}
	
	@Override
	protected void removeItemAt(int position) {
		super.removeItemAt(position);
		// Removes the same position so loadedIds stays aligned with the list the base class just
		// shortened.
		loadedIds.remove(position);
		showLongMessage(getString(R.string.product_fav_removed));
	}
	
	private void onRefresh() {
		refreshing.set(true);
		loadProducts();
	}

	@Override
	protected ProductItem getProductItem(int position) {
		if (position != -1 && position < productItems.size())
			return productItems.get(position);
		return null;
	}

	void onEmptyViewClick() {
		if (isFeatureEnabled(R.bool.enable_fav_in_profile)) {
			navigateWithBundle(ScreenRoute.APP_DEFAULT_VIEW, null);
		} else {
			navigateWithBundle(ScreenRoute.FAVOURITES_EMPTY_VIEW_CLICK, null);
		}
	}
	
	
}
