/*
 * Base view model for screens that list products, routing each ProductItem's clicks to cart,
 * wishlist and navigation calls through the data manager. Subclasses supply loadProducts and
 * getProductItem; loadProducts runs on initialize and on pull-to-refresh. Wishlist ids and cart
 * items arrive through the observers registered in subscribeObservers, are copied into
 * favouriteIds and cartItems, and syncProductStates then pushes them into every item. Quantity
 * changes from the plus and minus buttons are delayed on a Handler and sent one second later,
 * while each item's busy flags track requests in flight.
 */
package com.valnelio.retailakbase.product.list;

import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.listener.ResultCallback;
import com.valnelio.retailakbase.listener.ViewEventListener;
import com.valnelio.retailakbase.data.model.product.CartItemProduct;
import com.valnelio.retailakbase.data.model.product.Product;
import com.valnelio.retailakbase.data.remote.ApiError;
import com.valnelio.retailakbase.product.item.ProductItem;
import com.valnelio.retailakbase.widgets.LayoutTypeMapper;
import com.valnelio.retailakbase.ui.base.BaseViewModel;
import com.valnelio.retailakbase.ui.base.adapter.ItemAdapter;
import com.valnelio.retailakbase.ui.base.dialog.bundle.BundleActionListener;
import com.valnelio.retailakbase.ui.base.dialog.confirm.DialogCallback;
import com.valnelio.retailakbase.binding.AppUtils;
import com.valnelio.retailakbase.binding.ScreenRoute;
import com.valnelio.retailakbase.appconfig.SettingKey;

import app.strings.StringDecryptor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class ProductListFragment<T> extends BaseViewModel<T> implements ViewEventListener {

	/**
	 * Set true by onRefresh; this class never sets it back, so whatever finishes loading has to.
	 */
	public ObservableBoolean refreshing = new ObservableBoolean(false);

	/**
	 * Backs itemList; adapter positions index into this list, so each change must be followed by a
	 * notify call on itemList.
	 */
	public ArrayList<ProductItem> productItems = new ArrayList<>();
	/**
	 * Runs the delayed quantity updates; each callback is posted with its ProductItem as token.
	 */
	protected Handler handler = new Handler();

	protected List<Integer> favouriteIds = new ArrayList<>();
	protected Observer<List<Integer>> favouriteObserver = this::onFavouritesChanged;

	protected List<CartItemProduct> cartItems = new ArrayList<>();
	protected Observer<List<CartItemProduct>> cartObserver = this::onCartChanged;

	public ItemAdapter<ProductItem> itemList = new ItemAdapter<>(productItems, this);

	/**
	 * Read from the settings through getColorValue when the object is built, as are spanCount and
	 * cellType.
	 */
	public LayoutTypeMapper.Orientation orientation = LayoutTypeMapper.orientationOf(getColorValue(SettingKey.PRODUCTS_ORIENTATION_TYPE));
	public int spanCount = getColorValue(SettingKey.PRODUCTS_SPAN_COUNT);
	public LayoutTypeMapper.CellType cellType = LayoutTypeMapper.cellTypeOf(getColorValue(SettingKey.PRODUCTS_CELL_TYPE));

	public SwipeRefreshLayout.OnRefreshListener refreshListener = this::onRefresh;

	public ProductListFragment(Class cls) {
		super(cls);
	}

	/**
	 * Logs an analytics event whose parameters are the product's id, title and price; it runs
	 * after each successful cart add.
	 */
	private void trackProductAdded(Product product) {
		Map<String, Object> eventData = new HashMap<>();
		eventData.put(StringDecryptor.decrypt(-61371095447720L), product.getId());
		eventData.put(StringDecryptor.decrypt(-61418340087976L), product.getTitle());
		eventData.put(StringDecryptor.decrypt(-61474174662824L), product.getPrice());

		logEventWithParams(StringDecryptor.decrypt(-61534304204968L), eventData);
	}

	/**
	 * The item shows the new quantity only when update is true, which happens only when a bundle
	 * itself is added; otherwise its shown cart state waits for syncProductStates.
	 */
	private void addToCart(ProductItem item, int selectedId, int quantity, boolean update) {
		item.addingToCart.set(true);
		CartItemProduct itemProduct = new CartItemProduct(selectedId, quantity);

		getDataManager().updateCartItem(getLifecycleOwner(), itemProduct, new ResultCallback<List<CartItemProduct>>() {
			@Override
			public void onSuccess(List<CartItemProduct> cartList) {
				item.addingToCart.set(false);
				if (update) {
					item.updateCartQuantity(quantity);
				}
				showSuccessMessage(getString(R.string.added_to_basket_success));
				trackProductAdded(item.getProduct());
			}

			@Override
			public void onError(ApiError error) {
				item.addingToCart.set(false);
				showMessage(error.getErrorMessage());
			}
		});
	}

	/**
	 * On success the item becomes favourite and removable, its row is redrawn and a product-viewed
	 * event is logged; on failure only the busy flag is cleared, with no message.
	 */
	private void addToFavourites(ProductItem item, View favFad, int position) {
		item.updatingFavourite.set(true);

		Product productAdded = item.getProduct();

		getDataManager().addToWishlist(getLifecycleOwner(), productAdded, new ResultCallback<Void>() {
			@Override
			public void onSuccess(Void data) {
				item.updatingFavourite.set(false);
				item.favourite.set(true);
				item.removable.set(true);
				item.removable.notifyChange();
				itemList.notifyItemChanged(position);

				trackProductViewed(productAdded);
			}

			@Override
			public void onError(ApiError error) {
				item.updatingFavourite.set(false);
			}
		});
	}

	/**
	 * The callbacks look the item up again by this position when the response arrives.
	 */
	private void unfavourite(int position) {
		productItems.get(position).updatingFavourite.set(true);
		Product product = productItems.get(position).getProduct();

		getDataManager().removeWishlistItem(getLifecycleOwner(), product.getId(), new ResultCallback<Void>() {
			@Override
			public void onSuccess(Void data) {
				productItems.get(position).updatingFavourite.set(false);
				productItems.get(position).removable.set(false);
				removeItemAt(position);
			}

			@Override
			public void onError(ApiError error) {
				productItems.get(position).updatingFavourite.set(false);
				showMessage(error.getErrorMessage());
			}
		});
	}

	/**
	 * Stores oldQty on the product and keeps its previous cart quantity; on failure the item shows
	 * that previous value again, on success the requested one. With 2 in the cart and a request
	 * for 3, an error puts the item back to 2.
	 */
	private void updateCartQuantityRemote(ProductItem item, int oldQty, int id, int quantity) {
		item.updatingQuantity.set(true);
		int prevQuantity = item.getProduct().getCartQuantity();
		item.getProduct().setCartQuantity(oldQty);
		// Unlike addToCart, the request also carries the product's item id.
		CartItemProduct itemProduct = new CartItemProduct(id, item.getProduct().getItemId(), quantity);
		getDataManager().updateCartItem(getLifecycleOwner(), itemProduct, new ResultCallback<List<CartItemProduct>>() {
			@Override
			public void onSuccess(List<CartItemProduct> data) {
				item.updatingQuantity.set(false);
				item.updateCartQuantity(quantity);
			}

			@Override
			public void onError(ApiError error) {
				item.updatingQuantity.set(false);
				item.updateCartQuantity(prevQuantity);
				showMessage(error.getErrorMessage());
			}
		});
	}

	private void onRefresh() {
		refreshing.set(true);
		loadProducts();
	}

	/**
	 * A null or empty list clears all favourites before every item is resynced.
	 */
	private void onFavouritesChanged(List<Integer> data) {
		favouriteIds.clear();
		if (!AppUtils.isListEmpty(data)) {
			favouriteIds.addAll(data);
		}
		syncProductStates();
	}

	/**
	 * A null or empty list empties the cart copy, so the sync resets any item still showing a
	 * quantity to 0.
	 */
	private void onCartChanged(List<CartItemProduct> data) {
		cartItems.clear();
		if (!AppUtils.isListEmpty(data)) {
			cartItems.addAll(data);
		}
		syncProductStates();
	}

	private void navigateToLogin() {
		Bundle bundle = new Bundle();
		// The same value 100 goes into the bundle and is used as the request code.
		bundle.putInt(StringDecryptor.decrypt(-61323850807464L), 100);
		navigateWithBundleAndRequest(ScreenRoute.PRODUCTS_LIST_AUTHORIZATION, 100, bundle);
	}

	protected void openProductDetails(Product product) {
		Bundle bundle = new Bundle();
		bundle.putSerializable(StringDecryptor.decrypt(-61289491069096L), product);
		navigateWithBundle(ScreenRoute.PRODUCTS_ITEM, bundle);
	}

	@CallSuper
	protected void onUnfavourite(int position) {
		unfavourite(position);
	}

	/**
	 * Subclasses return true to drop unfavourited rows; by default rows stay and only lose the
	 * favourite mark.
	 */
	protected boolean isRemoveOnUnfavourite() {
		return false;
	}

	protected void removeItemAt(int position) {
		if (isRemoveOnUnfavourite()) {
			productItems.remove(position);
			itemList.notifyDataSetChanged();
			// Posts the number of items left after the removal.
			postMessage(productItems.size());
		}
		else {
			productItems.get(position).favourite.set(false);
			itemList.notifyItemChanged(position);
		}
	}

	/**
	 * A favourite item is removed from the wishlist; any other item is added to it.
	 */
	protected void onFavouriteClicked(ProductItem item, View favFad, int position) {
		if (item.favourite.get()) {
			onUnfavourite(position);
		}
		else {
			addToFavourites(item, favFad, position);
		}
	}

	protected void trackProductViewed(Product productViewed) {
		Map<String, Object> eventData = new HashMap<>();
		eventData.put(StringDecryptor.decrypt(-61585843812520L), productViewed.getId());
		eventData.put(StringDecryptor.decrypt(-61633088452776L), productViewed.getTitle());

		logEventWithParams(StringDecryptor.decrypt(-61688923027624L), eventData);
	}

	protected abstract void loadProducts();

	protected abstract ProductItem getProductItem(int position);

	/**
	 * The first pass copies wishlist membership into both the Product and the item's flag. The
	 * second pass gives each item the quantity of the cart entry with the same product id, and
	 * resets to 0 any item missing from the cart that still shows a quantity; a cart holding
	 * product 7 with quantity 2 sets item 7 to 2.
	 */
	protected void syncProductStates() {
		for (int i = 0; i < productItems.size(); i++) {
			Product product = productItems.get(i).getProduct();
			productItems.get(i).getProduct().setFavourite(favouriteIds.contains(product.getId()));
			productItems.get(i).favourite.set(favouriteIds.contains(product.getId()));
		}

		for (ProductItem item : productItems) {
			boolean found = false;
			for (CartItemProduct cartItem : cartItems) {
				if (item.getProduct().getId() == cartItem.getId()) {
					item.getProduct().setCartQuantity(cartItem.getCartQuantity());
					item.updateCartQuantity(cartItem.getCartQuantity());
					found = true;
					break;
				}
			}
			if (!found && item.getProduct().getCartQuantity() > 0) {
				item.getProduct().setCartQuantity(0);
				item.updateCartQuantity(0);
			}
		}
	}

	@Override
	protected Observer<List<CartItemProduct>> getCartObserver() {
		return cartObserver;
	}

	@Override
	public void initialize() {
		super.initialize();
		loadProducts();
	}

	@Override
	public void onItemClick(int position, int id) {
		// A null item from getProductItem ends handling of the click.
		ProductItem item = getProductItem(position);
		if (item == null) {
			return;
		}

		if (id == R.id.add_to_basket) {
			// Adding needs a logged-in user or the ENABLE_GUEST_USER setting; otherwise a login
			// prompt is shown.
			if (isLoggedIn() || hasColor(SettingKey.ENABLE_GUEST_USER)) {
				if (position != -1 && position < productItems.size()) {
					// Products with variant types open the details screen instead of being added
					// from the list.
					if (!AppUtils.isListEmpty(item.getProduct().getVariantTypes())) {
						openProductDetails(item.getProduct());
					}
					else {
						onAddToBasket(item);
					}
				}
			}
			else {
				requireLogin(getString(R.string.add_to_basket), getLoginDialogCallback());
			}
		}
		else if (id == R.id.iv_decrement || id == R.id.cl_decrement) {
			// Taps are ignored while a remote quantity update for this item is running.
			if (item.updatingQuantity.get()) {
				return;
			}
			int quantity = Integer.parseInt(item.quantity.get());

			// This button never takes the quantity below 1; at 1 nothing changes and nothing is
			// sent.
			if (quantity > 1) {
				quantity -= 1;
				item.quantity.set(String.valueOf(quantity));

				if (productItems.get(position).quantityEditable) {
					scheduleQuantityUpdate(productItems.get(position), quantity);
				}
			}
		}
		else if (id == R.id.iv_increment || id == R.id.cl_increment) {
			if (item.updatingQuantity.get()) {
				return;
			}
			int quantity = Integer.parseInt(item.quantity.get());
			// Checked against the product's own stock; with stock 5 and quantity 5 a message shows
			// and the quantity stays 5.
			if (quantity >= productItems.get(position).getProduct().getStockQuantity()) {
				showMessage(getString(R.string.no_stock_qty));
				return;
			}

			quantity += 1;
			item.quantity.set(String.valueOf(quantity));

			if (productItems.get(position).quantityEditable) {
				scheduleQuantityUpdate(productItems.get(position), quantity);
			}
		}
		else if (id == R.id.cl_product_basket_container || id == R.id.cl_quantity || id == R.id.tv_cart_qty) {
			// do nothing
		}
		else {
			// Any other view id opens the product's details screen.
			openProductDetails(item.getProduct());
		}
	}

	@Override
	public void bindView(View view, int position) {
		ProductItem item = getProductItem(position);
		if (item == null) {
			return;
		}

		int id = view.getId();
		// Favourites need a logged-in user; unlike the basket there is no guest setting here.
		if (id == R.id.iv_favourite) {
			if (isLoggedIn()) {
				// Passes along the iv_fav_fad view found under the same parent as the tapped
				// heart.
				onFavouriteClicked(item, ((View) view.getParent()).findViewById(R.id.iv_fav_fad), position);
			}
			else {
				requireLogin(getString(R.string.add_to_favorites), getLoginDialogCallback());
			}
		}
		else {
			onItemClick(position, id);
		}
	}

	protected void onAddToBasket(ProductItem item) {

		// A product with variants but no default selection goes to details so a variant can be
		// chosen.
		if (item.getProduct().hasVariants() && !item.purchasable.get()) {
			openProductDetails(item.getProduct());
			return;
		}

		if (item.outOfStock.get()) {
			return;
		}

		int selectedId = item.getSelectedId();

		int quantity = Integer.parseInt(item.quantity.get());

		// -1 means no variant is chosen, so nothing is added.
		if (selectedId == -1) {
			return;
		}

		// Bundled packages first show a picker offering the first bundle product's pack value and
		// the bundle's own.
		if (item.product.get().isPackage() && item.product.get().isBundle() && !AppUtils.isListEmpty(item.getProduct().getBundleProducts())) {
			showPickerDialog(item.getProduct().getBundleProducts().get(0).packagePackValue(), item.getProduct().packagePackValue(), new BundleActionListener() {

				// option 2 adds the bundle itself, any other option its first product
				private void addToCartFromBundle(ProductItem item, int selectedId, int quantity) {
					dismissPickerDialog();
					// selectedId here is the picker option, not a product id; update is true only
					// for option 2.
					addToCart(item, selectedId == 2 ? item.getProduct().getId() : item.getProduct().getBundleProducts().get(0).getId(), quantity, selectedId == 2);
				}

				@Override
				public void onSelect(int selectedId) {
					// The add runs 200 ms after the choice, using the quantity read before the
					// picker opened.
					new Handler().postDelayed(() -> addToCartFromBundle(item, selectedId, quantity), 200);
				}

				@Override
				public void onConfirm() {
					dismissPickerDialog();
				}
			});
		}
		else {
			addToCart(item, selectedId, quantity, false);
		}
	}

	/**
	 * Both value and the parsed quantity are taken now. Three taps within one second send a single
	 * request with the final quantity. The removal only drops callbacks posted for the same item.
	 */
	protected void scheduleQuantityUpdate(ProductItem item, int value) {
		// A -1 id, meaning no variant chosen, sends nothing and leaves any pending update in
		// place.
		int selectedId = item.getSelectedId();
		int quantity = Integer.parseInt(item.quantity.get());

		if (selectedId == -1) {
			return;
		}

		// only the last change within a second is sent
		handler.removeCallbacksAndMessages(item);
		// Fires one second of uptime later; SystemClock.uptimeMillis does not advance while the
		// device is in deep sleep.
		handler.postAtTime(
				() -> updateCartQuantityRemote(item, value, selectedId, quantity), item, SystemClock.uptimeMillis() + 1000);
	}

	/**
	 * Builds a new callback on each call: confirming closes the dialog and opens login, cancelling
	 * only closes it.
	 */
	protected DialogCallback getLoginDialogCallback() {
		return new DialogCallback() {
			@Override
			public void onConfirm() {
				dismissConfirmDialog();
				navigateToLogin();
			}

			@Override
			public void onCancel() {
				dismissConfirmDialog();
			}
		};
	}

	/**
	 * favouriteIds and cartItems receive updates only after this registers both observers against
	 * the lifecycle owner; each update ends in syncProductStates.
	 */
	protected void subscribeObservers() {
		getDataManager().observeWishlistIds(getLifecycleOwner(), favouriteObserver);
		getDataManager().observeCartItems(getLifecycleOwner(), cartObserver);
	}

	@Override
	public Observer<List<Integer>> getSelectedIdsObserver() {
		return favouriteObserver;
	}
}
