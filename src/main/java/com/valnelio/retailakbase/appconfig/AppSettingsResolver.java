/*
 * Resolves the app's feature flags, image URLs, color strings, parsed ARGB colors and layout
 * integers. It prefers server-delivered AppSettings when the isDynamicSettingApp boolean resource
 * is true, and otherwise falls back to bundled Android resources. The static lookups
 * (isFeatureEnabled, getColorValue, getAppColors) re-read AppPreferences on every call. The
 * instance lookups on the singleton (isFlagEnabled, getStringValue, getCustomColor) read an
 * appSettings snapshot taken when the class loads, which only setAppSettings replaces. Whether
 * dynamic values are used at all is read once in the static initializer, and isFeatureEnabled and
 * getColorValue both overwrite the shared static layouts field before switching on their key.
 */
package com.valnelio.retailakbase.appconfig;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.binding.AppUtils;
import com.valnelio.retailakbase.data.helpers.AppPreferences;
import com.valnelio.retailakbase.data.model.AppSettings;
import com.valnelio.retailakbase.data.model.Layouts;
import com.valnelio.retailakbase.ui.base.BaseApplication;

/**
 * One instance is built eagerly and serves the instance lookups. The class declares no
 * constructor, so the implicit public one is available, and any extra instance captures
 * AppPreferences settings at its own construction time.
 */
public class AppSettingsResolver {
    /**
     * Package-visible holder for the Layouts section. isFeatureEnabled and getColorValue assign it
     * from getAppLayouts at the start of each call and then read it in their switch, so it holds
     * whatever the last of those calls stored. getCustomColor uses a local copy instead and leaves
     * this field untouched.
     */
    static Layouts layouts;
    /**
     * Created during class initialization, and before the static block runs, because static
     * initializers execute in textual order. Its appSettings field is therefore filled from
     * AppPreferences when this class is first loaded, so AppPreferences must already be usable at
     * that moment.
     */
    private static final AppSettingsResolver sharedInstance = new AppSettingsResolver();
    /**
     * Snapshot read by isFlagEnabled, getStringValue's logo and splash cases, and getCustomColor.
     * It is not refreshed from AppPreferences on its own; setAppSettings is the only way to
     * replace it. It may be null, and each case that reads it checks for null before going deeper.
     */
    private AppSettings appSettings = AppPreferences.getInstance().getAppSettings();
    /**
     * Switch tested by most dynamic cases: when false, those cases return their bundled resource
     * default. It holds Java's default false until the static block below assigns it, so the
     * singleton's construction above runs while it is still false.
     */
    static boolean dynamicSettingsEnabled;

    static {
        // Read once from the isDynamicSettingApp boolean through getBoolRes, so BaseApplication
        // must be able to serve resources when this class is first touched. The value stays fixed
        // for the life of the loaded class.
        dynamicSettingsEnabled = getBoolRes(R.bool.isDynamicSettingApp);
    }

    /*
    Singletons
     */
    public static AppSettingsResolver getInstance() {
        // Returns the instance built during class initialization; there is no lazy creation and no
        // locking.
        return sharedInstance;
    }

    /**
     * Reads AppPreferences afresh on every call rather than the cached snapshot, so
     * getStringValue's color cases can see newer settings than its logo cases. Returns null when
     * the settings or their body are absent, and can also return null when the body carries no
     * colors block, which each caller checks separately.
     */
    public static AppSettings.Colors getAppColors() {
        if (AppPreferences.getInstance().getAppSettings() != null && AppPreferences.getInstance().getAppSettings().getBody() != null) {
            return AppPreferences.getInstance().getAppSettings().getBody().getColors();
        }
        return null;
    }

    /**
     * Same null-guarded walk as getAppColors, but for the Layouts section and through
     * getAppSettings, so it also reflects the current AppPreferences value. Returns null when
     * settings or body are missing.
     */
    private static Layouts getAppLayouts() {
        if (getAppSettings() != null && getAppSettings().getBody() != null) {
            return getAppSettings().getBody().getLayouts();
        }
        return null;
    }

    /**
     * Exposes the flag fixed in the static block as a boxed Boolean. getColorValue's
     * APP_INPUT_TEXT_STYLE case calls this instead of reading the field, with the same result.
     */
    public static Boolean isDynamicSettingsEnabled() {
        return dynamicSettingsEnabled;
    }
    /**
     * Single point through which the static lookups fetch settings. Each call goes back to
     * AppPreferences, so one long condition chain in a case may fetch the settings several times.
     */
    private static AppSettings getAppSettings() {
        return AppPreferences.getInstance().getAppSettings();
    }


    /**
     * Used only by getStringValue, where it receives R.color ids as fallbacks for the header,
     * subheader, secondary text and tab-bar background color cases. The string returned is
     * whatever BaseApplication.getStringResource yields for those ids.
     */
    private static String getStringRes(int res) {
        return BaseApplication.getStringResource(res);
    }

    /**
     * Public and also called by the static block at class load. Its result is the bundled default
     * that each boolean case falls back to.
     */
    public static boolean getBoolRes(int res) {
        return BaseApplication.getBooleanResource(res);
    }

    /**
     * Returns a boxed Integer. In the span-count cases of getColorValue and getCustomColor, the
     * surrounding ternary is cast to int, which unboxes the value before it is boxed again for the
     * return.
     */
    private static Integer getIntRes(int res) {
        return BaseApplication.getIntegerResource(res);
    }

    /*
    Static Booleans
     */

    public static boolean isFeatureEnabled(@Nullable SettingKey settingKey) {
        // Static counterpart for a few flags, reading current AppPreferences. A null key answers
        // false without touching settings or the shared layouts field.
        if (settingKey == null)
            return false;
        // Refreshes the shared static layouts from current AppPreferences. Only
        // ENABLE_SERVING_AREAS and the two ORDER cases below read it, but the assignment happens
        // for every non-null key.
        layouts = getAppLayouts();

        // Only four keys are handled here. Every other key, including ones isFlagEnabled supports
        // such as ENABLE_GUEST_USER, reaches the default and returns false, so callers needing
        // those flags must use the instance method.
        switch (settingKey) {
            case APP_IS_BOTTOM_NAV:
                // Without dynamic settings, the bundled is_bottom_nav resource decides.
                if (dynamicSettingsEnabled) {
                    // A null or empty nav structure string counts as unset and drops to the
                    // resource default rather than being converted.
                    if (getAppSettings() != null && getAppSettings().getBody() != null && !TextUtils.isEmpty(getAppSettings().getBody().getAppNavStructure())) {
                        AppSettings.AppNavStructure config = getAppSettings().getBody().getAppNavStructureValue();
                        // Only a pure TABS structure shows bottom navigation; MENU and
                        // TABS_AND_MENU both turn it off, and any other enum constant uses the
                        // resource. Example: a structure resolving to TABS_AND_MENU yields false
                        // even when is_bottom_nav is true.
                        switch (config) {
                            case TABS:
                                return true;
                            case MENU:
                            case TABS_AND_MENU:
                                return false;
                            default:
                                return getBoolRes(R.bool.is_bottom_nav);
                        }
                    } else {
                        return getBoolRes(R.bool.is_bottom_nav);
                    }
                } else {
                    return getBoolRes(R.bool.is_bottom_nav);
                }
            case ENABLE_SERVING_AREAS:
                // Operator precedence groups this as (dynamic && layouts != null) ? (servingArea
                // != null && enabled) : resource. With dynamic settings on and a layouts section
                // present but no servingArea block, the answer is false, not the
                // enable_serving_area resource. The resource is used only when dynamic settings
                // are off or layouts is null.
                return dynamicSettingsEnabled && layouts != null ? layouts.getServingArea() != null && layouts.getServingArea().isEnableServingArea() : getBoolRes(R.bool.enable_serving_area);

            case ORDER_ENABLE_DELIVERY_TIME_LOCAL_FORMAT:
                // Unlike the serving-area case, a missing order block is part of the guard. With
                // dynamic settings on, layouts present and order null, this still returns the
                // enable_default_timezone resource.
                return dynamicSettingsEnabled && layouts != null && layouts.getOrder() != null ? layouts.getOrder().isDeliveryTimeLocalFormat() : getBoolRes(R.bool.enable_default_timezone);

            case ORDER_ENABLE_ONLINE_PAYMENT:
                // Same guard as the line above: the server's online-payment value wins only when
                // both layouts and its order block exist.
                return dynamicSettingsEnabled && layouts != null && layouts.getOrder() != null ? layouts.getOrder().isEnableOnlinePayment() : getBoolRes(R.bool.enable_online_payment);
            default:
                return false;
        }
    }

    /**
     * Instance counterpart of isFeatureEnabled covering many more keys. It reads the cached
     * appSettings field instead of AppPreferences, so results follow the snapshot from class load
     * or from the last setAppSettings call. A null key gives false.
     */
    public boolean isFlagEnabled(@Nullable SettingKey settingKey) {
        if (settingKey == null)
            return false;
        switch (settingKey) {
            // RTL is not read from settings at all: it mirrors the dynamic-settings switch. Any
            // build with isDynamicSettingApp true reports RTL, and any other build reports false.
            case APP_IS_RTL:
                return dynamicSettingsEnabled;
            case APP_IS_BOTTOM_NAV:
                // Same mapping as the static bottom-nav case, but every check folds into one
                // condition on the cached snapshot. A null snapshot, a null body or an empty
                // structure string falls back to is_bottom_nav.
                if (dynamicSettingsEnabled && appSettings != null && appSettings.getBody() != null && !TextUtils.isEmpty(appSettings.getBody().getAppNavStructure())) {
                    AppSettings.AppNavStructure config = appSettings.getBody().getAppNavStructureValue();
                    switch (config) {
                        case TABS:
                            return true;
                        case MENU:
                        case TABS_AND_MENU:
                            return false;
                        default:
                            return getBoolRes(R.bool.is_bottom_nav);
                    }
                } else {
                    return getBoolRes(R.bool.is_bottom_nav);
                }
            case ENABLE_GUEST_USER:
                // Booleans taken from the body itself need only the snapshot and its body to be
                // present. If either is missing, or dynamic settings are off, the
                // enable_guest_user resource applies. The Google and Facebook login cases below
                // follow the same rule.
                return dynamicSettingsEnabled && appSettings != null && appSettings.getBody() != null ? this.appSettings.getBody().isEnableGuest() : getBoolRes(R.bool.enable_guest_user);
            case ENABLE_GOOGLE_LOGIN:
                return dynamicSettingsEnabled && appSettings != null && appSettings.getBody() != null ? this.appSettings.getBody().isEnableGoogleLogin() : getBoolRes(R.bool.enable_google_login);
            case ENABLE_FACEBOOK_LOGIN:
                return dynamicSettingsEnabled && appSettings != null && appSettings.getBody() != null ? this.appSettings.getBody().isEnableFacebookLogin() : getBoolRes(R.bool.enable_facebook_login);
            case ENABLE_INTRO_SCREEN:
                // When layouts exists, a missing generalLayout produces false rather than the
                // enable_App_Intro resource, because that null check sits inside the chosen
                // branch. The resource is used only when dynamic settings are off or any of
                // snapshot, body or layouts is null.
                return dynamicSettingsEnabled && appSettings != null && appSettings.getBody() != null && appSettings.getBody().getLayouts() != null ? appSettings.getBody().getLayouts().getGeneralLayout() != null && appSettings.getBody().getLayouts().getGeneralLayout().isEnableAppIntro() : getBoolRes(R.bool.enable_App_Intro);
            case APP_AUTH_TAB_VIEW:
                // Ignores dynamic settings. This case and the others that call getBoolRes directly
                // (country selection, profile divider, favorites in profile, related products and
                // products toolbar title) depend only on bundled resources.
                return getBoolRes(R.bool.is_authorize_tab_view);
            case APP_REQUIRES_LOGIN:
                // Login requirement comes straight from the body, with the app_requires_login
                // resource used when dynamic settings are off or the snapshot or body is missing.
                return dynamicSettingsEnabled && appSettings != null && appSettings.getBody() != null ? this.appSettings.getBody().isRequiresLogin() : getBoolRes(R.bool.app_requires_login);
            case SERVING_AREA_MAP_VIEW:
                // As in the intro-screen case, a present layouts block with no servingArea yields
                // false. Only a failing outer guard falls back to enable_serving_area_map_view.
                // ENABLE_SERVING_AREAS in the next case has the same shape and matches the static
                // version's behavior.
                return dynamicSettingsEnabled && appSettings != null && appSettings.getBody() != null && appSettings.getBody().getLayouts() != null ? appSettings.getBody().getLayouts().getServingArea() != null && appSettings.getBody().getLayouts().getServingArea().isEnableServingAreaMap() : getBoolRes(R.bool.enable_serving_area_map_view);
            case ENABLE_SERVING_AREAS:
                return dynamicSettingsEnabled && appSettings != null && appSettings.getBody() != null && appSettings.getBody().getLayouts() != null ? appSettings.getBody().getLayouts().getServingArea() != null && appSettings.getBody().getLayouts().getServingArea().isEnableServingArea() : getBoolRes(R.bool.enable_serving_area);
            case ENABLE_COUNTRY_SELECTION:
                return getBoolRes(R.bool.enable_country_selection);
            case ENABLE_HOME_CATEGORIES_SEE_ALL:
                // Here every nested section is guarded before the ternary, so any missing link
                // from the snapshot down to categories returns the
                // enable_home_categories_see_all_action resource. The remaining layout-backed
                // cases below share this all-or-resource shape, each with its own section and
                // resource.
                return dynamicSettingsEnabled && appSettings != null && appSettings.getBody() != null && appSettings.getBody().getLayouts() != null && appSettings.getBody().getLayouts().getHomeLayout() != null && appSettings.getBody().getLayouts().getHomeLayout().getCategories() != null ? appSettings.getBody().getLayouts().getHomeLayout().getCategories().isEnableSeeAll() : getBoolRes(R.bool.enable_home_categories_see_all_action);
            case ENABLE_HOME_BRANDS_SEE_ALL:
                return dynamicSettingsEnabled && appSettings != null && appSettings.getBody() != null && appSettings.getBody().getLayouts() != null && appSettings.getBody().getLayouts().getHomeLayout() != null && appSettings.getBody().getLayouts().getHomeLayout().getBrands() != null ? appSettings.getBody().getLayouts().getHomeLayout().getBrands().isEnableSeeAll() : getBoolRes(R.bool.enable_home_brands_see_all_action);
            case ENABLE_HOME_COLLECTION_SEE_ALL:
                return dynamicSettingsEnabled && appSettings != null && appSettings.getBody() != null && appSettings.getBody().getLayouts() != null && appSettings.getBody().getLayouts().getHomeLayout() != null && appSettings.getBody().getLayouts().getHomeLayout().getCollection() != null ? appSettings.getBody().getLayouts().getHomeLayout().getCollection().isEnableSeeAll() : getBoolRes(R.bool.enable_home_collections_see_all_action);
            case ENABLE_PRODUCTS_FILTER_SORT:
                // Sort and filter on product lists need the productList block; without it,
                // enable_products_sort_filter is used.
                return dynamicSettingsEnabled && appSettings != null && appSettings.getBody() != null && appSettings.getBody().getLayouts() != null && appSettings.getBody().getLayouts().getProductList() != null ? appSettings.getBody().getLayouts().getProductList().isEnableSortFilter() : getBoolRes(R.bool.enable_products_sort_filter);
            case ENABLE_COUNT_CART:
                // The two basket flags, cart count and item description, each need the basket
                // block and otherwise use their own resource.
                return dynamicSettingsEnabled && appSettings != null && appSettings.getBody() != null && appSettings.getBody().getLayouts() != null && appSettings.getBody().getLayouts().getBasket() != null ? appSettings.getBody().getLayouts().getBasket().isEnableCountCart() : getBoolRes(R.bool.count_cart_items);
            case ENABLE_ITEM_DESCRIPTION:
                return dynamicSettingsEnabled && appSettings != null && appSettings.getBody() != null && appSettings.getBody().getLayouts() != null && appSettings.getBody().getLayouts().getBasket() != null ? appSettings.getBody().getLayouts().getBasket().isEnableItemDescription() : getBoolRes(R.bool.enable_basket_item_desc);
            case ENABLE_START_SHOPPING:
                return dynamicSettingsEnabled && appSettings != null && appSettings.getBody() != null && appSettings.getBody().getLayouts() != null && appSettings.getBody().getLayouts().getFavorites() != null ? appSettings.getBody().getLayouts().getFavorites().isEnableStartShopping() : getBoolRes(R.bool.enable_favourites_start_shopping);
            case ENABLE_FAVORITES_SEARCH:
                return dynamicSettingsEnabled && appSettings != null && appSettings.getBody() != null && appSettings.getBody().getLayouts() != null && appSettings.getBody().getLayouts().getFavorites() != null ? appSettings.getBody().getLayouts().getFavorites().isEnableSearchBar() : getBoolRes(R.bool.enable_favourites_start_shopping);
            case PROFILE_ENABLE_USER_INFO:
                // Profile flags from here through PROFILE_ENABLE_USER_BIRTHDAY each need the
                // profile block. PROFILE_ENABLE_PROFILE_DIV and
                // PROFILE_ENABLE_FAVORITE_IN_PROFILE, interleaved with them, read only resources.
                return dynamicSettingsEnabled && appSettings != null && appSettings.getBody() != null && appSettings.getBody().getLayouts() != null && appSettings.getBody().getLayouts().getProfile() != null ? appSettings.getBody().getLayouts().getProfile().isEnableUserInfo() : getBoolRes(R.bool.enable_profile_user_info);
            case PROFILE_ENABLE_PROFILE_DIV:
                return getBoolRes(R.bool.enable_profile_div_section);
            case PROFILE_ENABLE_RECENTLY_VIEW:
                return dynamicSettingsEnabled && appSettings != null && appSettings.getBody() != null && appSettings.getBody().getLayouts() != null && appSettings.getBody().getLayouts().getProfile() != null ? appSettings.getBody().getLayouts().getProfile().isEnableRecentlyView() : getBoolRes(R.bool.enable_recently_view);
            case PROFILE_ENABLE_FAVORITE_IN_PROFILE:
                return getBoolRes(R.bool.enable_fav_in_profile);
            case PROFILE_ENABLE_AUTO_SHIP:
                return dynamicSettingsEnabled && appSettings != null && appSettings.getBody() != null && appSettings.getBody().getLayouts() != null && appSettings.getBody().getLayouts().getProfile() != null ? appSettings.getBody().getLayouts().getProfile().isEnableAutoShip() : getBoolRes(R.bool.enable_auto_ship);
            case PROFILE_ENABLE_BRANCHES:
                return dynamicSettingsEnabled && appSettings != null && appSettings.getBody() != null && appSettings.getBody().getLayouts() != null && appSettings.getBody().getLayouts().getProfile() != null ? appSettings.getBody().getLayouts().getProfile().isEnableBranches() : getBoolRes(R.bool.enable_branches);
            case PROFILE_ENABLE_HELP:
                return dynamicSettingsEnabled && appSettings != null && appSettings.getBody() != null && appSettings.getBody().getLayouts() != null && appSettings.getBody().getLayouts().getProfile() != null ? appSettings.getBody().getLayouts().getProfile().isEnableHelp() : getBoolRes(R.bool.enable_help);
            case PROFILE_ENABLE_CONTACT_US:
                return dynamicSettingsEnabled && appSettings != null && appSettings.getBody() != null && appSettings.getBody().getLayouts() != null && appSettings.getBody().getLayouts().getProfile() != null ? appSettings.getBody().getLayouts().getProfile().isEnableContactUs() : getBoolRes(R.bool.enable_contact_us);
            case PROFILE_ENABLE_SHARE_APP:
                return dynamicSettingsEnabled && appSettings != null && appSettings.getBody() != null && appSettings.getBody().getLayouts() != null && appSettings.getBody().getLayouts().getProfile() != null ? appSettings.getBody().getLayouts().getProfile().isEnableShareApp() : getBoolRes(R.bool.enable_share_app);
            case PROFILE_HAS_TOOL_BAR:
                return dynamicSettingsEnabled && appSettings != null && appSettings.getBody() != null && appSettings.getBody().getLayouts() != null && appSettings.getBody().getLayouts().getProfile() != null ? appSettings.getBody().getLayouts().getProfile().isProfileHasToolbar() : getBoolRes(R.bool.is_profile_has_toolbar);
            case PROFILE_ENABLE_USER_BIRTHDAY:
                return dynamicSettingsEnabled && appSettings != null && appSettings.getBody() != null && appSettings.getBody().getLayouts() != null && appSettings.getBody().getLayouts().getProfile() != null ? appSettings.getBody().getLayouts().getProfile().isEnableUserBirthday() : getBoolRes(R.bool.enable_user_birthday);
            case ENABLE_PRODUCT_DETAILS_TABS:
                // Product-detail flags need the productDetails block; missing any link returns the
                // flag's own resource.
                return dynamicSettingsEnabled && appSettings != null && appSettings.getBody() != null && appSettings.getBody().getLayouts() != null && appSettings.getBody().getLayouts().getProductDetails() != null ? appSettings.getBody().getLayouts().getProductDetails().isEnableProductDetailsTabs() : getBoolRes(R.bool.enable_product_details_tabs);
            case ENABLE_PRODUCT_INFO_TABLE:
                return dynamicSettingsEnabled && appSettings != null && appSettings.getBody() != null && appSettings.getBody().getLayouts() != null && appSettings.getBody().getLayouts().getProductDetails() != null ? appSettings.getBody().getLayouts().getProductDetails().isEnableProductInfoTable() : getBoolRes(R.bool.enable_product_info_table);
            case ENABLE_SIMILAR_PRODUCTS:
                return dynamicSettingsEnabled && appSettings != null && appSettings.getBody() != null && appSettings.getBody().getLayouts() != null && appSettings.getBody().getLayouts().getProductDetails() != null ? appSettings.getBody().getLayouts().getProductDetails().isEnableRelatedProducts() : getBoolRes(R.bool.enable_similar_products);
            case ENABLE_RELATED_PRODUCTS:
                return getBoolRes(R.bool.enable_related_products);
            case PRODUCT_DEFAULT_ITEM_SELECT:
                return dynamicSettingsEnabled && appSettings != null && appSettings.getBody() != null && appSettings.getBody().getLayouts() != null && appSettings.getBody().getLayouts().getProductDetails() != null ? appSettings.getBody().getLayouts().getProductDetails().isDefaultItemSelect() : getBoolRes(R.bool.default_item_select);
            case ORDER_ENABLE_REORDER:
                // Reorder reads the order block under the same full guard as the delivery-time
                // cases further down.
                return dynamicSettingsEnabled && appSettings != null && appSettings.getBody() != null && appSettings.getBody().getLayouts() != null && appSettings.getBody().getLayouts().getOrder() != null ? appSettings.getBody().getLayouts().getOrder().isEnableReorder() : getBoolRes(R.bool.enable_reorder);
            case ADDRESS_DETAILS_ENABLE_PHONE:
                // Each address-details flag needs the address block; otherwise the matching
                // enable_address_* resource applies.
                return dynamicSettingsEnabled && appSettings != null && appSettings.getBody() != null && appSettings.getBody().getLayouts() != null && appSettings.getBody().getLayouts().getAddress() != null ? appSettings.getBody().getLayouts().getAddress().isEnablePhone() : getBoolRes(R.bool.enable_address_phone);
            case ADDRESS_DETAILS_ENABLE_LAND_MARK:
                return dynamicSettingsEnabled && appSettings != null && appSettings.getBody() != null && appSettings.getBody().getLayouts() != null && appSettings.getBody().getLayouts().getAddress() != null ? appSettings.getBody().getLayouts().getAddress().isEnableLandmark() : getBoolRes(R.bool.enable_address_landmark);
            case ADDRESS_DETAILS_ENABLE_TITLE:
                return dynamicSettingsEnabled && appSettings != null && appSettings.getBody() != null && appSettings.getBody().getLayouts() != null && appSettings.getBody().getLayouts().getAddress() != null ? appSettings.getBody().getLayouts().getAddress().isEnableTitle() : getBoolRes(R.bool.enable_address_title);
            case ADDRESS_DETAILS_ENABLE_DELETE_ACTION:
                return dynamicSettingsEnabled && appSettings != null && appSettings.getBody() != null && appSettings.getBody().getLayouts() != null && appSettings.getBody().getLayouts().getAddress() != null ? appSettings.getBody().getLayouts().getAddress().isEnableDeleteAction() : getBoolRes(R.bool.enable_address_delete_action);
            case ENABLE_PRODUCTS_TOOLBAR_TITLE:
                return getBoolRes(R.bool.enable_products_toolbar_title);
            case ORDER_ENABLE_DELIVERY_TIME_SECTION_TIME_ZONE:
                // This case and the order cases that follow each need the snapshot, body, layouts
                // and order block all present; any missing link returns that case's own resource.
                return dynamicSettingsEnabled && appSettings != null && appSettings.getBody() != null && appSettings.getBody().getLayouts() != null && appSettings.getBody().getLayouts().getOrder() != null ? appSettings.getBody().getLayouts().getOrder().isEnableDeliveryTimeSectionTimezone() : getBoolRes(R.bool.enable_delivery_time_section_timezone);
            case ORDER_ENABLE_DELIVERY_TIME__TIME_SECTION:
                return dynamicSettingsEnabled && appSettings != null && appSettings.getBody() != null && appSettings.getBody().getLayouts() != null && appSettings.getBody().getLayouts().getOrder() != null ? appSettings.getBody().getLayouts().getOrder().isEnableDeliveryTimeTimeSection() : getBoolRes(R.bool.enable_delivery_time_timesection);
            case ORDER_ENABLE_DELIVERY_TIME_COUNT_DOWN:
                return dynamicSettingsEnabled && appSettings != null && appSettings.getBody() != null && appSettings.getBody().getLayouts() != null && appSettings.getBody().getLayouts().getOrder() != null ? appSettings.getBody().getLayouts().getOrder().isEnableDeliveryTimeCountdown() : getBoolRes(R.bool.enable_delivery_time_countdown);
            case ORDER_ENABLE_DELIVERY_TIME:
                return dynamicSettingsEnabled && appSettings != null && appSettings.getBody() != null && appSettings.getBody().getLayouts() != null && appSettings.getBody().getLayouts().getOrder() != null ? appSettings.getBody().getLayouts().getOrder().isEnableDeliveryTime() : getBoolRes(R.bool.enable_delivery_time);
            case ORDER_ENABLE_DELIVERY_TIME_LOCAL_FORMAT:
                // Reads the same server field as the static
                // ORDER_ENABLE_DELIVERY_TIME_LOCAL_FORMAT case in isFeatureEnabled, but from the
                // cached snapshot. The two can disagree after AppPreferences changes if
                // setAppSettings is not called.
                return dynamicSettingsEnabled && appSettings != null && appSettings.getBody() != null && appSettings.getBody().getLayouts() != null && appSettings.getBody().getLayouts().getOrder() != null ? appSettings.getBody().getLayouts().getOrder().isDeliveryTimeLocalFormat() : getBoolRes(R.bool.enable_default_timezone);
            case ORDER_ENABLE_ONLINE_PAYMENT:
                return dynamicSettingsEnabled && appSettings != null && appSettings.getBody() != null && appSettings.getBody().getLayouts() != null && appSettings.getBody().getLayouts().getOrder() != null ? appSettings.getBody().getLayouts().getOrder().isEnableOnlinePayment() : getBoolRes(R.bool.enable_online_payment);
            default:
                // Keys without a case here, such as the color and layout keys, answer false.
                return false;
        }
    }

    /**
     * Returns URLs and color strings. The logo and splash cases read the cached appSettings and
     * ignore the dynamic-settings switch. The color cases test the switch and read current
     * AppPreferences through getAppColors. Null or unhandled keys return null.
     */
    public String getStringValue(@Nullable SettingKey settingKey) {
        if (settingKey == null)
            return null;
        switch (settingKey) {
            case APP_LOGO_URL:
                // Null when there is no snapshot or body; the logo has no resource fallback, so
                // callers must handle null. APP_NAVBAR_LOGO below returns the same field under the
                // same guard.
                return (appSettings != null && appSettings.getBody() != null) ? appSettings.getBody().getLogo() : null;
            case SPLASH_IMAGE_URL:
                // Stays null when the snapshot or body is missing, and is returned as is in that
                // case.
                String placeHolder = null;
                if (appSettings != null && appSettings.getBody() != null) {
                    // A non-empty splash image wins. If layouts, the splash section or its image
                    // is absent or empty, the body's logo is used instead, so an empty splash
                    // image with a set logo returns the logo.
                    if (appSettings.getBody().getLayouts() != null && appSettings.getBody().getLayouts().getSplashLayout() != null && !TextUtils.isEmpty(appSettings.getBody().getLayouts().getSplashLayout().getImage())) {
                        placeHolder = appSettings.getBody().getLayouts().getSplashLayout().getImage();
                    } else {
                        placeHolder = appSettings.getBody().getLogo();
                    }
                }
                return placeHolder;

            case APP_NAVBAR_LOGO:
                return (appSettings != null && appSettings.getBody() != null) ? appSettings.getBody().getLogo() : null;

            case TOOL_BAR_TEXT_COLOR:
                // Unlike the other color strings, this case treats an empty value as unset, and
                // its fallback is a literal white hex string rather than a resource.
                return dynamicSettingsEnabled && getAppColors() != null && !TextUtils.isEmpty(getAppColors().getToolbarTextColor()) ? getAppColors().getToolbarTextColor() : "#ffffff";

            //get header color
            case HEADER_TEXT_COLOR:
                // Only null is treated as unset here, so an empty textHeader string from the
                // server is returned as is instead of the fallback. SUB_HEADER_TEXT_COLOR below
                // uses the same headerTextViewsColor id as its fallback.
                return dynamicSettingsEnabled && getAppColors() != null && getAppColors().getTextHeader() != null ? getAppColors().getTextHeader() : getStringRes(R.color.headerTextViewsColor);
            //get subheader color
            case SUB_HEADER_TEXT_COLOR:
                return dynamicSettingsEnabled && getAppColors() != null && getAppColors().getTextSubHeader() != null ? getAppColors().getTextSubHeader() : getStringRes(R.color.headerTextViewsColor);
            //get secondary color
            case SECONDARY_TEXT_COLOR:
                return dynamicSettingsEnabled && getAppColors() != null && getAppColors().getTextSecondary() != null ? getAppColors().getTextSecondary() : getStringRes(R.color.colorTextSecondary);
            //get bottom nav background color
            case BOTTOM_NAV_BACKGROUND_COLOR:
                // Tab-bar background follows the same null-only check, falling back to
                // bottomTabBackgroundColor.
                return dynamicSettingsEnabled && getAppColors() != null && getAppColors().getTabsBarBackground() != null ? getAppColors().getTabsBarBackground() : getStringRes(R.color.bottomTabBackgroundColor);
            default:
                // Other keys, including the parsed color keys handled by getColorValue, return
                // null.
                return null;
        }
    }

    /**
     * Static resolver for parsed ARGB colors and layout integers, reading current AppPreferences.
     * Each color case parses a server hex string with Color.parseColor and falls back to a
     * resource color when the value is missing or unreadable. Null or unhandled keys return null.
     */
    public static Integer getColorValue(@Nullable SettingKey settingKey) {
        if (settingKey == null)
            return null;
        // Refreshes the shared static layouts. Only the layout-integer cases from
        // HOME_CATEGORIES_ORIENTATION_TYPE onward read it; the color cases walk getAppSettings
        // directly.
        layouts = getAppLayouts();
        switch (settingKey) {
            case MAIN_BACKGROUND_COLOR:
                // The value must be non-empty before parsing. Color.parseColor throws
                // IllegalArgumentException for strings it cannot read, and the catch turns that
                // into the bundled baseLayoutFramBGColor, so a bad server value in this case
                // returns the resource instead of propagating.
                if (dynamicSettingsEnabled && getAppSettings() != null && getAppSettings().getBody() != null && getAppSettings().getBody().getColors() != null && !TextUtils.isEmpty(getAppSettings().getBody().getColors().getBackgroundMain())) {
                    try {
                        return Color.parseColor(getAppSettings().getBody().getColors().getBackgroundMain());
                    } catch (IllegalArgumentException e) {
                        return AppUtils.getColorCompat(R.color.baseLayoutFramBGColor);
                    }
                } else {
                    return AppUtils.getColorCompat(R.color.baseLayoutFramBGColor);
                }

            case APP_PRIMARY_COLOR:
                // Primary color follows the same parse-or-resource pattern with colorPrimary as
                // its fallback.
                if (dynamicSettingsEnabled && getAppSettings() != null && getAppSettings().getBody() != null && getAppSettings().getBody().getColors() != null && !TextUtils.isEmpty(getAppSettings().getBody().getColors().getPrimaryColor())) {
                    try {
                        return Color.parseColor(getAppSettings().getBody().getColors().getPrimaryColor());
                    } catch (IllegalArgumentException e) {
                        return AppUtils.getColorCompat(R.color.colorPrimary);
                    }
                } else {
                    return AppUtils.getColorCompat(R.color.colorPrimary);
                }

            case SECONDARY_COLOR:
                // Secondary color has no resource fallback: missing, empty or unparseable values
                // give 0, which as an ARGB int is fully transparent black.
                if (dynamicSettingsEnabled && getAppSettings() != null && getAppSettings().getBody() != null && getAppSettings().getBody().getColors() != null && !TextUtils.isEmpty(getAppSettings().getBody().getColors().getSecondaryColor())) {
                    try {
                        return Color.parseColor(getAppSettings().getBody().getColors().getSecondaryColor());
                    } catch (IllegalArgumentException e) {
                        return 0;
                    }
                } else {
                    return 0;
                }

            case ACCENT_COLOR:
                if (dynamicSettingsEnabled && getAppSettings() != null && getAppSettings().getBody() != null && getAppSettings().getBody().getColors() != null && !TextUtils.isEmpty(getAppSettings().getBody().getColors().getAccentColor())) {
                    try {
                        return Color.parseColor(getAppSettings().getBody().getColors().getAccentColor());
                    } catch (IllegalArgumentException e) {
                        return AppUtils.getColorCompat(R.color.colorAccent);
                    }
                } else {
                    return AppUtils.getColorCompat(R.color.colorAccent);
                }

            case APP_TOOLBAR_COLOR:
                // The guard stops at the colors block. An empty toolbar color is handled inside
                // the try and resolves to toolbarBGColor, the same result as a parse failure or
                // dynamic settings being off.
                if (dynamicSettingsEnabled && getAppSettings() != null && getAppSettings().getBody() != null && getAppSettings().getBody().getColors() != null) {
                    try {
                        if (!TextUtils.isEmpty(getAppSettings().getBody().getColors().getToolBarColor())) {
                            return Color.parseColor(getAppSettings().getBody().getColors().getToolBarColor());
                        } else {
                            return AppUtils.getColorCompat(R.color.toolbarBGColor);
                        }
                    } catch (IllegalArgumentException e) {
                        return AppUtils.getColorCompat(R.color.toolbarBGColor);
                    }
                } else {
                    return AppUtils.getColorCompat(R.color.toolbarBGColor);
                }
            //get active tabs bar color
            case BOTTOM_NAV_ACTIVE_COLOR:
                // Gated on the primary color, not the tab-bar color: tabsBarActive is used when
                // set, with primary as the substitute. Example: tabsBarActive "#00ff00" with an
                // empty primary color returns colorNavPrimary, because the gate fails before
                // tabsBarActive is looked at.
                if (dynamicSettingsEnabled && getAppSettings() != null && getAppSettings().getBody() != null && getAppSettings().getBody().getColors() != null && !TextUtils.isEmpty(getAppSettings().getBody().getColors().getPrimaryColor())) {
                    try {
                        return Color.parseColor(!TextUtils.isEmpty(getAppSettings().getBody().getColors().getTabsBarActive()) ? getAppSettings().getBody().getColors().getTabsBarActive() : getAppSettings().getBody().getColors().getPrimaryColor());
                    } catch (IllegalArgumentException e) {
                        return AppUtils.getColorCompat(R.color.colorNavPrimary);
                    }
                } else {
                    return AppUtils.getColorCompat(R.color.colorNavPrimary);
                }

            case BOTTOM_NAV_INACTIVE_COLOR:
                // Inactive tab color has no primary substitute; it is used only when it is
                // non-empty itself.
                if (dynamicSettingsEnabled && getAppSettings() != null && getAppSettings().getBody() != null && getAppSettings().getBody().getColors() != null && !TextUtils.isEmpty(getAppSettings().getBody().getColors().getTabsBarInactive())) {
                    try {
                        return Color.parseColor(getAppSettings().getBody().getColors().getTabsBarInactive());
                    } catch (IllegalArgumentException e) {
                        return AppUtils.getColorCompat(R.color.colorNavAccent);
                    }
                } else {
                    return AppUtils.getColorCompat(R.color.colorNavAccent);
                }

            case BUTTON_ACTIVE_COLOR:
                // Same primary-gated pattern as the active tab color: buttonsActive if set, else
                // primary, else colorBtnBgNormal. A parse failure of whichever string was chosen
                // also yields the resource.
                if (dynamicSettingsEnabled && getAppSettings() != null && getAppSettings().getBody() != null && getAppSettings().getBody().getColors() != null && !TextUtils.isEmpty(getAppSettings().getBody().getColors().getPrimaryColor())) {
                    try {
                        return Color.parseColor(!TextUtils.isEmpty(getAppSettings().getBody().getColors().getButtonsActive()) ? getAppSettings().getBody().getColors().getButtonsActive() : getAppSettings().getBody().getColors().getPrimaryColor());
                    } catch (IllegalArgumentException e) {
                        return AppUtils.getColorCompat(R.color.colorBtnBgNormal);
                    }
                } else {
                    return AppUtils.getColorCompat(R.color.colorBtnBgNormal);
                }

            case BUTTON_INACTIVE_COLOR:
                // Inactive buttons follow the same rule, with buttonsInactive and
                // colorBtnBgDisabled.
                if (dynamicSettingsEnabled && getAppSettings() != null && getAppSettings().getBody() != null && getAppSettings().getBody().getColors() != null && !TextUtils.isEmpty(getAppSettings().getBody().getColors().getPrimaryColor())) {
                    try {
                        return Color.parseColor(!TextUtils.isEmpty(getAppSettings().getBody().getColors().getButtonsInactive()) ? getAppSettings().getBody().getColors().getButtonsInactive() : getAppSettings().getBody().getColors().getPrimaryColor());
                    } catch (IllegalArgumentException e) {
                        return AppUtils.getColorCompat(R.color.colorBtnBgDisabled);
                    }
                } else {
                    return AppUtils.getColorCompat(R.color.colorBtnBgDisabled);
                }

            case BUTTON_TEXT_COLOR:
                // Button text color is parsed from its own field, without a primary gate, falling
                // back to buttonTextColor.
                if (dynamicSettingsEnabled && getAppSettings() != null && getAppSettings().getBody() != null && getAppSettings().getBody().getColors() != null && !TextUtils.isEmpty(getAppSettings().getBody().getColors().getButtonsTextColor())) {
                    try {
                        return Color.parseColor(getAppSettings().getBody().getColors().getButtonsTextColor());
                    } catch (IllegalArgumentException e) {
                        return AppUtils.getColorCompat(R.color.buttonTextColor);
                    }
                } else {
                    return AppUtils.getColorCompat(R.color.buttonTextColor);
                }

            case BADGE_BACKGROUND_COLOR:
                // Badge background reuses the primary color directly, falling back to
                // badgeBgColor.
                if (dynamicSettingsEnabled && getAppSettings() != null && getAppSettings().getBody() != null && getAppSettings().getBody().getColors() != null && !TextUtils.isEmpty(getAppSettings().getBody().getColors().getPrimaryColor())) {
                    try {
                        return Color.parseColor(getAppSettings().getBody().getColors().getPrimaryColor());
                    } catch (IllegalArgumentException e) {
                        return AppUtils.getColorCompat(R.color.badgeBgColor);
                    }
                } else {
                    return AppUtils.getColorCompat(R.color.badgeBgColor);
                }

            case BADGE_TEXT_COLOR:
                // Badge text ignores server settings and returns the bundled color.
                return AppUtils.getColorCompat(R.color.badgeTextColor);

            //categories list orientation
            case HOME_CATEGORIES_ORIENTATION_TYPE:
                // From here the cases return layout integers, not colors. Each needs dynamic
                // settings plus every section on its path; otherwise the matching R.integer
                // resource is used.
                return dynamicSettingsEnabled && layouts != null && layouts.getHomeLayout() != null && layouts.getHomeLayout().getCategories() != null ? layouts.getHomeLayout().getCategories().getListOrientation() : getIntRes(R.integer.home_categories_orientation);
            //categories item layer
            case HOME_CATEGORIES_CELL_TYPE:
                return dynamicSettingsEnabled && layouts != null && layouts.getHomeLayout() != null && layouts.getHomeLayout().getCategories() != null ? layouts.getHomeLayout().getCategories().getItemOrientation() : getIntRes(R.integer.home_category_item_orientation);
            //categories span count
            case HOME_CATEGORIES_SPAN_COUNT:
                // The ternary result is cast to int and boxed back into the Integer return type;
                // the same cast appears on every span-count case.
                return (int) (dynamicSettingsEnabled && layouts != null && layouts.getHomeLayout() != null && layouts.getHomeLayout().getCategories() != null ? layouts.getHomeLayout().getCategories().getSpanCount() : getIntRes(R.integer.home_categories_span_count));

            //brands list orientation
            case HOME_BRANDS_ORIENTATION_TYPE:
                return dynamicSettingsEnabled && layouts != null && layouts.getHomeLayout() != null && layouts.getHomeLayout().getBrands() != null ? layouts.getHomeLayout().getBrands().getListOrientation() : getIntRes(R.integer.home_brands_orientation);
            //slider Layout
            case HOME_SLIDER_TYPE:
                // Presence is tested by value here: a slider type of 0 from the server counts as
                // unset and returns the home_slider_type resource, so the server cannot select 0
                // for this key.
                return dynamicSettingsEnabled && layouts != null && layouts.getHomeLayout() != null && layouts.getHomeLayout().getHomeSliderType() != 0 ? layouts.getHomeLayout().getHomeSliderType() : getIntRes(R.integer.home_slider_type);
            //brands item layer
            case HOME_BRANDS_CELL_TYPE:
                return dynamicSettingsEnabled && layouts != null && layouts.getHomeLayout() != null && layouts.getHomeLayout().getBrands() != null ? layouts.getHomeLayout().getBrands().getItemOrientation() : getIntRes(R.integer.home_brand_item_orientation);
            //brands Grid Column Count
            case HOME_BRANDS_SPAN_COUNT:
                return (int) (dynamicSettingsEnabled && layouts != null && layouts.getHomeLayout() != null && layouts.getHomeLayout().getBrands() != null ? layouts.getHomeLayout().getBrands().getSpanCount() : getIntRes(R.integer.home_brands_span_count));


            //Category Brand
            case CATEGORY_BRANDS_ORIENTATION:
                // Fixed at 2, regardless of settings or resources.
                return 2;

            //collections list orientation
            case HOME_COLLECTIONS_ORIENTATION_TYPE:
                return dynamicSettingsEnabled && layouts != null && layouts.getHomeLayout() != null && layouts.getHomeLayout().getCollection() != null ? layouts.getHomeLayout().getCollection().getListOrientation() : getIntRes(R.integer.home_collection_orientation);
            //collections item layer
            case HOME_COLLECTIONS_CELL_TYPE:
                // Collection cell type has a second dynamic source. With a home layout but no
                // collection block, the product list's item orientation is used, and the resource
                // applies only if that is also missing. Without a home layout, the product list is
                // not consulted.
                if (dynamicSettingsEnabled && layouts != null && layouts.getHomeLayout() != null) {
                    if (layouts.getHomeLayout().getCollection() != null)
                        return layouts.getHomeLayout().getCollection().getItemOrientation();
                    else if (layouts.getProductList() != null)
                        return layouts.getProductList().getItemOrientation();
                    else
                        return getIntRes(R.integer.home_collection_item_cell_view);
                } else
                    return getIntRes(R.integer.home_collection_item_cell_view);
            //collections span count
            case HOME_COLLECTIONS_SPAN_COUNT:
                // Collection span count needs the collection block itself; unlike the cell type,
                // there is no product-list substitute.
                return (int) (dynamicSettingsEnabled && layouts != null && layouts.getHomeLayout() != null && layouts.getHomeLayout().getCollection() != null ? layouts.getHomeLayout().getCollection().getSpanCount() : getIntRes(R.integer.home_collections_span_count));

            //Products list orientation
            case PRODUCTS_ORIENTATION_TYPE:
                // Product list values need only layouts and its productList block, not a home
                // layout.
                return dynamicSettingsEnabled && layouts != null && layouts.getProductList() != null ? layouts.getProductList().getListOrientation() : getIntRes(R.integer.product_list_orientation);
            //products item layer
            case PRODUCTS_CELL_TYPE:
                return dynamicSettingsEnabled && layouts != null && layouts.getProductList() != null ? layouts.getProductList().getItemOrientation() : getIntRes(R.integer.product_item_cell_view);
            //products span count
            case PRODUCTS_SPAN_COUNT:
                return (int) (dynamicSettingsEnabled && layouts != null && layouts.getProductList() != null ? layouts.getProductList().getSpanCount() : getIntRes(R.integer.product_list_span_count));

            //App intro steps
            case APP_INTRO_STEPS_NUMBER:
                // Intro step count comes from the general layout section.
                return dynamicSettingsEnabled && layouts != null && layouts.getGeneralLayout() != null ? layouts.getGeneralLayout().getIntroStepNumber() : getIntRes(R.integer.app_Intro_steps);


            //Default Input Text InputStyle
            case APP_INPUT_TEXT_STYLE:
                // Tests isDynamicSettingsEnabled() and a nullable getTextInputType(), not a nested
                // section. getCustomColor has no case for this key and returns null for it.
                return isDynamicSettingsEnabled() && layouts != null && layouts.getTextInputType() != null ? layouts.getTextInputType() : getIntRes(R.integer.input_text_type);

            //Favorite orientation
            case FAVORITES_LIST_ORIENTATION:
                // Favorites and search values below each need only their own section under
                // layouts.
                return dynamicSettingsEnabled && layouts != null && layouts.getFavorites() != null ? layouts.getFavorites().getListOrientation() : getIntRes(R.integer.favourites_list_orientation);
            //Favorite item layer
            case FAVORITES_ITEM_ORIENTATION:
                return dynamicSettingsEnabled && layouts != null && layouts.getFavorites() != null ? layouts.getFavorites().getItemOrientation() : getIntRes(R.integer.favourites_item_cell_view);
            //Favorite no of columns
            case FAVORITES_SPAN_COUNT:
                return (int) (dynamicSettingsEnabled && layouts != null && layouts.getFavorites() != null ? layouts.getFavorites().getSpanCount() : getIntRes(R.integer.favourites_list_span_count));


            //Search orientation
            case SEARCH_LIST_ORIENTATION:
                return dynamicSettingsEnabled && layouts != null && layouts.getSearch() != null ? layouts.getSearch().getListOrientation() : getIntRes(R.integer.search_list_orientation);
            //Search item layer
            case SEARCH_ITEM_ORIENTATION:
                return dynamicSettingsEnabled && layouts != null && layouts.getSearch() != null ? layouts.getSearch().getItemOrientation() : getIntRes(R.integer.search_item_cell_view);
            //Search no of columns
            case SEARCH_LIST_SPAN_COUNT:
                return (int) (dynamicSettingsEnabled && layouts != null && layouts.getSearch() != null ? layouts.getSearch().getSpanCount() : getIntRes(R.integer.search_list_span_count));
            default:
                // Flag and string keys, as well as CUSTOM_BACKGROUND_COLOR and
                // APP_DRAWER_BG_COLOR, which only getCustomColor handles, return null.
                return null;
        }
    }

    /**
     * Instance counterpart of getColorValue, reading the cached appSettings. It adds
     * CUSTOM_BACKGROUND_COLOR and APP_DRAWER_BG_COLOR and has no case for
     * APP_INPUT_TEXT_STYLE. A null or unlisted key gives null.
     */
    public Integer getCustomColor(@Nullable SettingKey settingKey) {
        // A null key returns null before anything is read.
        if (settingKey == null)
            return null;
        // Layouts are held in a local rather than the shared static field, so calls here neither
        // disturb nor depend on what isFeatureEnabled or getColorValue last stored.
        Layouts appSettingsLayouts = null;
        if (appSettings != null && appSettings.getBody() != null) {
            appSettingsLayouts = appSettings.getBody().getLayouts();
        }

        switch (settingKey) {
            case CUSTOM_BACKGROUND_COLOR:
                // Custom background is a separate server field but shares baseLayoutFramBGColor
                // with the main background as its fallback.
                if (dynamicSettingsEnabled && appSettings != null && appSettings.getBody() != null && appSettings.getBody().getColors() != null && !TextUtils.isEmpty(appSettings.getBody().getColors().getBackgroundCustom())) {
                    try {
                        return Color.parseColor(appSettings.getBody().getColors().getBackgroundCustom());
                    } catch (IllegalArgumentException e) {
                        return AppUtils.getColorCompat(R.color.baseLayoutFramBGColor);
                    }
                } else {
                    return AppUtils.getColorCompat(R.color.baseLayoutFramBGColor);
                }

            //color of drawer background
            case APP_DRAWER_BG_COLOR:
                // The drawer background is taken from the primary color, falling back to
                // drawerMenuBGColor when primary is missing or unparseable.
                if (dynamicSettingsEnabled && appSettings != null && appSettings.getBody() != null && appSettings.getBody().getColors() != null && !TextUtils.isEmpty(appSettings.getBody().getColors().getPrimaryColor())) {
                    try {
                        return Color.parseColor(appSettings.getBody().getColors().getPrimaryColor());
                    } catch (IllegalArgumentException e) {
                        return AppUtils.getColorCompat(R.color.drawerMenuBGColor);
                    }
                } else {
                    return AppUtils.getColorCompat(R.color.drawerMenuBGColor);
                }

            case MAIN_BACKGROUND_COLOR:
                if (dynamicSettingsEnabled && appSettings != null && appSettings.getBody() != null && appSettings.getBody().getColors() != null && !TextUtils.isEmpty(appSettings.getBody().getColors().getBackgroundMain())) {
                    try {
                        return Color.parseColor(appSettings.getBody().getColors().getBackgroundMain());
                    } catch (IllegalArgumentException e) {
                        return AppUtils.getColorCompat(R.color.baseLayoutFramBGColor);
                    }
                } else {
                    return AppUtils.getColorCompat(R.color.baseLayoutFramBGColor);
                }

            case APP_PRIMARY_COLOR:
                if (dynamicSettingsEnabled && appSettings != null && appSettings.getBody() != null && appSettings.getBody().getColors() != null && !TextUtils.isEmpty(appSettings.getBody().getColors().getPrimaryColor())) {
                    try {
                        return Color.parseColor(appSettings.getBody().getColors().getPrimaryColor());
                    } catch (IllegalArgumentException e) {
                        return AppUtils.getColorCompat(R.color.colorPrimary);
                    }
                } else {
                    return AppUtils.getColorCompat(R.color.colorPrimary);
                }

            case SECONDARY_COLOR:
                // As in the static resolver, the secondary color has no resource and resolves to 0
                // when absent or invalid.
                if (dynamicSettingsEnabled && appSettings != null && appSettings.getBody() != null && appSettings.getBody().getColors() != null && !TextUtils.isEmpty(appSettings.getBody().getColors().getSecondaryColor())) {
                    try {
                        return Color.parseColor(appSettings.getBody().getColors().getSecondaryColor());
                    } catch (IllegalArgumentException e) {
                        return 0;
                    }
                } else {
                    return 0;
                }

            case ACCENT_COLOR:
                if (dynamicSettingsEnabled && appSettings != null && appSettings.getBody() != null && appSettings.getBody().getColors() != null && !TextUtils.isEmpty(appSettings.getBody().getColors().getAccentColor())) {
                    try {
                        return Color.parseColor(appSettings.getBody().getColors().getAccentColor());
                    } catch (IllegalArgumentException e) {
                        return AppUtils.getColorCompat(R.color.colorAccent);
                    }
                } else {
                    return AppUtils.getColorCompat(R.color.colorAccent);
                }

            case APP_TOOLBAR_COLOR:
                // Only the colors block is required to enter the dynamic path; the choice among
                // toolbar color, secondary and resource happens inside the try.
                if (dynamicSettingsEnabled && appSettings != null && appSettings.getBody() != null && appSettings.getBody().getColors() != null) {
                    try {
                        if (!TextUtils.isEmpty(appSettings.getBody().getColors().getToolBarColor())) {
                            return Color.parseColor(appSettings.getBody().getColors().getToolBarColor());
                        } else if (!AppUtils.isEmptyOrNullString(appSettings.getBody().getColors().getSecondary())) {
                            return Color.parseColor(appSettings.getBody().getColors().getSecondary());
                        } else
                            return AppUtils.getColorCompat(R.color.toolbarBGColor);
                    } catch (IllegalArgumentException e) {
                        return AppUtils.getColorCompat(R.color.toolbarBGColor);
                    }
                } else {
                    return AppUtils.getColorCompat(R.color.toolbarBGColor);
                }
            //get active tabs bar color
            case BOTTOM_NAV_ACTIVE_COLOR:
                // Tab and button colors use the same primary-gated fallbacks as getColorValue,
                // evaluated against the cached snapshot instead of AppPreferences.
                if (dynamicSettingsEnabled && appSettings != null && appSettings.getBody() != null && appSettings.getBody().getColors() != null && !TextUtils.isEmpty(appSettings.getBody().getColors().getPrimaryColor())) {
                    try {
                        return Color.parseColor(!TextUtils.isEmpty(appSettings.getBody().getColors().getTabsBarActive()) ? appSettings.getBody().getColors().getTabsBarActive() : appSettings.getBody().getColors().getPrimaryColor());
                    } catch (IllegalArgumentException e) {
                        return AppUtils.getColorCompat(R.color.colorNavPrimary);
                    }
                } else {
                    return AppUtils.getColorCompat(R.color.colorNavPrimary);
                }

            case BOTTOM_NAV_INACTIVE_COLOR:
                if (dynamicSettingsEnabled && appSettings != null && appSettings.getBody() != null && appSettings.getBody().getColors() != null && !TextUtils.isEmpty(appSettings.getBody().getColors().getTabsBarInactive())) {
                    try {
                        return Color.parseColor(appSettings.getBody().getColors().getTabsBarInactive());
                    } catch (IllegalArgumentException e) {
                        return AppUtils.getColorCompat(R.color.colorNavAccent);
                    }
                } else {
                    return AppUtils.getColorCompat(R.color.colorNavAccent);
                }

            case BUTTON_ACTIVE_COLOR:
                if (dynamicSettingsEnabled && appSettings != null && appSettings.getBody() != null && appSettings.getBody().getColors() != null && !TextUtils.isEmpty(appSettings.getBody().getColors().getPrimaryColor())) {
                    try {
                        return Color.parseColor(!TextUtils.isEmpty(appSettings.getBody().getColors().getButtonsActive()) ? appSettings.getBody().getColors().getButtonsActive() : appSettings.getBody().getColors().getPrimaryColor());
                    } catch (IllegalArgumentException e) {
                        return AppUtils.getColorCompat(R.color.colorBtnBgNormal);
                    }
                } else {
                    return AppUtils.getColorCompat(R.color.colorBtnBgNormal);
                }

            case BUTTON_INACTIVE_COLOR:
                if (dynamicSettingsEnabled && appSettings != null && appSettings.getBody() != null && appSettings.getBody().getColors() != null && !TextUtils.isEmpty(appSettings.getBody().getColors().getPrimaryColor())) {
                    try {
                        return Color.parseColor(!TextUtils.isEmpty(appSettings.getBody().getColors().getButtonsInactive()) ? appSettings.getBody().getColors().getButtonsInactive() : appSettings.getBody().getColors().getPrimaryColor());
                    } catch (IllegalArgumentException e) {
                        return AppUtils.getColorCompat(R.color.colorBtnBgDisabled);
                    }
                } else {
                    return AppUtils.getColorCompat(R.color.colorBtnBgDisabled);
                }

            case BUTTON_TEXT_COLOR:
                if (dynamicSettingsEnabled && appSettings != null && appSettings.getBody() != null && appSettings.getBody().getColors() != null && !TextUtils.isEmpty(appSettings.getBody().getColors().getButtonsTextColor())) {
                    try {
                        return Color.parseColor(appSettings.getBody().getColors().getButtonsTextColor());
                    } catch (IllegalArgumentException e) {
                        return AppUtils.getColorCompat(R.color.buttonTextColor);
                    }
                } else {
                    return AppUtils.getColorCompat(R.color.buttonTextColor);
                }

            case BADGE_BACKGROUND_COLOR:
                if (dynamicSettingsEnabled && appSettings != null && appSettings.getBody() != null && appSettings.getBody().getColors() != null && !TextUtils.isEmpty(appSettings.getBody().getColors().getPrimaryColor())) {
                    try {
                        return Color.parseColor(appSettings.getBody().getColors().getPrimaryColor());
                    } catch (IllegalArgumentException e) {
                        return AppUtils.getColorCompat(R.color.badgeBgColor);
                    }
                } else {
                    return AppUtils.getColorCompat(R.color.badgeBgColor);
                }

            case BADGE_TEXT_COLOR:
                // Badge text again ignores settings.
                return AppUtils.getColorCompat(R.color.badgeTextColor);

            //categories list orientation
            case HOME_CATEGORIES_ORIENTATION_TYPE:
                // The layout-integer cases below mirror getColorValue's layout cases except
                // APP_INPUT_TEXT_STYLE. They read appSettingsLayouts, so results differ from the
                // static method only when the snapshot and AppPreferences hold different settings.
                return (dynamicSettingsEnabled && appSettingsLayouts != null && appSettingsLayouts.getHomeLayout() != null && appSettingsLayouts.getHomeLayout().getCategories() != null) ? appSettingsLayouts.getHomeLayout()
                        .getCategories().getListOrientation() : getIntRes(R.integer.home_categories_orientation);
            //categories item layer
            case HOME_CATEGORIES_CELL_TYPE:
                return (dynamicSettingsEnabled && appSettingsLayouts != null && appSettingsLayouts.getHomeLayout() != null && appSettingsLayouts.getHomeLayout().getCategories() != null) ? appSettingsLayouts.getHomeLayout()
                        .getCategories().getItemOrientation() : getIntRes(R.integer.home_category_item_orientation);
            //categories span count
            case HOME_CATEGORIES_SPAN_COUNT:
                return (int) ((dynamicSettingsEnabled && appSettingsLayouts != null && appSettingsLayouts.getHomeLayout() != null && appSettingsLayouts.getHomeLayout()
                        .getCategories() != null) ? appSettingsLayouts.getHomeLayout().getCategories().getSpanCount() : getIntRes(R.integer.home_categories_span_count));

            //brands list orientation
            case HOME_BRANDS_ORIENTATION_TYPE:
                return (dynamicSettingsEnabled && appSettingsLayouts != null && appSettingsLayouts.getHomeLayout() != null && appSettingsLayouts.getHomeLayout().getBrands() != null) ? appSettingsLayouts.getHomeLayout()
                        .getBrands().getListOrientation() : getIntRes(R.integer.home_brands_orientation);
            //slider Layout
            case HOME_SLIDER_TYPE:
                // A server slider type of 0 again counts as unset and yields the resource.
                return (dynamicSettingsEnabled && appSettingsLayouts != null && appSettingsLayouts.getHomeLayout() != null && appSettingsLayouts.getHomeLayout().getHomeSliderType() != 0) ? appSettingsLayouts.getHomeLayout()
                        .getHomeSliderType() : getIntRes(R.integer.home_slider_type);
            //brands item layer
            case HOME_BRANDS_CELL_TYPE:
                return (dynamicSettingsEnabled && appSettingsLayouts != null && appSettingsLayouts.getHomeLayout() != null && appSettingsLayouts.getHomeLayout().getBrands() != null) ? appSettingsLayouts.getHomeLayout()
                        .getBrands().getItemOrientation() : getIntRes(R.integer.home_brand_item_orientation);
            //brands Grid Column Count
            case HOME_BRANDS_SPAN_COUNT:
                return (int) ((dynamicSettingsEnabled && appSettingsLayouts != null && appSettingsLayouts.getHomeLayout() != null && appSettingsLayouts.getHomeLayout().getBrands() != null) ? appSettingsLayouts.getHomeLayout()
                        .getBrands().getSpanCount() : getIntRes(R.integer.home_brands_span_count));

            //Category Brand
            case CATEGORY_BRANDS_ORIENTATION:
                // Fixed at 2, as in getColorValue.
                return 2;

            //collections list orientation
            case HOME_COLLECTIONS_ORIENTATION_TYPE:
                return (dynamicSettingsEnabled && appSettingsLayouts != null && appSettingsLayouts.getHomeLayout() != null && appSettingsLayouts.getHomeLayout().getCollection() != null) ? appSettingsLayouts.getHomeLayout()
                        .getCollection().getListOrientation() : getIntRes(R.integer.home_collection_orientation);
            //collections item layer
            case HOME_COLLECTIONS_CELL_TYPE:
                // Nested ternary form of the static collection cell-type chain: collection item
                // orientation, then product list item orientation, then the resource. The product
                // list is reached only when a home layout exists.
                return (dynamicSettingsEnabled && appSettingsLayouts != null && appSettingsLayouts.getHomeLayout() != null) ? (appSettingsLayouts.getHomeLayout().getCollection() != null ?
                        appSettingsLayouts.getHomeLayout().getCollection().getItemOrientation() : (appSettingsLayouts.getProductList() != null ?
                        appSettingsLayouts.getProductList().getItemOrientation() : getIntRes(R.integer.home_collection_item_cell_view))) : getIntRes(R.integer.home_collection_item_cell_view);
            //collections span count
            case HOME_COLLECTIONS_SPAN_COUNT:
                return (int) ((dynamicSettingsEnabled && appSettingsLayouts != null && appSettingsLayouts.getHomeLayout() != null && appSettingsLayouts.getHomeLayout()
                        .getCollection() != null) ? appSettingsLayouts.getHomeLayout().getCollection().getSpanCount() : getIntRes(R.integer.home_collections_span_count));

            //Products list orientation
            case PRODUCTS_ORIENTATION_TYPE:
                return (dynamicSettingsEnabled && appSettingsLayouts != null && appSettingsLayouts.getProductList() != null) ? appSettingsLayouts.getProductList().getListOrientation() : getIntRes(R.integer.product_list_orientation);
            //products item layer
            case PRODUCTS_CELL_TYPE:
                return (dynamicSettingsEnabled && appSettingsLayouts != null && appSettingsLayouts.getProductList() != null) ? appSettingsLayouts.getProductList().getItemOrientation() : getIntRes(R.integer.product_item_cell_view);
            //products span count
            case PRODUCTS_SPAN_COUNT:
                return (int) ((dynamicSettingsEnabled && appSettingsLayouts != null && appSettingsLayouts.getProductList() != null) ? appSettingsLayouts.getProductList().getSpanCount() : getIntRes(R.integer.product_list_span_count));

            //App intro steps
            case APP_INTRO_STEPS_NUMBER:
                return (dynamicSettingsEnabled && appSettingsLayouts != null && appSettingsLayouts.getGeneralLayout() != null) ? appSettingsLayouts.getGeneralLayout()
                        .getIntroStepNumber() : getIntRes(R.integer.app_Intro_steps);

            //Favourite orientation
            case FAVORITES_LIST_ORIENTATION:
                return (dynamicSettingsEnabled && appSettingsLayouts != null && appSettingsLayouts.getFavorites() != null) ? appSettingsLayouts.getFavorites().getListOrientation() : getIntRes(R.integer.favourites_list_orientation);
            //Favourite item layer
            case FAVORITES_ITEM_ORIENTATION:
                return (dynamicSettingsEnabled && appSettingsLayouts != null && appSettingsLayouts.getFavorites() != null) ? appSettingsLayouts.getFavorites().getItemOrientation() : getIntRes(R.integer.favourites_item_cell_view);
            //Favourite no of columns
            case FAVORITES_SPAN_COUNT:
                return (int) ((dynamicSettingsEnabled && appSettingsLayouts != null && appSettingsLayouts.getFavorites() != null) ? appSettingsLayouts.getFavorites().getSpanCount() : getIntRes(R.integer.favourites_list_span_count));

            //Search orientation
            case SEARCH_LIST_ORIENTATION:
                return (dynamicSettingsEnabled && appSettingsLayouts != null && appSettingsLayouts.getSearch() != null) ? appSettingsLayouts.getSearch().getListOrientation() : getIntRes(R.integer.search_list_orientation);
            //Search item layer
            case SEARCH_ITEM_ORIENTATION:
                return (dynamicSettingsEnabled && appSettingsLayouts != null && appSettingsLayouts.getSearch() != null) ? appSettingsLayouts.getSearch().getItemOrientation() : getIntRes(R.integer.search_item_cell_view);
            //Search no of columns
            case SEARCH_LIST_SPAN_COUNT:
                return (int) ((dynamicSettingsEnabled && appSettingsLayouts != null && appSettingsLayouts.getSearch() != null) ? appSettingsLayouts.getSearch().getSpanCount() : getIntRes(R.integer.search_list_span_count));

            default:
                // Flag and string keys, and APP_INPUT_TEXT_STYLE, return null here.
                return null;
        }
    }

    /**
     * Replaces the snapshot read by isFlagEnabled, getStringValue's logo and splash cases, and
     * getCustomColor. It does not write to AppPreferences, so the static methods keep reading
     * whatever AppPreferences holds, and it leaves dynamicSettingsEnabled unchanged. Passing null
     * makes those instance lookups return their resource defaults, false or null.
     */
    public void setAppSettings(AppSettings appSettings) {
        this.appSettings = appSettings;
    }
}
