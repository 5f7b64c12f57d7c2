/*
 * Backs the basket screen: it keeps one row view model per cart item in an observable list shown
 * by an adapter, turns row clicks into removals or debounced quantity updates sent through the
 * data manager, and recomputes the cart total after each change. It also applies promo codes and
 * loyalty points, persists the promo text and order note across stops, and passes the applied
 * state to the order summary at checkout. A reference-counted progress state is shared by all
 * silent server calls, and checkout is blocked while it reports busy. Each acquire on that state
 * must be matched by exactly one release in the request's success or error callback.
 */
package com.valnelio.retailakbase.ui.view.basket;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.binding.AppUtils;
import com.valnelio.retailakbase.binding.ScreenRoute;
import com.valnelio.retailakbase.appconfig.SettingKey;
import com.valnelio.retailakbase.listener.ResultCallback;
import com.valnelio.retailakbase.listener.Retryable;
import com.valnelio.retailakbase.listener.StringCallback;
import com.valnelio.retailakbase.listener.ViewClickExtensionsKt;
import com.valnelio.retailakbase.listener.ViewEventListener;
import com.valnelio.retailakbase.data.helpers.AppPreferences;
import com.valnelio.retailakbase.data.model.payment.PromoCode;
import com.valnelio.retailakbase.data.model.product.CartItemProduct;
import com.valnelio.retailakbase.data.model.product.CartProduct;
import com.valnelio.retailakbase.data.model.product.ProductBase;
import com.valnelio.retailakbase.data.remote.ApiError;
import com.valnelio.retailakbase.widgets.LayoutTypeMapper;
import com.valnelio.retailakbase.observable.RefCountedState;
import com.valnelio.retailakbase.ui.base.BaseApplication;
import com.valnelio.retailakbase.ui.base.BaseViewModel;
import com.valnelio.retailakbase.ui.base.adapter.ItemAdapter;

import app.strings.StringDecryptor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Also acts as the adapter's click listener, so row clicks come back here through bindView and
 * onItemClick.
 */
public class BasketCartViewModel extends BaseViewModel<BasketCallback> implements ViewEventListener {
    /**
     * Read once from an integer resource; it decides both the row layout and whether the
     * large-cell edit action is used.
     */
    private final LayoutTypeMapper.CellType itemOrientation = LayoutTypeMapper.cellTypeOfPosition(R.integer.basket_item_orientation);
    /**
     * Written only through postTotal, so it receives every recalculated total.
     */
    private MutableLiveData<Float> totalLiveData = new MutableLiveData<>();
    public ObservableBoolean notesEnabled = new ObservableBoolean(false);
    public ObservableField<String> discountText = new ObservableField<>(StringDecryptor.decrypt(-54640881694888L));
    public ObservableField<String> promoCodeText = new ObservableField<>(StringDecryptor.decrypt(-54645176662184L));
    public ObservableField<String> applyButtonText = new ObservableField<>(getString(R.string.apply_code));
    public ObservableBoolean promoApplyRequested = new ObservableBoolean(false);
    public ObservableBoolean freeShipping = new ObservableBoolean(false);
    public ObservableBoolean promoCodeApplied = new ObservableBoolean(false);
    public ObservableBoolean checkoutEnabled = new ObservableBoolean(true);
    public ObservableBoolean editMode = new ObservableBoolean(false);
    public ObservableField<String> totalText = new ObservableField<>(StringDecryptor.decrypt(-54649471629480L));
    /**
     * Drives the two-step apply button: editing a code that was already applied sets the label
     * back to done and marks it unapplied, so the new text must be submitted again.
     */
    public TextWatcher promoWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start , int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Only edits after a successful apply reset the flags; edits before any apply only
            // change the label in afterTextChanged.
            if(promoCodeApplied.get()){
                applyButtonText.set(getString(R.string.done));
                promoApplyRequested.set(true);
                promoCodeApplied.set(false);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            if(!TextUtils.isEmpty(s)){
                applyButtonText.set(getString(R.string.done));
            }
        }
    };
    /**
     * Evaluated once, when the view model is built, so later login or loyalty changes do not
     * update it.
     */
    public ObservableBoolean showPromo = new ObservableBoolean(isPromoAvailable());
    public ObservableField<String> pointsText = new ObservableField<>(StringDecryptor.decrypt(-54653766596776L));
    public ObservableBoolean pointsLoading = new ObservableBoolean(false);
    public ObservableBoolean pointsApplied = new ObservableBoolean(false);
    public TextWatcher pointsWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Any edit invalidates previously applied points
            if(pointsApplied.get()){
                pointsApplied.set(false);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
    /**
     * Each silent request calls acquire before it starts and release in both callbacks, and its
     * live data drives checkoutEnabled through setCheckoutEnabled.
     */
    protected RefCountedState progressHelper = new RefCountedState();
    /**
     * Set only after a successful promo response and sent with the checkout bundle.
     */
    protected PromoCode appliedPromo = null;
    protected String appliedPromoCode = null;
    public ObservableArrayList<BasketItemViewModel> cartItems = new ObservableArrayList<>();
    /**
     * Main-looper handler that holds the per-product debounced quantity updates; the CartProduct
     * serves as the message token.
     */
    protected Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Keeps the toolbar edit action from being added again on every cart reload.
     */
    protected boolean editActionAdded = false;
    protected Retryable editCallback = () -> {
        toggleEditMode();
    };
    /**
     * Sum of each row's totalAmount, rebuilt from scratch by recalculateTotal.
     */
    protected float cartTotal = 0;
    /**
     * Raw points string from the last successful validation, or null when points were rejected or
     * cleared.
     */
    protected String appliedPoints = null;
    public StringCallback pointsCallback = s -> {
        onPointsChanged(s);
    };
    public ObservableField<String> noteText = new ObservableField<>(StringDecryptor.decrypt(-54658061564072L));
    public ObservableField<String> notesHint = new ObservableField<>(getString(R.string.notes));
    public ObservableBoolean notesExpanded = new ObservableBoolean(false);

    public BasketCartViewModel(Class<BasketCallback> basketCallbackClass) {
        super(basketCallbackClass);
    }

    /**
     * Field initializers run in textual order, so cartItems is already created when the adapter is
     * built here.
     */
    public ItemAdapter<BasketItemViewModel> itemAdapter = new ItemAdapter<>(cartItems, this);

    /**
     * Logs the loaded cart as an analytics event: one bundle per item carrying only its quantity,
     * plus the currency and the summed value; for example, quantities 2 and 1 at prices 5.0 and
     * 3.5 give 13.5.
     */
    private void logCartItems(List<CartItemProduct> cart) {
        List<Bundle> bundles = new ArrayList<>();
        float cartValue = 0;
        for (int i = 0; i < cart.size(); i++) {
            Bundle bundle = new Bundle();
            bundle.putLong(StringDecryptor.decrypt(-55422565742760L), cart.get(i).getCartQuantity());
            cartValue = cartValue + cart.get(i).getCartQuantity() * cart.get(i).getPrice();
            bundles.add(bundle);
        }
        Bundle bundle = new Bundle();
        bundle.putString(StringDecryptor.decrypt(-55461220448424L), AppPreferences.getInstance().getCurrency());
        bundle.putDouble(StringDecryptor.decrypt(-55499875154088L), cartValue);
        bundle.putParcelableArray(StringDecryptor.decrypt(-55525644957864L), bundles.toArray(new Parcelable[0]));
        logFirebaseEvent(StringDecryptor.decrypt(-55551414761640L), bundle);
    }

    /**
     * The logged value covers only the removed product, quantity times price, and the item array
     * is sent empty.
     */
    private void logRemovedItem(CartProduct cart) {
        Bundle bundle = new Bundle();
        bundle.putString(StringDecryptor.decrypt(-55594364434600L), AppPreferences.getInstance().getCurrency());
        bundle.putDouble(StringDecryptor.decrypt(-55633019140264L), cart.getCartQuantity() * cart.getPrice());
        bundle.putParcelableArray(StringDecryptor.decrypt(-55658788944040L), new Parcelable[]{});
        logFirebaseEvent(StringDecryptor.decrypt(-55684558747816L), bundle);
    }

    /**
     * Sums quantity times price over the cart passed to checkout; the code may be null when no
     * promo was applied.
     */
    private void logPromoApplied(List<CartProduct> cart, String promoCode) {
        float cartValue = 0;
        for (int i = 0; i < cart.size(); i++) {
            cartValue = cartValue + cart.get(i).getCartQuantity() * cart.get(i).getPrice();
        }
        Bundle bundle = new Bundle();
        bundle.putString(StringDecryptor.decrypt(-55757573191848L), AppPreferences.getInstance().getCurrency());
        bundle.putDouble(StringDecryptor.decrypt(-55796227897512L), cartValue);
        bundle.putString(StringDecryptor.decrypt(-55821997701288L), promoCode);
        logFirebaseEvent(StringDecryptor.decrypt(-55852062472360L), bundle);
    }

    /**
     * Sends one quantity to the server after the debounce. prevQuant is the last quantity written
     * to the product, not the row's on-screen value; for example, quantity 2 tapped up three times
     * sends 5, and an error puts the row back to 2.
     */
    private void updateQuantity(BasketItemViewModel row, CartProduct cartProduct, int quant) {
        int prevQuant = cartProduct.getCartQuantity();
        cartProduct.setCartQuantity(quant);
        CartItemProduct itemProduct = new CartItemProduct(cartProduct.getId(), cartProduct.getItemId(), quant);
        // The row stays expanded while its request is in flight and is collapsed in both
        // callbacks.
        row.expanded.set(true);
        getDataManager().updateCartItem(getLifecycleOwner(), itemProduct, new ResultCallback<List<CartItemProduct>>() {
            @Override
            public void onSuccess(List<CartItemProduct> data) {
                logQuantityChange(cartProduct, quant, data);
                row.expanded.set(false);
                // Matches the acquire made in scheduleQuantityUpdate when this product had no
                // update pending.
                progressHelper.release();
                if (cartItems.size() > 0) {
                    // The total changed, so any entered points are validated again silently
                    // against it.
                    if (!TextUtils.isEmpty(pointsText.get())) {
                        applyPoints(pointsText.get(), true);
                    }
                } else {
                    // The last item is gone, so the note, promo and points are reset together.
                    noteText.set(StringDecryptor.decrypt(-54623701825704L));
                    clearPromo();
                    clearPoints();
                }
            }

            @Override
            public void onError(ApiError error) {
                row.expanded.set(false);
                progressHelper.release();
                // The row may have been removed since the update was scheduled, so it is
                // checked before the previous quantity is restored.
                if (cartItems.contains(row)) {
                    row.quantity.set(prevQuant);
                    itemAdapter.notifyDataSetChanged();
                    recalculateTotal();
                    showMessage(error.getErrorMessage());
                    if (cartItems.size() > 0 && !TextUtils.isEmpty(promoCodeText.get())) {
                        applyPromoCode(promoCodeText.get(), true);
                    }
                }
            }
        });
    }

    /**
     * Flips edit mode, switches the toolbar action label between done and edit cart, and pushes
     * the new mode to every row's selected flag.
     */
    private void toggleEditMode() {
        editMode.set(!editMode.get());
        if (editMode.get()) {
            setToolbarColor(getString(R.string.done), R.color.colorCartToolbarAction);
        } else {
            setToolbarColor(getString(R.string.edit_cart), R.color.colorCartToolbarAction);
        }
        refreshEditState();
    }

    /**
     * Validates the current points text, not the value passed in, and does nothing for empty
     * input.
     */
    private void onPointsChanged(String value) {
        if (!TextUtils.isEmpty(value)) {
            applyPoints(pointsText.get(), false);
        }
    }

    /**
     * Fed by the progress live data: a true value disables checkout and a false value enables it.
     */
    private void setCheckoutEnabled(Boolean visible) {
        checkoutEnabled.set(!visible);
    }

    /**
     * Reacts to the data manager's loading state; only a true value resets the promo, the points
     * and the note.
     */
    private void onCartCleared(Boolean cleared) {
        if (cleared) {
            clearPromo();
            clearPoints();
            noteText.set(StringDecryptor.decrypt(-55916486981800L));
        }
    }

    /**
     * The button label picks the step: while it reads apply code, a tap only requests the input
     * field; once the watcher has set it to done, a tap submits non-empty text.
     */
    public void onApplyClick() {
        if (Objects.equals(applyButtonText.get(), getString(R.string.apply_code))) {
            promoApplyRequested.set(true);
            getModel().setPromoSubmitted(false);
        } else {
            if (!TextUtils.isEmpty(promoCodeText.get())) {
                applyPromo(promoCodeText.get());
                getModel().setPromoSubmitted(true);
            }
        }
    }

    public void onEmptyViewClick() {
        navigateWithBundle(ScreenRoute.BASKET_EMPTY_VIEW_CLICK, null);
    }

    /**
     * Ignored while silent requests hold the progress state.
     */
    public void onCheckout() {
        if (!checkoutEnabled.get()) return;
        // Copies the row products into a new list that becomes the data manager's cart for the
        // next screen.
        List<CartProduct> localCart = new ArrayList<>();
        for (int i = 0; i < cartItems.size(); i++) {
            localCart.add(cartItems.get(i).getProduct());
        }
        getDataManager().setCartProducts(localCart);
        Bundle bundle = new Bundle();
        // The summary screen receives the total, points, code text, promo object and note; points
        // and promo entries are null when nothing is applied.
        bundle.putFloat(StringDecryptor.decrypt(-54666651498664L), cartTotal);
        bundle.putString(StringDecryptor.decrypt(-54692421302440L), appliedPoints);
        bundle.putString(StringDecryptor.decrypt(-54752550844584L), appliedPromoCode);
        bundle.putSerializable(StringDecryptor.decrypt(-54799795484840L), appliedPromo);
        bundle.putString(StringDecryptor.decrypt(-54877104896168L), noteText.get());
        getDataManager().saveOrderNote(noteText.get());
        navigateWithBundle(ScreenRoute.BASKET_ORDER_SUMMARY, bundle);
        logPromoApplied(localCart, appliedPromoCode);
    }

    /**
     * Removes the item right away and puts it back if the server request fails.
     */
    protected void removeItem(CartProduct cartProduct, int position) {
        // Each removal acquires the busy state once and releases it once when the request
        // completes.
        progressHelper.acquire();
        // Removal is optimistic: the row leaves the list and the total is recomputed before the
        // server answers.
        cartItems.remove(position);
        itemAdapter.notifyDataSetChanged();
        updateCartCount(cartItems.size());
        recalculateTotal();
        getDataManager().removeCartItem(getLifecycleOwner(), cartProduct.getId(), cartProduct.getItemId(), new ResultCallback<List<CartItemProduct>>() {
            @Override
            public void onSuccess(List<CartItemProduct> data) {
                progressHelper.release();

                // Once the cart is empty the promo no longer applies, so it is cleared with the
                // note.
                if (cartItems.size() <= 0) {
                    clearPromo();
                    noteText.set(StringDecryptor.decrypt(-54619406858408L));
                }
                logRemovedItem(cartProduct);
            }

            @Override
            public void onError(ApiError error) {
                progressHelper.release();
                showMessage(error.getErrorMessage());
                // Restores the row by building a new view model from the same product, inserted at
                // its old position with the current edit-mode selection.
                BasketItemViewModel tmp = new BasketItemViewModel(cartProduct, itemOrientation, themeManager);
                tmp.selected.set(editMode.get());
                cartItems.add(position, tmp);
                itemAdapter.notifyDataSetChanged();
                updateCartCount(cartItems.size());
                recalculateTotal();
                // The restored item changes the total, so the promo is silently applied again.
                if (cartItems.size() > 0 && !TextUtils.isEmpty(promoCodeText.get())) {
                    applyPromoCode(promoCodeText.get(), true);
                }
            }
        });
    }

    /**
     * LiveData.setValue may only be called on the main thread, so other threads go through
     * postValue.
     */
    public void postTotal(Float total) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            totalLiveData.setValue(total);
        } else {
            totalLiveData.postValue(total);
        }
    }

    /**
     * With large cells, loader visibility follows whether any rows exist, and reaching zero rows
     * leaves edit mode so no empty list stays in edit state.
     */
    protected void updateCartCount(int count) {
        postMessage(count);
        if (BasketItemViewModel.isLargeCell(itemOrientation)) {
            setLoaderVisible(count > 0);
            if (count == 0) {
                editMode.set(false);
                openLink(getString(R.string.edit_cart));
            }
        }
    }

    /**
     * Logs count and total each time state retention is checked; the product list string is added
     * only when the cart has rows.
     */
    public void logCartView() {
        Map<String, Object> params = new HashMap<>();
        params.put(StringDecryptor.decrypt(-55229292214440L), cartItems.size());
        params.put(StringDecryptor.decrypt(-55272241887400L), cartTotal);
        List<ProductBase> cart = new ArrayList<>();
        for (BasketItemViewModel itm : cartItems) {
            cart.add(itm.getProduct());
        }
        if (cart.size() > 0) {
            params.put(StringDecryptor.decrypt(-55319486527656L), cart.toString());
        }
        logEventWithParams(StringDecryptor.decrypt(-55366731167912L), params);
    }

    /**
     * The title, price and new quantity are always logged; count, total and list are added only
     * when the server returned a non-empty cart.
     */
    protected void logQuantityChange(CartProduct cartProduct, int quant, List<CartItemProduct> cartList) {
        Map<String, Object> params = new HashMap<>();
        params.put(StringDecryptor.decrypt(-54915759601832L), cartProduct.getTitle());
        params.put(StringDecryptor.decrypt(-54937234438312L), cartProduct.getPrice());
        params.put(StringDecryptor.decrypt(-54980184111272L), quant);
        if (!AppUtils.isListEmpty(cartList)) {
            float totalAmount = 0;
            for (CartProduct item : cartList) {
                totalAmount += item.getCartQuantity() * item.getPrice();
            }
            params.put(StringDecryptor.decrypt(-55040313653416L), cartList.size());
            params.put(StringDecryptor.decrypt(-55083263326376L), totalAmount);
            params.put(StringDecryptor.decrypt(-55130507966632L), cartList.toString());
        }
        logEventWithParams(StringDecryptor.decrypt(-55177752606888L), params);
    }

    /**
     * Keeps every row's selected flag equal to editMode, which is how the rows know to show edit
     * controls.
     */
    protected void refreshEditState() {
        for (BasketItemViewModel itm : cartItems) {
            itm.selected.set(editMode.get());
        }
    }

    /**
     * Rebuilds all rows from the delivered cart, so local row state such as pending quantities is
     * replaced by the server data.
     */
    protected void onCartLoaded(List<CartItemProduct> data) {
        cartItems.clear();
        hideLoading();
        // An empty or missing cart also drops points and promo, since neither can apply.
        if (AppUtils.isListEmpty(data)) {
            notesHint.set(StringDecryptor.decrypt(-54662356531368L));
            clearPoints();
            clearPromo();
        } else {
            for (CartItemProduct item : data) {
                BasketItemViewModel basketItemViewModel = new BasketItemViewModel(item, itemOrientation, themeManager);
                basketItemViewModel.selected.set(editMode.get());
                cartItems.add(basketItemViewModel);
            }
        }
        // Added at most once per view model, and only for the large-cell layout.
        if (!editActionAdded && BasketItemViewModel.isLargeCell(itemOrientation)) {
            editActionAdded = true;
            showColoredMessage(getString(R.string.edit_cart), R.color.colorCartToolbarAction, editCallback);
        }
        updateCartCount(cartItems.size());
        itemAdapter.notifyDataSetChanged();
        recalculateTotal();
        logCartItems(data);
    }


    @Override
    protected Observer<List<CartItemProduct>> getCartObserver() {
        // Every cart list this observer receives goes through onCartLoaded.
        return this::onCartLoaded;
    }

    @Override
    public boolean shouldRetainState() {
        logCartView();
        return super.shouldRetainState();
    }

    @Override
    public void initialize() {
        super.initialize();

        // Links the shared progress state to checkoutEnabled for the lifetime of the lifecycle
        // owner.
        progressHelper.getLiveData().observe(getLifecycleOwner(), this::setCheckoutEnabled);
        notesEnabled.set(BaseApplication.getBooleanResource(R.bool.enable_basket_note));
        // The cart is refreshed only for logged-in or guest users; anyone else sees whatever data
        // the observers deliver.
        if (isLoggedIn() || isGuestMode())
            getDataManager().refreshCart();

        if (hasColor(SettingKey.ENABLE_PRODUCT_DETAILS_TABS)) {
            getModel().reload();
        }
        // Observed here so a cleared cart also resets promo, points and note.
        getDataManager().getLoadingState().observe(getLifecycleOwner(), this::onCartCleared);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Persisted here so onFragmentShown can restore the promo text and note the next time the
        // screen appears.
        getDataManager().savePromoCode(promoCodeText.get());
        getDataManager().saveOrderNote(noteText.get());
    }

    @Override
    protected void onDetach() {
        super.onDetach();
        if (hasColor(SettingKey.ENABLE_PRODUCT_DETAILS_TABS)) {
            getModel().reload();
        }
    }

    @Override
    public void onFragmentShown() {
        super.onFragmentShown();
        if (isLoggedIn() || isGuestMode())
            getDataManager().refreshCart();
        // Reapplies the saved code with the visible loader; if the rows are still empty at this
        // point, applyPromoCode clears the promo instead.
        applyPromo(getDataManager().getPromoCode());
        promoCodeText.set(getDataManager().getPromoCode());
        noteText.set(getDataManager().getOrderNote());
    }

    @Override
    public void onItemClick(int position, int v) {
        // Positions from a stale or detached view, such as -1 or one past the end, are ignored.
        if (position >= cartItems.size() || position == -1) return;
        CartProduct product = cartItems.get(position).getProduct();
        int quant = cartItems.get(position).quantity.get();
        if (v == R.id.iv_item_remove) {
            removeItem(Objects.requireNonNull(product), position);
        } else if (v == R.id.iv_increment || v == R.id.cl_increment) {
            // Increments stop at the product's stock quantity; for example, with stock 3 and
            // quantity 3 a tap only shows the no-stock message.
            if (quant >= Objects.requireNonNull(cartItems.get(position).getProduct()).getStockQuantity()) {
                showMessage(getString(R.string.no_stock_qty));
                return;
            }
            cartItems.get(position).quantity.set(++quant);
            scheduleQuantityUpdate(product, position, quant);
        } else if (((v == R.id.iv_decrement || v == R.id.cl_decrement)) && quant != 1) {
            cartItems.get(position).quantity.set(--quant);
            scheduleQuantityUpdate(product, position, quant);
        }
    }

    /**
     * Sums the row totals, silently reapplies the saved promo so a percentage discount follows the
     * new total, then updates the text and the live data.
     */
    protected void recalculateTotal() {
        cartTotal = 0;
        for (BasketItemViewModel itm : cartItems) {
            cartTotal += itm.totalAmount;
        }
        if (cartItems.size() > 0 && !TextUtils.isEmpty(promoCodeText.get())) {
            // The saved code from the data manager is sent, while the field text only decides
            // whether to send it.
            applyPromoCode(getDataManager().getPromoCode(), true);
        }
        totalText.set(AppUtils.formatPriceDefaultCurrency(cartTotal));
        postTotal(cartTotal);
    }

    /**
     * Debounces quantity changes so only the last one within a second is sent to the server.
     */
    protected void scheduleQuantityUpdate(CartProduct cartProduct, int position, int quant) {
        // Acquire only while no update for this product is pending. A burst of taps then holds
        // the busy state once, which matches the single release in the one updateQuantity call
        // that survives the debounce.
        if (!handler.hasMessages(0, cartProduct)) {
            progressHelper.acquire();
        }
        // The total is recomputed from the rows at once, without waiting for the debounced
        // request.
        recalculateTotal();
        // removeCallbacksAndMessages(cartProduct) drops only this product's pending runnable, so a
        // burst of taps on one item sends only its last quantity, one second (1000 ms) after the
        // final tap, for the row tapped.
        BasketItemViewModel row = cartItems.get(position);
        handler.removeCallbacksAndMessages(cartProduct);
        handler.postAtTime(() -> updateQuantity(row, cartProduct, quant), cartProduct, SystemClock.uptimeMillis() + 1000L);
    }

    /**
     * In silent mode the shared progress state is used and checkout is blocked; otherwise only
     * pointsLoading marks the request.
     */
    public void applyPoints(String pointsValue, boolean silent) {

        int tmpPoints = 0;
        int points;
        // StringUtils.isNumeric accepts only non-empty digit strings, so null, empty, negative or
        // decimal input gives 0.
        if (org.apache.commons.lang3.StringUtils.isNumeric(pointsValue)) {
            try {
                tmpPoints = Integer.parseInt(pointsValue);
            } catch (NumberFormatException e) {
                // Digit strings too long for an int, such as 99999999999, make parseInt throw and
                // are treated as 0.
                tmpPoints = 0;
            }
        }
        // Zero or unparseable points clear the field and show a message even in silent mode, and
        // no request is made.
        points = tmpPoints;

        // validate points
        if (points <= 0) {
            clearPoints();
            showMessage(getString(R.string.please_enter_valid_points));
            return;
        }

        if (!silent) {
            pointsLoading.set(true);
        } else {
            progressHelper.acquire();
        }

        getDataManager().validateLoyaltyPoints(points, getLifecycleOwner(), new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void data) {
                if (!silent) {
                    pointsLoading.set(false);
                } else {
                    progressHelper.release();
                }
                // Stores the string exactly as entered, and checkout forwards it unchanged.
                appliedPoints = pointsValue;
                pointsApplied.set(true);
            }

            @Override
            public void onError(ApiError error) {
                if (!silent) {
                    pointsLoading.set(false);
                } else {
                    progressHelper.release();
                }
                pointsApplied.set(false);
                appliedPoints = null;
                showMessage(error.getErrorMessage());
            }
        });
    }

    /**
     * Non-silent apply, which shows the loader instead of holding the shared progress state.
     */
    protected void applyPromo(String promo) {
        applyPromoCode(promo, false);
    }

    /**
     * An empty cart or empty code takes the clear path, which also removes the saved code from the
     * data manager.
     */
    protected void applyPromoCode(String promo, boolean silent) {
        if (cartItems.size() <= 0 || TextUtils.isEmpty(promo)) {
            clearPromo();
            return;
        }
        if (!silent) {
            setLoadingVisible(true);
        } else {
            progressHelper.acquire();
        }
        getDataManager().applyPromoCode(promo, getLifecycleOwner(), new ResultCallback<PromoCode>() {
            @Override
            public void onSuccess(PromoCode data) {
                if (!silent) {
                    hideLoading();
                } else {
                    progressHelper.release();
                }
                // The code is saved before the null check, so an empty success still counts as
                // applied.
                getDataManager().savePromoCode(promo);
                promoCodeApplied.set(true);
                if (data == null) return;
                // A non-zero discount value takes priority; otherwise the rate is a percentage of
                // the current total or a flat amount, e.g. rate 10 on a total of 250 shows 25.0.
                if (data.getDiscountValue() == null || data.getDiscountValue() == 0) {
                    if (data.isPercentageDiscount()) {
                        float discountPercentage = (data.getDiscountRate() / 100.0F) * cartTotal;
                        discountText.set(discountPercentage > 0 ? AppUtils.formatPriceDefaultCurrency(discountPercentage) : StringDecryptor.decrypt(-54627996793000L));
                    } else {
                        discountText.set(data.getDiscountRate() > 0 ? AppUtils.formatPriceDefaultCurrency(data.getDiscountRate()) : StringDecryptor.decrypt(-54632291760296L));
                    }
                } else {
                    discountText.set(data.getDiscountValue() > 0 ? AppUtils.formatPriceDefaultCurrency(data.getDiscountValue()) : StringDecryptor.decrypt(-54636586727592L));
                }
                freeShipping.set(data.isFreeShipping());
                appliedPromo = data;
                // Takes the field text at response time, not the promo argument that was sent.
                appliedPromoCode = promoCodeText.get();
            }

            @Override
            public void onError(ApiError error) {
                if (!silent) {
                    hideLoading();
                } else {
                    progressHelper.release();
                }
                showMessage(error.getErrorMessage());
                // A rejected code resets all promo state, including the saved code and free
                // shipping.
                clearPromo();
            }
        });
    }

    public void toggleNotes() {
        if (notesExpanded.get()) {
            notesExpanded.set(false);
        } else {
            notesExpanded.set(true);
        }
    }

    protected void clearPoints() {
        pointsText.set(StringDecryptor.decrypt(-54911464634536L));
        appliedPoints = null;
    }

    /**
     * Resetting the button label to apply code means the next tap requests input again rather than
     * submitting.
     */
    protected void clearPromo() {
        applyButtonText.set(getString(R.string.apply_code));
        discountText.set(StringDecryptor.decrypt(-54902874699944L));
        promoCodeText.set(StringDecryptor.decrypt(-54907169667240L));
        appliedPromo = null;
        appliedPromoCode = null;
        getDataManager().clearPromoCode();
        freeShipping.set(false);
    }

    /**
     * Promo and points input requires both a logged-in user and loyalty enabled in the data
     * manager.
     */
    protected boolean isPromoAvailable() {
        return isLoggedIn() && getDataManager().isLoyaltyEnabled();
    }

    /**
     * Validates the entered points with the visible loader and notifies the model that points were
     * submitted.
     */
    public void onPointsApply() {
        applyPoints(pointsText.get(), false);
        getModel().onPointsSubmitted();
    }

    @Override
    public void bindView(View view, int position) {
        // Routes clicks on the bound row views, with their position, to this listener's
        // onItemClick.
        ViewClickExtensionsKt.dispatchClick(this, view, position);
    }
}
