/*
 * View model for the bottom navigation screen. It exposes the bar background color and flags for
 * the floating basket and cart counting, and picks which cart count LiveData the activity
 * observes. Back at the home tab clears the back stack.
 */
package com.valnelio.retailakbase.ui.view.navigation;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.binding.ScreenRoute;
import com.valnelio.retailakbase.appconfig.SettingKey;
import com.valnelio.retailakbase.ui.base.BaseApplication;
import com.valnelio.retailakbase.ui.base.BaseViewModel;

public class BottomNavViewModel extends BaseViewModel<Object> {

    public BottomNavViewModel(Class gson) {
        super(gson);
    }

    public ObservableField<String> backgroundColor = new ObservableField();
    /**
     * Start value from a resource; BottomNavActivity overwrites it on each cart count update.
     */
    public ObservableBoolean floatingBasketVisible = new ObservableBoolean(BaseApplication.getBooleanResource(R.bool.enable_basket_floating_view));
    public ObservableBoolean cartCountEnabled = new ObservableBoolean(hasColor(SettingKey.ENABLE_COUNT_CART));


    @Override
    public void initialize() {
        super.initialize();
        // Set in initialize because the color comes from settings read through the base class.
        backgroundColor.set(getColorHex(SettingKey.BOTTOM_NAV_BACKGROUND_COLOR));
    }

    public LiveData<Integer> getCartCountLiveData() {
        // The flag is read again on every call, so the choice of count source follows the current
        // setting.
        cartCountEnabled.set(hasColor(SettingKey.ENABLE_COUNT_CART));
        // When set, uses getCartCount; otherwise uses getCartItemCount.
        return cartCountEnabled.get() ? getDataManager().getCartCount() : getDataManager().getCartItemCount();
    }


    public void openCart() {
        // Goes to the cart route with no bundle.
        navigateWithBundle(ScreenRoute.TOOLBAR_CART, null);
    }


    @Override
    public void navigateBack() {
        // Clears the whole back stack instead of popping one entry.
        clearBackStack();
    }
}
