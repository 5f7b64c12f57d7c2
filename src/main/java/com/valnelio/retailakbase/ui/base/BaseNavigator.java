/*
 * Turns ScreenRoute values into screen transitions. dispatchNavigation stores the FragmentHost and
 * the calling screen's class, then switches on the route to one open method. Most open methods ask
 * isBottomNavActive and then either navigate to an action id inside the host or start an activity
 * class. handleResult does the same for result routes, and parseDeepLink turns link strings from
 * sliders, ads, popups and deep links into route extras. setToggles must be called before any
 * route that reads a setting, and router must be set before any helper runs.
 */
package com.valnelio.retailakbase.ui.base;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.CallSuper;
import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.appconfig.AppSettingsResolver;
import com.valnelio.retailakbase.appconfig.SettingKey;
import com.valnelio.retailakbase.binding.AppUtils;
import com.valnelio.retailakbase.binding.ScreenRoute;
import com.valnelio.retailakbase.data.model.sections.Category;
import com.valnelio.retailakbase.ui.view.address_details.AddressDetailsActivity;
import com.valnelio.retailakbase.ui.view.address_details.address_location.AddressLocationActivity;
import com.valnelio.retailakbase.ui.view.addresses.AddressListActivity;
import com.valnelio.retailakbase.ui.view.authorization.AuthorizationActivity;
import com.valnelio.retailakbase.ui.view.authorization.signin.SignInActivity;
import com.valnelio.retailakbase.ui.view.authorization.signup.SignUpActivity;
import com.valnelio.retailakbase.ui.view.autoship.autoship_create.CreateAutoshipActivity;
import com.valnelio.retailakbase.ui.view.autoship.autoship_details.AutoshipDetailsActivity;
import com.valnelio.retailakbase.ui.view.autoship.autoship_items.AutoshipItemsActivity;
import com.valnelio.retailakbase.ui.view.autoship.autoship_list.AutoshipsActivity;
import com.valnelio.retailakbase.ui.view.basket.BasketActivity;
import com.valnelio.retailakbase.ui.view.brand.BrandsActivity;
import com.valnelio.retailakbase.ui.view.categories.CategoriesActivity;
import com.valnelio.retailakbase.ui.view.category_details.CategoryDetailsActivity;
import com.valnelio.retailakbase.ui.view.checkout.check_out_info.CheckOutActivity;
import com.valnelio.retailakbase.ui.view.checkout.contact_info.ContactInfoActivity;
import com.valnelio.retailakbase.ui.view.checkout.online_payment.OnlinePaymentActivity;
import com.valnelio.retailakbase.ui.view.checkout.order_success.OrderSuccessActivity;
import com.valnelio.retailakbase.ui.view.checkout.order_summary.OrderSummaryActivity;
import com.valnelio.retailakbase.ui.view.concerns.ConcernsActivity;
import com.valnelio.retailakbase.ui.view.contact_us.ContactUsActivity;
import com.valnelio.retailakbase.ui.view.favourites.FavouritesActivity;
import com.valnelio.retailakbase.ui.view.forget_password.confirmation.ForgetPasswordConfirmationActivity;
import com.valnelio.retailakbase.ui.view.home.HomeActivity;
import com.valnelio.retailakbase.ui.view.intro.AppIntroActivity;
import com.valnelio.retailakbase.ui.view.navigation.BottomNavActivity;
import com.valnelio.retailakbase.ui.view.order_details.OrderDetailsActivity;
import com.valnelio.retailakbase.ui.view.order_return.OrderReturnActivity;
import com.valnelio.retailakbase.ui.view.orders.OrdersActivity;
import com.valnelio.retailakbase.ui.view.product_details.ProductDetailsActivity;
import com.valnelio.retailakbase.ui.view.product_details.reviews.ReviewsActivity;
import com.valnelio.retailakbase.ui.view.products.ProductsActivity;
import com.valnelio.retailakbase.ui.view.profile.ProfileActivity;
import com.valnelio.retailakbase.ui.view.profile.change_password.ChangePasswordActivity;
import com.valnelio.retailakbase.ui.view.profile.edit_profile.EditProfileActivity;
import com.valnelio.retailakbase.ui.view.profile.profile_info.ProfileInfoActivity;
import com.valnelio.retailakbase.ui.view.search.SearchActivity;
import com.valnelio.retailakbase.ui.view.serving_area_selector.SelectorActivity;
import com.valnelio.retailakbase.ui.view.serving_area_selector.location_selector.LocationSelectorActivity;
import com.valnelio.retailakbase.ui.view.settings.SettingsActivity;
import com.valnelio.retailakbase.ui.view.splash.SplashActivity;
import com.valnelio.retailakbase.ui.view.stores.StoresActivity;
import com.valnelio.retailakbase.ui.view.web_view.WebViewActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

import app.strings.StringDecryptor;

public class BaseNavigator {

    /**
     * Stays null until setToggles runs. Any route that checks a setting calls isFeatureEnabled,
     * which dereferences this field and would then throw a NullPointerException.
     */
    protected AppSettingsResolver toggles;
    /**
     * The key goes to the resolver unchanged. Whatever the resolver returns for a key decides both
     * the navigation mode and the screen variants chosen below.
     */
    private boolean isFeatureEnabled(@Nullable SettingKey settingKey) {
        return toggles.isFlagEnabled(settingKey);
    }

    /**
     * Assigned at the start of dispatchNavigation and handleResult. Every transition in this
     * class, including goBack, goes through it, so it must be set before any open method runs.
     */
    protected FragmentHost router;
    /**
     * Assigned only in dispatchNavigation. isBottomNavActive compares it by identity with
     * getHomeActivityClass, so the same route can behave differently depending on which screen
     * sent it.
     */
    protected Class sourceClass;

    /**
     * Opens the activity in both navigation modes, with no bottom-nav action.
     */
    protected void openAutoshipItems(Bundle bundle) {
        openActivity(AutoshipItemsActivity.class, bundle);
    }

    /**
     * This is the common pattern: in bottom-nav mode the host follows an action id, and otherwise
     * a standalone activity starts. The extras go on unchanged either way.
     */
    protected void openAccountSettings(Bundle extras) {
        if (isBottomNavActive())
            navigateToAction(R.id.action_account_settings, extras);
        else
            openActivity(SettingsActivity.class, extras);
    }

    protected void openProfileAutoships(Bundle extras) {
        if (isBottomNavActive())
            navigateToAction(R.id.action_profile_autoships, extras);
        else
            openActivity(AutoshipsActivity.class, extras);
    }

    /**
     * Uses the action id in both modes and never falls back to an activity.
     */
    protected void openAccountStores(Bundle extras) {
        navigateToAction(R.id.action_account_stores, extras);
    }

    protected void openCheckOut(Bundle extras) {
        if (isBottomNavActive())
            navigateToAction(R.id.action_basket_checkOut, extras);
        else
            openActivity(CheckOutActivity.class, extras);
    }

    protected void openProfile(Bundle extras) {
        openActivity(ProfileActivity.class, extras);
    }

    /**
     * A brand item reuses the home category logic. It reaches category details only when the
     * bundle holds a "CATEGORY" with subcategories and the details resource is on; otherwise it
     * opens home products.
     */
    protected void openHomeBrandItem(Bundle extras) {
        openHomeCategoryItem(extras);
    }

    protected void openAccountWebView(Bundle extras) {
        if (isBottomNavActive())
            navigateToAction(R.id.action_account_webView, extras);
        else
            openActivity(WebViewActivity.class, extras);
    }

    protected void openBrandProducts(Bundle extras) {
        if (isBottomNavActive())
            navigateToAction(R.id.action_brand_products, extras);
        else
            openActivity(ProductsActivity.class, extras);
    }

    protected void openReviews(Bundle extras) {
        openActivity(ReviewsActivity.class, extras);
    }

    protected void openHomeBrands(Bundle extras) {
        if (isBottomNavActive())
            navigateToAction(R.id.action_home_brands, extras);
        else
            openActivity(BrandsActivity.class, extras);
    }

    /**
     * The extras are not forwarded in either branch. The bottom-nav branch reads only the action
     * id from them, and the activity branch starts the search screen with null.
     */
    protected void openSearch(Bundle extras) {
        if (isBottomNavActive()) {
            // The action id comes from the caller under the key openSearch puts it. A missing key
            // gives 0, and then nothing is opened.
            int nav = extras.getInt(StringDecryptor.decrypt(-50792590997672L), 0);
            if (nav != 0) {
                navigateToAction(nav, null);
            }
        } else
            openActivity(SearchActivity.class, null);
    }

    protected void openCatalogueBrandItem(Bundle extras) {
        openCatalogueProducts(extras);
    }

    protected void openServingArea(Bundle extras) {
        openActivity(SelectorActivity.class, extras);
    }

    protected void openCatalogueCategoryDetails(Bundle extras) {
        // A missing position defaults to 0, so the first category is picked when the caller sends
        // only the list.
        int pos = extras.getInt("SELECTED_POS", 0);
        // getSerializable returns null when the key is absent, and the isListEmpty check below
        // then leaves the bundle empty instead of indexing into null.
        List<Category> categories = (List<Category>) extras.getSerializable("Categories");
        Bundle bundle = new Bundle();
        // Only the selected Category travels on, under the products screen's key; the other extras are not
        // copied. For example, pos 2 with three categories forwards the third. Pos 3 forwards an
        // empty bundle, and the products screen still opens.
        if (!AppUtils.isListEmpty(categories) && pos < categories.size())
            bundle.putSerializable(StringDecryptor.decrypt(-64991752878248L), (Serializable) categories.get(pos));
        openCatalogueCategory(bundle);
    }

    protected void openServingAreaSelector(Bundle extras) {
        // The map-view setting is read once and used in both branches, which gives four possible
        // targets. For example, with map view on in bottom-nav mode the action is
        // action_locationSelector; with it off in activity mode, SelectorActivity opens through
        // openActivityFresh.
        boolean isMaPView = isFeatureEnabled(SettingKey.SERVING_AREA_MAP_VIEW);
        if (isBottomNavActive())
            navigateToAction(isMaPView ? R.id.action_locationSelector : R.id.action_districtSelector, extras);
        else
            openActivityFresh(isMaPView ? LocationSelectorActivity.class : SelectorActivity.class, extras);
    }

    /**
     * A catalogue category opens the same product list as a catalogue brand.
     */
    protected void openCatalogueCategory(Bundle extras) {
        openCatalogueProducts(extras);
    }

    //------------------------------------  Settings  ---------------------------------------
    protected void openSettings(Bundle extras) {
        openActivity(SettingsActivity.class, extras);
    }


    //------------------------------------  Products  ---------------------------------------
    protected void openCatalogueProducts(Bundle extras) {
        if (isBottomNavActive())
            navigateToAction(R.id.action_catalogue_products, extras);
        else
            openActivity(ProductsActivity.class, extras);
    }

    protected void openHomeSliderItem(Bundle extras) {
        // Only the parsed bundle is forwarded; the incoming extras are dropped. An unknown or
        // empty link opens nothing. The link comes under the key the home slider puts it.
        Bundle bundle = parseDeepLink(extras.getString(StringDecryptor.decrypt(-61933736163496L)));
        String route = bundle.getString("EXTRAS_KEY_ROUTE");
        // Objects.equals lets a null route through without throwing. That happens when
        // parseDeepLink returned an empty bundle, and then neither branch matches.
        if (Objects.equals(route, "ROUTE_PRODUCTS")) {
            if (isBottomNavActive())
                navigateToAction(R.id.action_home_products, bundle);
            else
                openActivity(ProductsActivity.class, bundle);
        } else if (Objects.equals(route, "ROUTE_PRODUCT_DETAILS")) {
            // Product details opens as an activity in both navigation modes.
            openActivity(ProductDetailsActivity.class, bundle);
        }
    }

    protected void openHomeCategories(Bundle extras) {
        if (isBottomNavActive())
            navigateToAction(R.id.action_home_categories, extras);
        else
            openActivity(CategoriesActivity.class, extras);
    }

    protected void openStoresMapLocation(Bundle extras) {
        openStoresMap(extras.getString("Store Lat"), extras.getString("Store Lng"));
    }

    protected void openCategoriesItem(Bundle extras) {
        // The categories list sends the tapped Category under its own key; each screen gets it
        // under the key that screen reads.
        Category category = (Category) extras.getSerializable(StringDecryptor.decrypt(-56255789398184L));
        // All three conditions must hold. With the resource true and a category holding three
        // subcategories, details opens. With the resource false, products opens even for that same
        // category.
        if (BaseApplication.getBooleanResource(R.bool.enable_category_details)
                && category != null
                && !AppUtils.isListEmpty(category.getSubCategories())) {
            // The caller's bundle is changed in place, so the extras it passed now also carry this
            // key.
            extras.putSerializable("CATEGORY", category);
            openCategoryDetails(extras);
        } else {
            // A null category is still stored under the key, and products opens with it.
            extras.putSerializable(StringDecryptor.decrypt(-64991752878248L), category);
            openCategoryProducts(extras);
        }
    }

    //------------------------------------  Stores  ----------------------------------------
    protected void openStores(Bundle extras) {
        openActivity(StoresActivity.class, extras);
    }

    /**
     * Top-level and sub-level details share CategoryDetailsActivity in activity mode. Only the
     * bottom-nav action id differs.
     */
    protected void openCategoryDetails(Bundle extras) {
        if (isBottomNavActive())
            navigateToAction(R.id.action_category_details, extras);
        else
            openActivity(CategoryDetailsActivity.class, extras);
    }

    protected void openSubCategoryDetails(Bundle extras) {
        if (isBottomNavActive())
            navigateToAction(R.id.action_sub_category_details, extras);
        else
            openActivity(CategoryDetailsActivity.class, extras);
    }

    protected void openCategoryProducts(Bundle extras) {
        if (isBottomNavActive())
            navigateToAction(R.id.action_category_products, extras);
        else
            openActivity(ProductsActivity.class, extras);
    }

    protected void openCategoryDetailsProducts(Bundle extras) {
        if (isBottomNavActive())
            navigateToAction(R.id.action_categoryDetails_products, extras);
        else
            openActivity(ProductsActivity.class, extras);
    }

    /**
     * A brand tapped inside category details opens the same product list as a category with no
     * subcategories.
     */
    protected void openCategoryBrandItem(Bundle extras) {
        openCategoryDetailsProducts(extras);
    }

    protected void openConcernSubConcerns(Bundle extras) {
        navigateToAction(R.id.action_concerns_subConcerns, extras);
    }

    protected void openCategoryBrands(Bundle extras) {
        if (isBottomNavActive())
            navigateToAction(R.id.action_category_brands, extras);
        else
            openActivity(BrandsActivity.class, extras);
    }

    //-----------------------------------   Basket   ---------------------------------------
    protected void openBasket(Bundle extras) {
        openActivity(BasketActivity.class, extras);
    }

    /**
     * The unchecked cast assumes the caller stored an ArrayList of Category. A missing key gives
     * null, which the isListEmpty check covers.
     */
    protected void openCategoryDetailsItem(Bundle extras) {
        ArrayList<Category> categories = (ArrayList<Category>) extras.getSerializable("Categories");
        // The default of -1 means no position was sent. Position 1 with a list of two picks the
        // second category; position 5 with that list falls back to the "CATEGORY" extra.
        int position = extras.getInt("SELECTED_POS", -1);
        Category category;

        if (position != -1 && !AppUtils.isListEmpty(categories) && position < categories.size())
            category = categories.get(position);
        else
            category = (Category) extras.getSerializable("CATEGORY");

        // The chosen category picks the branch. A category with subcategories opens its own
        // details, so it travels on as "CATEGORY"; one with no subcategories goes straight to
        // products, under the key the product list reads.
        if (category != null && !AppUtils.isListEmpty(category.getSubCategories())) {
            extras.putSerializable("CATEGORY", category);
            openSubCategoryDetails(extras);
        } else {
            extras.putSerializable(StringDecryptor.decrypt(-64991752878248L), category);
            openCategoryDetailsProducts(extras);
        }
    }

    /**
     * Single point where action-id navigation reaches the host. Every bottom-nav branch above ends
     * here.
     */
    protected void navigateToAction(@IdRes int actionId, Bundle extras) {
        router.navigateTo(actionId, extras);
    }

    //-----------------------------------  Profile   ---------------------------------
    protected void openProfileInfoChangePassword(Bundle extras) {
        if (isBottomNavActive())
            navigateToAction(R.id.action_profileInfo_changePassword, extras);
        else
            openActivity(ChangePasswordActivity.class, extras);
    }

    /**
     * Single point for plain activity starts, so a subclass can override it to change how every
     * activity-mode branch launches.
     */
    protected void openActivity(Class<? extends BaseBindingActivity> activity, Bundle extras) {
        router.openActivity(activity, extras);
    }

    /**
     * Both branches pass requestCode on, so the list returns its selection to the checkout screen
     * in either mode.
     */
    protected void openAddressListForResult(int requestCode, Bundle extras) {
        if (isBottomNavActive())
            navigateToActionForResult(R.id.action_checkOut_addressList, requestCode, extras);
        else
            openActivityForResult(AddressListActivity.class, requestCode, extras);
    }

    /**
     * Goes to router.startScreen rather than openActivity. openContactInfoOrderSummary and
     * openForgetPasswordConfirmation use it in place of a plain start.
     */
    protected void openActivityReplacing(Class<? extends BaseBindingActivity> activity, Bundle extras) {
        router.startScreen(activity, extras);
    }

    /**
     * A requestCode of 0 means no result is wanted. navigate always passes 0, so contact info
     * opens as a plain screen there; a caller that passes 5 through dispatchNavigation gets the
     * result variant.
     */
    protected void openContactInfo(int requestCode, Bundle extras) {
        if (isBottomNavActive()) {
            if (requestCode == 0)
                navigateToAction(R.id.action_checkOut_contactInfo, extras);
            else
                navigateToActionForResult(R.id.action_checkOut_contactInfo, requestCode, extras);
        } else {
            if (requestCode == 0)
                openActivity(ContactInfoActivity.class, extras);
            else
                openActivityForResult(ContactInfoActivity.class, requestCode, extras);
        }
    }

    /**
     * Action-id counterpart of openActivityForResult. Used by address list, contact info, order
     * return and online payment.
     */
    protected void navigateToActionForResult(@IdRes int actionId, int requestCode, Bundle extras) {
        router.openForResult(actionId, requestCode, extras);
    }

    //------------------------------------  Check Out   ----------------------------------
    protected void openOrderSummary(Bundle extras) {
        if (isBottomNavActive())
            navigateToAction(R.id.action_checkOut_orderSummary, extras);
        else
            openActivity(OrderSummaryActivity.class, extras);
    }

    /**
     * Single point for activity starts that expect a result.
     */
    protected void openActivityForResult(Class<? extends BaseBindingActivity> activity, int requestCode, Bundle extras) {
        router.launchForResult(activity, requestCode, extras);
    }

    protected void openHomeProducts(Bundle extras) {
        if (isBottomNavActive())
            navigateToAction(R.id.action_home_products, extras);
        else
            openActivity(ProductsActivity.class, extras);
    }

    /**
     * Starts the splash screen with null extras through openActivityFresh, so nothing from the
     * current route travels along.
     */
    protected void restartApp() {
        openActivityFresh(SplashActivity.class, null);
    }

    protected void openHomeConcerns(Bundle extras) {
        if (isBottomNavActive())
            navigateToAction(R.id.action_home_concerns, extras);
        else
            openActivity(ConcernsActivity.class, extras);
    }

    /**
     * When values changed, the result goes back to the requester under requestCode. Otherwise the
     * screen finishes with newFragmentId as its result.
     */
    protected void handleAddressModifyResult(boolean valuesChanged, int requestCode, int newFragmentId, Bundle extras) {
        if (valuesChanged) {
            router.deliverResult(requestCode, newFragmentId, extras);
        } else {
            router.setResultAndFinish(newFragmentId, extras);
        }
    }

    /**
     * Concern screens are reached only through action ids, in both navigation modes.
     */
    protected void openConcernProducts(Bundle extras) {
        navigateToAction(R.id.action_concerns_products, extras);
    }

    /**
     * Must be called before dispatchNavigation for any route that reads a setting.
     */
    public void setToggles(AppSettingsResolver toggles) {
        this.toggles = toggles;
    }

    //------------------------------------  Contact Info   ------------------------------
    protected void openContactInfoOrderSummary(Bundle extras) {
        // Unlike openOrderSummary, the activity branch starts the summary through
        // openActivityReplacing, not openActivity.
        if (isBottomNavActive())
            navigateToAction(R.id.action_contactInfo_orderSummary, extras);
        else
            openActivityReplacing(OrderSummaryActivity.class, extras);
    }

    /**
     * Always finishes with newFragmentId as the result. The success flag and request code do not
     * change the outcome.
     */
    protected void handleAuthorizationsResult(boolean valuesChanged, int requestCode, int newFragmentId, Bundle extras) {
        router.setResultAndFinish(newFragmentId, extras);
    }

    protected void openContactUs(Bundle extras) {
        if (isBottomNavActive())
            navigateToAction(R.id.action_profile_contactus, extras);
        else
            openActivity(ContactUsActivity.class, extras);
    }

    /**
     * Same rule as the address handlers: changed values are delivered under requestCode, otherwise
     * the screen finishes with newFragmentId as its result.
     */
    protected void handlePaymentResult(boolean valuesChanged, int requestCode, int newFragmentId, Bundle extras) {
        if (valuesChanged) {
            router.deliverResult(requestCode, newFragmentId, extras);
        } else {
            router.setResultAndFinish(newFragmentId, extras);
        }
    }

    /**
     * The extras are not used. Leaving product details after adding to the basket is just a back
     * step.
     */
    protected void closeAfterAddedToBasket(Bundle extras) {
        goBack();
    }

    protected void openCreateAutoship(Bundle extras) {
        openActivity(CreateAutoshipActivity.class, extras);
    }

    /**
     * Shared by ADDRESS_SELECT_RESULT and CHECK_OUT_USER_UPDATED. It follows the same
     * deliver-or-finish rule as the address modify and payment handlers.
     */
    protected void handleAddressSelectResult(boolean valuesChanged, int requestCode, int newFragmentId, Bundle extras) {
        if (valuesChanged) {
            router.deliverResult(requestCode, newFragmentId, extras);
        } else {
            router.setResultAndFinish(newFragmentId, extras);
        }
    }

    /**
     * Package-private, so only code in this package can reach it. It covers four groups of result
     * routes; any other route falls through the switch and nothing happens. A null route makes the
     * enum switch throw a NullPointerException.
     */
    @CallSuper
    void handleResult(FragmentHost router, ScreenRoute route, Class sourceClass, boolean isResultSuccess, int requestCode, int newFragmentId, Bundle extras) {
        this.router = router;
        switch (route) {
            case CHECK_OUT_USER_UPDATED:
            case ADDRESS_SELECT_RESULT:
                handleAddressSelectResult(isResultSuccess, requestCode, newFragmentId, extras);
                break;

            case ADDRESS_MODIFY_SUCCESS:
                handleAddressModifyResult(isResultSuccess, requestCode, newFragmentId, extras);
                break;

            case AUTHORIZATIONS_SUCCESS_RESULT:
                handleAuthorizationsResult(isResultSuccess, requestCode, newFragmentId, extras);
                break;

            case PAYMENT_ONLINE_SUCCESS:
            case PAYMENT_ONLINE_FAIL:
                handlePaymentResult(isResultSuccess, requestCode, newFragmentId, extras);
                break;
        }
    }


    /**
     * Unlike the slider, ads and popup handlers, this checks the bottom-nav setting directly and
     * ignores the source class. In bottom-nav mode it starts BottomNavActivity with the products
     * action wrapped by openBottomNavFragment.
     */
    protected void openDeepLinkBottomNav(Bundle extras) {
        Bundle bundle = parseDeepLink(extras.getString(StringDecryptor.decrypt(-68230158219432L)));
        String route = bundle.getString("EXTRAS_KEY_ROUTE");
        if (Objects.equals(route, "ROUTE_PRODUCTS")) {
            if (isFeatureEnabled(SettingKey.APP_IS_BOTTOM_NAV))
                openBottomNavFragment(BottomNavActivity.class, R.id.action_home_products, bundle);
            else
                openActivity(ProductsActivity.class, bundle);
        } else if (Objects.equals(route, "ROUTE_PRODUCT_DETAILS")) {
            openActivity(ProductDetailsActivity.class, bundle);
        }
    }

    /**
     * Passes requestCode 0, so any route that branches on the request code takes its plain path
     * when reached this way.
     */
    @CallSuper
    public void navigate(FragmentHost router, Class sourceClass, ScreenRoute route, Bundle extras) {
        dispatchNavigation(router, sourceClass, route, 0, extras);
    }

    /**
     * Chooses the root screen from the setting alone. The source class plays no part here.
     */
    protected void openAppDefaultView(Bundle extras) {
        openActivityFresh(isFeatureEnabled(SettingKey.APP_IS_BOTTOM_NAV) ? BottomNavActivity.class : HomeActivity.class, extras);
    }

    /**
     * router and sourceClass are stored before the switch so every helper sees the current caller.
     * requestCode is boxed: routes that pass it to an int parameter unbox it, and a null there
     * throws a NullPointerException, while openAddressLocation keeps it as an Integer. Routes not
     * listed do nothing.
     */
    @CallSuper
    public void dispatchNavigation(FragmentHost fragmentHost, Class sourceClass, ScreenRoute route, Integer requestCode, Bundle extras) {
        this.router = fragmentHost;
        this.sourceClass = sourceClass;
        switch (route) {

            case APP_RESTART:
                restartApp();
                break;

            case APP_DEFAULT_VIEW:
                openAppDefaultView(extras);
                break;

            case ADDRESS_LOCATION:
                openAddressLocation(requestCode, extras);
                break;

            case SEARCH_VIEW:
                openSearch(extras);
                break;

            // Both the home entry and the selector route open the same selector logic.
            case HOME_SERVING_AREA:
            case SERVING_AREA_SELECTOR:
                openServingAreaSelector(extras);
                break;

            case APP_AUTHORIZATION:
                openAuthorization(extras);
                break;

            case DRAWER_AUTHORIZATION:
                openDrawerAuthorization(extras);
                break;

            case AUTHORIZATIONS_SIGN_IN:
                openSignIn(extras);
                break;

            case AUTHORIZATIONS_SIGN_UP:
                openSignUp(extras);
                break;


            case DRAWER_PROFILE:
                openProfile(extras);
                break;

            case DEEPLINK_ITEM:
                openDeepLinkBottomNav(extras);
                break;

            case DRAWER_ORDERS:
                openOrders(extras);
                break;

            case PROFILE_ORDERS:
                openProfileOrders(extras);
                break;

            case ORDERS_DETAILS:
                openOrderDetails(extras);
                break;

            case PROFILE_RECENTLY_VIEWED:
                openProfileRecentlyViewed(extras);
                break;

            // The drawer and profile entries share one favourites handler. The same holds for the
            // webview, account details, contact us and address cases below.
            case DRAWER_FAVOURITES:
            case PROFILE_FAVORITES:
                openFavourites(extras);
                break;

            case DRAWER_SERVING_AREA:
                openServingArea(extras);
                break;

            case PROFILE_WEBVIEW:
            case DRAWER_WEBVIEW:
                openAccountWebView(extras);
                break;

            case PROFILE_STORES:
                openAccountStores(extras);
                break;

            case PROFILE_LOYALTY_PROGRAMS:
                openLoyaltyPrograms(extras);
                break;

            case PROFILE_AUTHORIZATIONS:
                openProfileAuthorizations(extras);
                break;

            case DRAWER_ACCOUNT_DETAILS:
            case PROFILE_ACCOUNT_DETAILS:
                openProfileAccountDetails(extras);
                break;

            case DRAWER_STORES:
                openStores(extras);
                break;

            case DRAWER_CONTACT_US:
            case PROFILE_CONTACT_US:
                openContactUs(extras);
                break;

            case DRAWER_ADDRESSES:
            case PROFILE_ADDRESSES:
                openAddressList(extras);
                break;

            case ADDRESS_NEW:
                openAddressNew(extras);
                break;

            case ADDRESS_DETAILS:
                openAddressDetails(extras);
                break;

            case PROFILE_AUTOSHIPS:
                openProfileAutoships(extras);
                break;

            case AUTOSHIP_CREATE:
                openCreateAutoship(extras);
                break;

            case AUTOSHIP_DETAILS:
                openAutoshipDetails(extras);
                break;

            case AUTOSHIP_ITEMS:
                openAutoshipItems(extras);
                break;

            case DRAWER_SETTINGS:
                openSettings(extras);
                break;

            case PROFILE_SETTINGS:
                openAccountSettings(extras);
                break;

            // Online payment, order return, checkout contact info and address change take
            // requestCode, so their results can come back to the caller.
            case ORDER_SUMMARY_ONLINE_PAYMENT:
                openOrderOnlinePayment(requestCode, extras);
                break;

            case CHECK_OUT_ORDER_SUMMARY:
                openOrderSummary(extras);
                break;

            case CONTACT_INFO_ORDER_SUMMARY:
                openContactInfoOrderSummary(extras);
                break;

            case CHECK_OUT_CONTACT_INFO:
                openContactInfo(requestCode, extras);
                break;

            case PROFILE_INFO_EDIT:
                openProfileInfoEdit(extras);
                break;

            case PROFILE_INFO_CHANGE_PASSWORD:
                openProfileInfoChangePassword(extras);
                break;

            case HOME_SLIDER_ITEM:
                openHomeSliderItem(extras);
                break;

            case HOME_ADS_ITEM:
                openHomeAdsItem(extras);
                break;

            case HOME_CATEGORY_ALL:
                openHomeCategories(extras);
                break;

            case HOME_CONCERNS_ALL:
                openHomeConcerns(extras);
                break;

            case HOME_COLLECTION_ALL:
                openHomeProducts(extras);
                break;

            case HOME_CATEGORY_ITEM:
                openHomeCategoryItem(extras);
                break;

            case HOME_BRAND_ALL:
                openHomeBrands(extras);
                break;

            case HOME_BRAND_ITEM:
                openHomeBrandItem(extras);
                break;

            case HOME_SEARCH:
                openHomeSearch(extras);
                break;

            case CATEGORIES_ITEM:
                openCategoriesItem(extras);
                break;

            case CATEGORY_DETAILS_ITEM:
                openCategoryDetailsItem(extras);
                break;

            case CATEGORY_BRAND_ITEM:
                openCategoryBrandItem(extras);
                break;

            case CATEGORY_BRANDS:
                openCategoryBrands(extras);
                break;

            case CATALOGUE_CATEGORY_ITEM:
                openCatalogueCategory(extras);
                break;

            case CATALOGUE_BRAND_ITEM:
                openCatalogueBrandItem(extras);
                break;

            case CATALOGUE_CATEGORY_DETAILS:
                openCatalogueCategoryDetails(extras);
                break;

            case BRAND_ITEM:
                openBrandProducts(extras);
                break;

            case CHECK_OUT_ORDER_SUCCESS:
                openOrderSuccess(extras);
                break;

            case ORDER_SUCCESS_DETAILS:
                openOrderSuccessDetails(extras);
                break;

            case ORDERS_DETAILS_RETURN_PRODUCTS:
                openOrderReturnItems(requestCode, extras);
                break;

            case STORES_MAP_LOCATION:
                openStoresMapLocation(extras);
                break;

            case REVIEWS_SCREEN:
                openReviews(extras);
                break;

            case PRODUCTS_ITEM:
                openProductDetails(extras);
                break;

            case PRODUCT_DETAILS_PRODUCTS:
                openProducts(extras);
                break;

            case PRODUCT_DETAILS_ADDED_BASKET:
                closeAfterAddedToBasket(extras);
                break;

            case TOOLBAR_CART:
                openBasket(extras);
                break;

            case BASKET_ORDER_SUMMARY:
                openCheckOut(extras);
                break;

            // Opens the address list for a result, so the selection returns to checkout.
            case CHECK_OUT_CHANGE_ADDRESS:
                openAddressListForResult(requestCode, extras);
                break;

            case BASKET_EMPTY_VIEW_CLICK:
                openBasketEmpty(extras);
                break;

            case FAVOURITES_EMPTY_VIEW_CLICK:
                openFavouritesEmpty(extras);
                break;

            case POPUP_LINK_VIEW:
                openPopupLink(extras);
                break;

            case PROFILE_EDIT_SUCCESS:
                closeAfterProfileEdit(extras);
                break;

            case PROFILE_CHANGE_PASS_SUCCESS:
                closeAfterPasswordChange(extras);
                break;

            case APP_INTRO_VIEW:
                openAppIntro(extras);
                break;

            case FORGET_PASSWORD_CONFIRM:
                openForgetPasswordConfirmation(extras);
                break;

            // Sign-in from product details or a product list returns a result, so the requesting
            // screen can go on after authorization.
            case PRODUCT_DETAILS_AUTHORIZATION:
            case PRODUCTS_LIST_AUTHORIZATION:
                openAuthorizationForResult(requestCode, extras);
                break;

            case CONCERN_PRODUCTS:
                openConcernProducts(extras);
                break;

            case CONCERN_SUB_CONCERNS:
                openConcernSubConcerns(extras);
                break;

        }
    }

    protected void openProfileInfoEdit(Bundle extras) {
        if (isBottomNavActive())
            navigateToAction(R.id.action_profileInfo_editProfile, extras);
        else
            openActivity(EditProfileActivity.class, extras);
    }

    /**
     * Identity target for isBottomNavActive. A subclass that returns another class changes which
     * source counts as the home screen in bottom-nav mode.
     */
    protected Class getHomeActivityClass() {
        return BottomNavActivity.class;
    }

    protected void openFavourites(Bundle extras) {
        if (isBottomNavActive())
            navigateToAction(R.id.action_profile_wishlist, extras);
        else
            openActivity(FavouritesActivity.class, extras);
    }

    // Turns a link of the form "<type>/<id>" into route extras
    protected Bundle parseDeepLink(String link) {
        Bundle extras = new Bundle();
        // Null or empty input returns an empty bundle, and each caller then finds no route and
        // opens nothing.
        if (TextUtils.isEmpty(link))
            return extras;

        // For example, "brand/7" splits to ["brand", "7"] and passes the length check. "brand/7/x"
        // has length 3 and adds nothing. "brand/" splits to ["brand"], because split drops
        // trailing empty strings. A type with no case leaves the bundle empty.
        String[] routes = link.split("/");
        switch (routes[0]) {
            case "collection":
                // Exactly two parts are required, so nested paths are ignored.
                if (routes.length == 2) {
                    extras.putString("EXTRAS_KEY_ROUTE", "ROUTE_PRODUCTS");
                    // Ids for collection, category and brand stay strings, under the keys the
                    // products screen reads.
                    extras.putString(StringDecryptor.decrypt(-64600910854312L), routes[1]);
                }
                break;

            case "category":
                if (routes.length == 2) {
                    extras.putString("EXTRAS_KEY_ROUTE", "ROUTE_PRODUCTS");
                    extras.putString(StringDecryptor.decrypt(-64798479349928L), routes[1]);
                }
                break;

            case "brand":
                if (routes.length == 2) {
                    extras.putString("EXTRAS_KEY_ROUTE", "ROUTE_PRODUCTS");
                    extras.putString(StringDecryptor.decrypt(-64721169938600L), routes[1]);
                }
                break;

            case "product":
                // parseInt runs only after the StringUtils.isNumeric check on the id passes. Then "product/42"
                // yields route ROUTE_PRODUCT_DETAILS and the int 42 under the product id key the
                // details screen reads.
                if (routes.length == 2 && StringUtils.isNumeric(routes[1])) {
                    extras.putString("EXTRAS_KEY_ROUTE", "ROUTE_PRODUCT_DETAILS");
                    extras.putInt(StringDecryptor.decrypt(-66795639142568L), Integer.parseInt(routes[1]));
                }
                break;
        }
        return extras;
    }

    /**
     * Goes through openActivityReplacing, like the contact-info summary, not a plain start.
     */
    protected void openForgetPasswordConfirmation(Bundle extras) {
        openActivityReplacing(ForgetPasswordConfirmationActivity.class, extras);
    }

    protected void openHomeCategoryDetails(Bundle extras) {
        if (isBottomNavActive())
            navigateToAction(R.id.action_home_categoryDetails, extras);
        else
            openActivity(CategoryDetailsActivity.class, extras);
    }

    /**
     * Every close-after helper and the empty-basket branch end here.
     */
    protected void goBack() {
        router.goBack();
    }

    /**
     * Unlike openCategoriesItem, the "CATEGORY" extra is read but not re-stored. The extras go on
     * unchanged to whichever screen opens.
     */
    protected void openHomeCategoryItem(Bundle extras) {
        Category category = (Category) extras.getSerializable("CATEGORY");
        if (BaseApplication.getBooleanResource(R.bool.enable_category_details)
                && category != null
                && !AppUtils.isListEmpty(category.getSubCategories())) {
            openHomeCategoryDetails(extras);
        } else {
            openHomeProductsItem(extras);
        }
    }

    /**
     * Both conditions must hold. With the setting on and BottomNavActivity as the source, this is
     * true. With the setting on and ProductsActivity as the source, it is false, so activities
     * open instead.
     */
    protected boolean isBottomNavActive() {
        return isFeatureEnabled(SettingKey.APP_IS_BOTTOM_NAV)
                && sourceClass == getHomeActivityClass();

    }

    protected void openHomeProductsItem(Bundle extras) {
        if (isBottomNavActive())
            navigateToAction(R.id.action_home_products, extras);
        else
            openActivity(ProductsActivity.class, extras);
    }

    protected void openStoresMap(String lat, String lng) {
        router.setSubtitle(lat, lng);
    }

    /**
     * Search from home forwards its extras, unlike openSearch, which sends none.
     */
    protected void openHomeSearch(Bundle extras) {
        if (isBottomNavActive())
            navigateToAction(R.id.action_home_search, extras);
        else
            openActivity(SearchActivity.class, extras);
    }

    protected void closeAfterPasswordChange(Bundle extras) {
        goBack();
    }

    protected void openLoyaltyPrograms(Bundle extras) {
        if (isBottomNavActive())
            navigateToAction(R.id.action_account_loyaltyProgram, extras);
    }

    /**
     * In bottom-nav mode the basket sits inside the home host, so a back step is enough. Otherwise
     * HomeActivity starts through openActivityFresh with the extras.
     */
    protected void openBasketEmpty(Bundle extras) {
        if (isBottomNavActive())
            goBack();
        else
            openActivityFresh(HomeActivity.class, extras);
    }

    /**
     * New and existing addresses share AddressDetailsActivity and the fixed request code 101. Any
     * code that reads their result needs that value.
     */
    protected void openAddressNew(Bundle extras) {
        openActivityForResult(AddressDetailsActivity.class, 101, extras);
    }

    /**
     * Checks only the setting, so unlike openBasketEmpty the source class does not decide between
     * going back and opening HomeActivity.
     */
    protected void openFavouritesEmpty(Bundle extras) {
        if (isFeatureEnabled(SettingKey.APP_IS_BOTTOM_NAV))
            goBack();
        else
            openActivityFresh(HomeActivity.class, extras);
    }

    /**
     * The payload is wrapped in a new bundle: a flag, the fragment action id, and the original
     * data nested under "fragmentData". The receiving activity has to unwrap these keys to reach
     * the target fragment.
     */
    protected void openBottomNavFragment(Class<? extends BaseBindingActivity> activity, @IdRes int fragmentAction, Bundle data) {
        Bundle extras = new Bundle();
        extras.putBoolean("openActivityFragment", true);
        extras.putInt("FRAGMENT_ACTION_ID", fragmentAction);
        if (data != extras)
            extras.putBundle("fragmentData", data);
        router.openModal(activity, extras);
    }

    protected void closeAfterProfileEdit(Bundle extras) {
        goBack();
    }

    /**
     * Used for roots such as splash, intro, authorization and the default view. It goes to
     * router.openModal.
     */
    protected void openActivityFresh(Class<? extends BaseBindingActivity> activity, Bundle extras) {
        router.openModal(activity, extras);
    }

    protected void openProfileAccountDetails(Bundle extras) {
        if (isBottomNavActive())
            navigateToAction(R.id.action_account_profileInfo, extras);
        else
            openActivity(ProfileInfoActivity.class, extras);
    }

    protected void openOrderDetails(Bundle extras) {
        if (isBottomNavActive())
            navigateToAction(R.id.action_order_details, extras);
        else
            openActivity(OrderDetailsActivity.class, extras);
    }

    protected void openAddressDetails(Bundle extras) {
        openActivityForResult(AddressDetailsActivity.class, 101, extras);
    }

    /**
     * The bottom-nav and activity branches both pass requestCode, so the returned items reach the
     * order screen either way.
     */
    protected void openOrderReturnItems(int requestCode, Bundle extras) {
        if (isBottomNavActive())
            navigateToActionForResult(R.id.action_order_return_items, requestCode, extras);
        else
            openActivityForResult(OrderReturnActivity.class, requestCode, extras);
    }

    /**
     * Takes requestCode as an Integer, so a null from dispatchNavigation reaches the router
     * unchanged.
     */
    protected void openAddressLocation(Integer requestCode, Bundle extras) {
        openActivityForResult(AddressLocationActivity.class, requestCode, extras);
    }

    protected void openOrderSuccess(Bundle extras) {
        if (isBottomNavActive())
            navigateToAction(R.id.action_ordering_success, extras);
        else
            openActivity(OrderSuccessActivity.class, extras);
    }

    protected void openAddressList(Bundle extras) {
        if (isBottomNavActive())
            navigateToAction(R.id.action_account_addressList, extras);
        else
            openActivity(AddressListActivity.class, extras);
    }

    /**
     * Goes to the same action and activity as openOrderDetails.
     */
    protected void openOrderSuccessDetails(Bundle extras) {
        if (isBottomNavActive())
            navigateToAction(R.id.action_order_details, extras);
        else
            openActivity(OrderDetailsActivity.class, extras);
    }

    /**
     * Same routing as the slider handler, but the link comes under the ads item's own key.
     */
    protected void openHomeAdsItem(Bundle extras) {
        Bundle bundle = parseDeepLink(extras.getString(StringDecryptor.decrypt(-62114124789928L)));
        String route = bundle.getString("EXTRAS_KEY_ROUTE");
        if (Objects.equals(route, "ROUTE_PRODUCTS")) {
            if (isBottomNavActive())
                navigateToAction(R.id.action_home_products, bundle);
            else
                openActivity(ProductsActivity.class, bundle);
        } else if (Objects.equals(route, "ROUTE_PRODUCT_DETAILS")) {
            openActivity(ProductDetailsActivity.class, bundle);
        }
    }

    //------------------------------------  Online Payment   ------------------------------------
    protected void openOrderOnlinePayment(int requestCode, Bundle extras) {
        if (isBottomNavActive())
            navigateToActionForResult(R.id.action_order_onlinePayment, requestCode, extras);
        else
            openActivityForResult(OnlinePaymentActivity.class, requestCode, extras);
    }

    /**
     * APP_AUTH_TAB_VIEW picks the tabbed screen or plain sign-in. The same choice appears in
     * openAuthorizationForResult and openDrawerAuthorization, which start it in other ways.
     */
    protected void openAuthorization(Bundle extras) {
        openActivityFresh(isFeatureEnabled(SettingKey.APP_AUTH_TAB_VIEW)
                ? AuthorizationActivity.class
                : SignInActivity.class, extras);
    }

    //-------------------------------------  Orders  ------------------------------  -----
    protected void openOrders(Bundle extras) {
        openActivity(OrdersActivity.class, extras);
    }

    protected void openAppIntro(Bundle extras) {
        openActivityFresh(AppIntroActivity.class, extras);
    }

    /**
     * Same routing as the slider and ads handlers, with the popup's own link key.
     */
    protected void openPopupLink(Bundle extras) {
        Bundle bundle = parseDeepLink(extras.getString(StringDecryptor.decrypt(-61813477079208L)));
        String route = bundle.getString("EXTRAS_KEY_ROUTE");
        if (Objects.equals(route, "ROUTE_PRODUCTS")) {
            if (isBottomNavActive())
                navigateToAction(R.id.action_home_products, bundle);
            else
                openActivity(ProductsActivity.class, bundle);
        } else if (Objects.equals(route, "ROUTE_PRODUCT_DETAILS")) {
            openActivity(ProductDetailsActivity.class, bundle);
        }
    }

    protected void openSignIn(Bundle extras) {
        openActivity(SignInActivity.class, extras);
    }

    protected void openProductDetails(Bundle extras) {
        openActivity(ProductDetailsActivity.class, extras);
    }

    //------------------------------------------  Authorization  ------------------------------------
    protected void openSignUp(Bundle extras) {
        openActivity(SignUpActivity.class, extras);
    }

//------------------------------------   Product Details   -------------------------
    protected void openProducts(Bundle extras) {
        openActivity(ProductsActivity.class, extras);
    }

    /**
     * The result variant, used when a product screen needs the user signed in before it goes on.
     */
    protected void openAuthorizationForResult(int requestCode, Bundle extras) {
        openActivityForResult(isFeatureEnabled(SettingKey.APP_AUTH_TAB_VIEW)
                ? AuthorizationActivity.class
                : SignInActivity.class, requestCode, extras);
    }

    /**
     * The profile entry opens the same screen as the drawer entry, as a plain activity.
     */
    protected void openProfileAuthorizations(Bundle extras) {
        openDrawerAuthorization(extras);
    }

    //-------------------------------------- Drawer Authorization -----------------------------------
    protected void openDrawerAuthorization(Bundle extras) {
        openActivity(isFeatureEnabled(SettingKey.APP_AUTH_TAB_VIEW)
                ? AuthorizationActivity.class
                : SignInActivity.class, extras);
    }

    /**
     * Like recently viewed, this is reached only through an action id, with no activity fallback.
     */
    protected void openProfileOrders(Bundle extras) {
        navigateToAction(R.id.action_account_orders, extras);
    }

    protected void openAutoshipDetails(Bundle extras) {
        openActivity(AutoshipDetailsActivity.class, extras);
    }

    // ------------------------------------  Account  --------------------------------
    protected void openProfileRecentlyViewed(Bundle extras) {
        navigateToAction(R.id.action_account_recentlyViewed, extras);
    }
}
