/*
 * Declares the app's data layer, covering catalog and content fetches, cart, wishlist, addresses,
 * orders, autoship, loyalty, reviews and login, plus stored state such as the selected country,
 * district, settings and notes. Many asynchronous methods take a LifecycleOwner and a
 * ResultCallback whose type argument names what onSuccess receives. A few members instead expose
 * LiveData or register an androidx Observer for ongoing updates. Synchronous getters return stored
 * values directly. The interface fixes no call order, so which getters are filled before a given
 * fetch depends on the implementation.
 */
package com.valnelio.retailakbase.listener;

import android.util.Pair;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.valnelio.retailakbase.appconfig.AppSettingsResolver;
import com.valnelio.retailakbase.data.model.Address;
import com.valnelio.retailakbase.data.model.AppSettings;
import com.valnelio.retailakbase.data.model.BaseHomeResponse;
import com.valnelio.retailakbase.data.model.Concern;
import com.valnelio.retailakbase.data.model.Contact;
import com.valnelio.retailakbase.data.model.Country;
import com.valnelio.retailakbase.data.model.District;
import com.valnelio.retailakbase.data.model.LoyaltyHistory;
import com.valnelio.retailakbase.data.model.LoyaltyInfo;
import com.valnelio.retailakbase.data.model.Popup;
import com.valnelio.retailakbase.data.model.RatingSuccess;
import com.valnelio.retailakbase.data.model.Recipe;
import com.valnelio.retailakbase.data.model.ReviewsList;
import com.valnelio.retailakbase.data.model.User;
import com.valnelio.retailakbase.data.model.UserInfo;
import com.valnelio.retailakbase.data.model.WebPageData;
import com.valnelio.retailakbase.data.model.autoship.Autoship;
import com.valnelio.retailakbase.data.model.autoship.AutoshipBase;
import com.valnelio.retailakbase.data.model.autoship.AutoshipRepetition;
import com.valnelio.retailakbase.data.model.custom_data.CustomIngredients;
import com.valnelio.retailakbase.data.model.dynamic_content.Section;
import com.valnelio.retailakbase.data.model.filter.FilterCriteria;
import com.valnelio.retailakbase.data.model.food.Branches;
import com.valnelio.retailakbase.data.model.food.Store;
import com.valnelio.retailakbase.data.model.order.Order;
import com.valnelio.retailakbase.data.model.order.OrderSuccess;
import com.valnelio.retailakbase.data.model.order.ReturnRequest;
import com.valnelio.retailakbase.data.model.pagination.PaginationData;
import com.valnelio.retailakbase.data.model.pagination.ResponseData;
import com.valnelio.retailakbase.data.model.payment.Checkout;
import com.valnelio.retailakbase.data.model.payment.OrderSummaryCalculation;
import com.valnelio.retailakbase.data.model.payment.PaymentMethod;
import com.valnelio.retailakbase.data.model.payment.PromoCode;
import com.valnelio.retailakbase.data.model.payment.TimeSection;
import com.valnelio.retailakbase.data.model.product.CartItemProduct;
import com.valnelio.retailakbase.data.model.product.CartProduct;
import com.valnelio.retailakbase.data.model.product.Product;
import com.valnelio.retailakbase.data.model.product.SearchSuggestion;
import com.valnelio.retailakbase.data.model.sections.Brand;
import com.valnelio.retailakbase.data.model.sections.Category;
import com.valnelio.retailakbase.data.model.view_attributes.CustomAttribute;
import com.valnelio.retailakbase.data.model.view_attributes.FieldsForm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Async results arrive through ResultCallback. startGuestSession, refreshCart and fetchAppConfig take
 * no callback, so callers get nothing back from them directly.
 */
public interface RetailRepository {

    /**
     * Paired with setIntroShown, which takes no argument, so the interface offers no way to set
     * the flag back to false.
     */
    boolean isIntroShown();

    /**
     * isLoggedIn, isLoyaltyEnabled and isGuestMode are separate methods; the interface ties none of
     * them together, so don't assume one implies another.
     */
    boolean isLoyaltyEnabled();

    /**
     * Success delivers a whole List of Address rather than the single edited address, as do
     * addAddress, addAddressFromMap and updateAddressFields.
     */
    void updateAddress(Address address, LifecycleOwner owner, ResultCallback<List<Address>> callback);

    /**
     * Argument order varies across this interface; here owner comes before the passwords. With
     * ResultCallback<Void>, onSuccess can only receive null, so success carries no data.
     */
    void changePassword(LifecycleOwner owner, String oldPwd, String newPwd, ResultCallback<Void> callback);
  
    /**
     * clearCache, clearCheckoutData, clearCart, resetCart and clearPromoCode are separate calls;
     * the interface does not say that one clears what another holds.
     */
    void clearCache();

    void clearCheckoutData();

    /**
     * Saved as a List but read back from getAvailableLanguages as a Set, so duplicates collapse and
     * order is not part of the contract.
     */
    void saveAvailableLanguages(List<String> languages);

    /**
     * reorder takes an order id; likeReview and dislikeReview take a review id.
     */
    void reorder(int orderId, LifecycleOwner owner, ResultCallback<Void> callback);

    /**
     * Takes a whole Product, while removeWishlistItem takes only an int productId and isFavorite
     * checks a String id.
     */
    void addToWishlist(LifecycleOwner owner, Product product, ResultCallback<Void> callback);

    /**
     * Success returns a PromoCode object, whereas savePromoCode, getPromoCode and clearPromoCode
     * work with a plain String.
     */
    void applyPromoCode(String promoCode, LifecycleOwner owner, ResultCallback<PromoCode> callback);

    void clearCart();

    void setIntroShown();

    void addAddress(Address address, LifecycleOwner owner, ResultCallback<List<Address>> callback);

    void dislikeReview(int reviewId, LifecycleOwner owner, ResultCallback<Void> callback);

    boolean isFavorite(String id);

    /**
     * observer is a LifecycleOwner here, as in likeReview.
     */
    void validateLoyaltyPoints(int id, LifecycleOwner observer, ResultCallback<Void> callback);

    /**
     * Takes no LifecycleOwner, so the caller passes no lifecycle to tie the callback to. The list
     * comes wrapped in ResponseData, unlike the plain list from fetchHomeContent.
     */
    void fetchHomePage(int id, ResultCallback<ResponseData<List<BaseHomeResponse>>> callback);

    /**
     * Read back by getOrderNote. getDeliveryNote and getOrderNowNote are separate getters with no
     * setter declared here.
     */
    void saveOrderNote(String note);

    void fetchSavedAddresses(LifecycleOwner owner, ResultCallback<List<Address>> callback);

    /**
     * type and slug match the first two parameters of fetchProductsFiltered. lang is a String here
     * but an Integer langId in fetchContentPage.
     */
    void fetchFilters(String type, String slug, String lang, LifecycleOwner owner, ResultCallback<List<FilterCriteria>> callback);

    void fetchStores(LifecycleOwner owner, ResultCallback<List<Store>> callback);

    void fetchBranches(LifecycleOwner owner, ResultCallback<List<Branches>> callback);

    void fetchWebPage(String slug, LifecycleOwner owner, ResultCallback<WebPageData> callback);

    /**
     * langId and section are boxed Integers, so null can be passed; type is a primitive int and
     * cannot be null.
     */
    void fetchContentPage(String pageId, Integer langId, Integer section, int type, ResultCallback<ResponseData<List<Section.ContentBase>>> callback);

    void fetchLoyaltyInfo(LifecycleOwner owner, ResultCallback<LoyaltyInfo> callback);

    void updateCartItem(LifecycleOwner owner, CartItemProduct item, ResultCallback<List<CartItemProduct>> callback);

    /**
     * productId is a required int, while itemId is a nullable Integer; removeAutoshipItem uses the
     * same id pair. Success returns a List of CartItemProduct.
     */
    void removeCartItem(LifecycleOwner owner, int productId, Integer itemId, ResultCallback<List<CartItemProduct>> callback);

    void fetchRecentSearches(LifecycleOwner owner, ResultCallback<List<SearchSuggestion>> callback);

    void fetchHomeContent(LifecycleOwner owner, ResultCallback<List<BaseHomeResponse>> callback);

    /**
     * Results arrive through the callback, while getSearchSuggestions separately exposes LiveData
     * with the same element type.
     */
    void fetchSearchSuggestions(String locale, LifecycleOwner owner, ResultCallback<List<SearchSuggestion>> callback);

    void fetchWishlist(LifecycleOwner owner, ResultCallback<List<Product>> callback);

    void fetchRelatedProducts(int relatedId, LifecycleOwner owner, ResultCallback<List<Product>> callback);

    void fetchShippingCountries(LifecycleOwner owner, ResultCallback<List<Country>> callback);

    void fetchProductsByCategory(int id, LifecycleOwner owner, ResultCallback<List<Product>> callback);

    void fetchRecentlyViewed(LifecycleOwner owner, ResultCallback<List<Product>> callback);

    void fetchCountries(LifecycleOwner owner, ResultCallback<List<Country>> callback);

    void fetchLoyaltyHistory(LifecycleOwner owner, ResultCallback<List<LoyaltyHistory>> callback);

    /**
     * getFormFields returns the same ArrayList of FieldsForm type synchronously, with no callback.
     */
    void fetchFormFields(LifecycleOwner owner, ResultCallback<ArrayList<FieldsForm>> callback);

    void fetchProduct(LifecycleOwner owner, int productId, ResultCallback<Product> callback);

    /**
     * sortBy, filters, orderBy, onSale and page are all reference types, so null can be passed for
     * any of them. The paged result arrives as PaginationData.
     */
    void fetchProductsFiltered(String type, String slug, String sortBy, HashMap<String, String> filters, Integer orderBy, Boolean onSale, Integer page, ResultCallback<PaginationData<List<Product>>> callback);

    void startGuestSession(LifecycleOwner owner);

    void fetchOrder(int id, LifecycleOwner owner, ResultCallback<Order> callback);

    void submitRating(LifecycleOwner owner, int orderId, String title, float rating, String comment, ResultCallback<RatingSuccess> callback);

    /**
     * Takes both a country id and a district id, while fetchAllDistricts takes neither.
     */
    void fetchDistricts(int countryId, int districtId, LifecycleOwner owner, ResultCallback<List<District>> callback);

    void fetchAllDistricts(LifecycleOwner owner, ResultCallback<List<District>> callback);

    void registerUser(LifecycleOwner owner, UserInfo info, ResultCallback<User> callback);

    <T> void fetchPagedList(int page, int pageSize, Class<T> clazz, ResultCallback<ResponseData<List<T>>> callback);

    /**
     * Page number and page size are separate ints, as in fetchPagedList, but the result is a
     * ReviewsList rather than ResponseData.
     */
    void fetchReviews(int productId, int pageNumber, int pageSize, ResultCallback<ReviewsList> callback);

    /**
     * Read back through getSelectedDistrict; for countries the pair is saveCountry and
     * getSelectedCountry.
     */
    void setSelectedDistrict(District district);

    void clearSearchHistory();

    /**
     * There are two overloads, one taking a LifecycleOwner and one taking none. Neither returns
     * data, so any refreshed cart state must be read through other members.
     */
    void refreshCart(LifecycleOwner owner);

    void refreshCart();

    void searchBrands(String brand, LifecycleOwner owner, ResultCallback<List<Brand>> callback);

    void fetchCategory(String slug, LifecycleOwner owner, ResultCallback<Category> callback);

    void setCartProducts(List<CartProduct> cartProducts);

    /**
     * page is a nullable Integer, and results come as PaginationData, as in fetchProductsFiltered.
     */
    void searchProducts(String keywords, Integer page, ResultCallback<PaginationData<List<Product>>> callback);

    void sendDeviceToken(String token);

    void updateUserCountry(LifecycleOwner owner, int countryId, ResultCallback<User> userCallback);

    void loginUser(LifecycleOwner owner, UserInfo info, ResultCallback<User> callback);

    void updateUser(LifecycleOwner owner, UserInfo info, ResultCallback<User> callback);

    void resetCart();

    void clearPromoCode();

    /**
     * Takes no owner and no callback, like refreshCart(). fetchAppConfig takes an owner but no
     * callback, and fetchAppSettings returns AppSettings through a callback.
     */
    void refreshConfiguration();

    /**
     * productId is a boxed Integer, so null can be passed.
     */
    void fetchConcerns(Integer productId, ResultCallback<List<Concern>> callback);

    void fetchOrders(LifecycleOwner owner, ResultCallback<List<Order>> callback);

    void fetchCurrentUser(LifecycleOwner owner, ResultCallback<User> callback);

    void fetchAutoshipList(LifecycleOwner owner, ResultCallback<List<Autoship>> callback);

    /**
     * Autoship changes declared here (orderAutoshipNow, updateAutoshipItem, setAutoshipActive,
     * updateAutoship, createAutoship, removeAutoshipItem) each return an Autoship on success;
     * deleteAutoship returns Void.
     */
    void orderAutoshipNow(int autoshipId, LifecycleOwner owner, ResultCallback<Autoship> callback);

    void likeReview(int reviewId, LifecycleOwner observer, ResultCallback<Void> callback);

    void updateAutoshipItem(int autoshipId, CartItemProduct item, LifecycleOwner owner, ResultCallback<Autoship> callback);

    void fetchAppConfig(LifecycleOwner owner);

    void logoutUser(LifecycleOwner owner, ResultCallback<Void> callback);

    /**
     * The boolean formSubmitted is passed beside the Checkout object rather than inside it.
     * Success returns OrderSuccess.
     */
    void placeOrder(Checkout checkout, boolean formSubmitted, LifecycleOwner owner, ResultCallback<OrderSuccess> callback);

    void fetchPopup(LifecycleOwner owner, ResultCallback<Popup> callback);

    void deleteAutoship(int id, LifecycleOwner owner, ResultCallback<Void> callback);

    void fetchTimeSlots(LifecycleOwner owner, ResultCallback<List<TimeSection>> callback);

    void fetchHomeSections(ResultCallback<List<Section>> callback);

    /**
     * Takes an androidx Observer rather than a ResultCallback, and its values are Integer ids, not
     * Product objects.
     */
    void observeWishlistIds(LifecycleOwner owner, Observer<List<Integer>> observer);

    void removeWishlistItem(LifecycleOwner owner, int productId, ResultCallback<Void> callback);

    void fetchAddresses(LifecycleOwner owner, ResultCallback<List<Address>> callback);

    void fetchCustomIngredients(LifecycleOwner owner, ResultCallback<CustomIngredients> callback);

    /**
     * addressId is a nullable Integer, and fields is a map from String keys to Object values. On
     * success the full address list is returned, as in updateAddress.
     */
    void updateAddressFields(Integer addressId, Map<String, Object> fields, LifecycleOwner owner, ResultCallback<List<Address>> callback);

    void submitReturnRequest(ReturnRequest request, LifecycleOwner owner, ResultCallback<Void> callback);

    void setNotificationsEnabled(boolean enabled);

    void setAutoshipActive(int autoshipID, boolean isActive, LifecycleOwner owner, ResultCallback<Autoship> callback);

    void fetchCustomAttributes(ResultCallback<List<CustomAttribute>> callback);

    void fetchActiveAutoships(LifecycleOwner owner, ResultCallback<List<Autoship>> callback);

    void updateAutoship(AutoshipBase autoshipBase, LifecycleOwner owner, ResultCallback<Autoship> callback);

    AppSettingsResolver getRequestStatus();

    District getSelectedDistrict();

    String getPushToken();

    void setAuthToken(String token);

    Country getSelectedCountry();

    /**
     * The boolean checkout is passed alongside the country, while getSelectedCountry takes no such
     * flag.
     */
    void saveCountry(Country country, boolean checkout);

    ArrayList<FieldsForm> getFormFields();

    /**
     * In each Pair, first holds an Integer and second holds a String.
     */
    ArrayList<Pair<Integer, String>> getSocialLinks();

    void createAutoship(AutoshipBase object, LifecycleOwner lifecycleOwner, ResultCallback<Autoship> callback);

    Set<String> getAvailableLanguages();

    LiveData<List<SearchSuggestion>> getSearchSuggestions();

    void requestPasswordReset(LifecycleOwner owner, String email, ResultCallback<Void> callback);

    boolean isLoggedIn();

    String getUserEmail();

    ArrayList<PaymentMethod> getPaymentMethods();

    /**
     * Every location part is passed as a String, including district, unlike setSelectedDistrict,
     * which takes a District object.
     */
    void calculateOrderSummary(LifecycleOwner owner, String district, String governate, String cityOrArea, String subdistrict, ResultCallback<OrderSummaryCalculation> callback);

    Contact getContact2();

    boolean isPushEnabled();

    void fetchSection(String slug, LifecycleOwner owner, ResultCallback<Section> callback);

    /**
     * Returns Section values synchronously, whereas fetchSection and fetchHomeSections deliver
     * them through a callback.
     */
    ArrayList<Section> getCachedSections();

    void fetchSectionContent(int customerType, LifecycleOwner owner, ResultCallback<Section.Content> callback);

    void fetchRecipes(LifecycleOwner owner, ResultCallback<List<Recipe>> callback);

    List<AutoshipRepetition> getAutoshipRepetitions();

    void refreshUser(LifecycleOwner owner, ResultCallback<User> callback);

    void removeAutoshipItem(int autoshipId, int productId, Integer itemId, LifecycleOwner owner, ResultCallback<Autoship> callback);

    AppSettings getAppSettings();

    /**
     * Takes a String token, while loginWithGoogle takes an email and loginUser a UserInfo; all
     * three return a User on success.
     */
    void loginWithFacebook(String token, LifecycleOwner owner, ResultCallback<User> userCallback);

    void fetchAppSettings(LifecycleOwner owner, ResultCallback<AppSettings> callback);

    boolean isGuestMode();

    void deleteAddress(Address address, LifecycleOwner owner, ResultCallback<Void> callback);

    boolean isNotificationEnabled();

    /**
     * Takes a HashMap of updates and returns Void, while updateUser takes a UserInfo and returns
     * the User.
     */
    void updateProfile(LifecycleOwner owner, HashMap<String, Object> updates, ResultCallback<Void> callback);

    /**
     * Observer-based, like observeWishlistIds and observeAddresses, and delivers CartItemProduct
     * lists.
     */
    void observeCartItems(LifecycleOwner owner, Observer<List<CartItemProduct>> observer);

    void addAddressFromMap(Map<String, Object> fields, LifecycleOwner owner, ResultCallback<List<Address>> callback);

    void observeAddresses(LifecycleOwner owner, Observer<List<Address>> observer);

    /**
     * getCartItemCount and getCartCount both return LiveData<Integer>; the interface does not say
     * how their counts differ.
     */
    LiveData<Integer> getCartItemCount();

    void saveRecentSearch(String query);

    String getOrderNote();

    String getDeliveryNote();

    String getPromoCode();

    void fetchBrands(LifecycleOwner owner, ResultCallback<List<Brand>> callback);

    void fetchSubCategories(Integer mainCategoryId, ResultCallback<List<Category>> callback);

    void fetchCategories(LifecycleOwner owner, ResultCallback<List<Category>> callback);

    /**
     * Pairs with setCartProducts; both use CartProduct, not the CartItemProduct of the cart
     * fetches.
     */
    List<CartProduct> getCartProducts();

    LiveData<Integer> getCartCount();

    String getLanguageCode();

    void savePromoCode(String promoCode);

    String getOrderNowNote();

    /**
     * Returned as MutableLiveData, so callers can set or post values on it as well as observe it.
     */
    MutableLiveData<Boolean> getLoadingState();
    void loginWithGoogle(String email, LifecycleOwner owner, ResultCallback<User> callback);
}
