/*
 * Acts as the app's central data facade: each call goes to the server wrapper (apiService), to the
 * local store (localDataSource) or preferences, or to a mix of them, often writing a server result
 * into the local store around the moment it is delivered. Most asynchronous methods tie the
 * caller's callback to a fresh LiveData observed by the caller's LifecycleOwner, so results arrive
 * on the owner's lifecycle. Several reads are cache-first: local data is delivered when present,
 * and a server call refreshes the cache, delivering its own result only when the cache had
 * nothing. Small pieces of in-memory state, such as search suggestions, promo code, order note,
 * cart products, recipe ids and a loading flag, live in LiveData fields on the one shared
 * instance. Feature flags from AppSettingsResolver and boolean resources choose between
 * country-based, configuration-based and resource-based data.
 */
package com.valnelio.retailakbase.data.helpers;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Pair;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.binding.AppLinks;
import com.valnelio.retailakbase.binding.AppLog;
import com.valnelio.retailakbase.binding.AppUtils;
import com.valnelio.retailakbase.appconfig.AppSettingsResolver;
import com.valnelio.retailakbase.appconfig.SettingKey;
import com.valnelio.retailakbase.repository.Resource;
import com.valnelio.retailakbase.listener.ResultCallback;
import com.valnelio.retailakbase.listener.RetailRepository;
import com.valnelio.retailakbase.data.model.Address;
import com.valnelio.retailakbase.data.model.AppSettings;
import com.valnelio.retailakbase.data.model.BaseHomeResponse;
import com.valnelio.retailakbase.data.model.ChangePassword;
import com.valnelio.retailakbase.data.model.Concern;
import com.valnelio.retailakbase.data.model.ConfigNote;
import com.valnelio.retailakbase.data.model.Configuration;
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
import com.valnelio.retailakbase.data.remote.ApiCallback;
import com.valnelio.retailakbase.data.remote.ApiError;
import com.valnelio.retailakbase.ui.base.BaseApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements RetailRepository on top of four singletons: AppRepository for local storage,
 * AppPreferences for key-value settings, ProductRepository for server calls and
 * AppSettingsResolver for feature flags.
 */
public class DataRepository implements RetailRepository {
    /**
     * Created eagerly when the class loads, so the constructor runs once and every getInstance
     * caller shares the same in-memory LiveData fields.
     */
    private static final DataRepository INSTANCE = new DataRepository();
    /**
     * In-memory recent-search list: fetchRecentSearches replaces it and saveRecentSearch prepends
     * to it. Nothing here writes it to disk.
     */
    private final MutableLiveData<List<SearchSuggestion>> searchSuggestions = new MutableLiveData<>();
    private final AppSettingsResolver featureFlags;
    /**
     * Held only in memory through setCartProducts and getCartProducts. It is written with
     * setValue, so writers must be on the main thread.
     */
    private MutableLiveData<List<CartProduct>> cartProducts = new MutableLiveData<>();
    private MutableLiveData<String> promoCode = new MutableLiveData<>();
    private MutableLiveData<String> orderNote = new MutableLiveData<>();
    /**
     * Starts as an empty list, so fetchRecipes always compares against a non-null value. It is
     * posted only when the saved recipe ids actually change.
     */
    private MutableLiveData<List<Integer>> recipeIds = new MutableLiveData<>(new ArrayList<>());
    /**
     * Starts as true. hideLoading posts true again, and other code can change it through the
     * MutableLiveData that getLoadingState returns.
     */
    private MutableLiveData<Boolean> loadingState = new MutableLiveData<>(true);
    private AppRepository localDataSource;
    private AppPreferences preferences;
    private ProductRepository apiService;

    /**
     * Only collects the collaborating singletons; no network or disk work happens during
     * construction.
     */
    private DataRepository() {
        localDataSource = AppRepository.getInstance();
        preferences = AppPreferences.getInstance();
        apiService = ProductRepository.getInstance();
        featureFlags = AppSettingsResolver.getInstance();
    }

    public static DataRepository getInstance() {
        return INSTANCE;
    }

    /**
     * Each call makes a new LiveData and attaches the callback through an observer bound to owner.
     * A value set on it therefore reaches the callback only while owner is at least started, and
     * the observer goes away when owner is destroyed. Wrapping the result in ApiCallback is how
     * most methods below route results back.
     */
    private static <T> MutableLiveData<Resource<T>> createLiveData(LifecycleOwner owner, ResultCallback<T> callback) {
        final MutableLiveData<Resource<T>> resource = new MutableLiveData<>();
        resource.observe(owner, ObserverFactory.liveDataObserver(callback));
        return resource;
    }

    @Override
    public String getPushToken() {
        return preferences.getPushToken();
    }

    @Override
    public void savePromoCode(String code) {
        promoCode.setValue(code);
    }

    public void saveAndRegisterToken(String deviceToken) {
        // The token is stored before sending, so sendDeviceToken sends the same value either
        // way.
        preferences.setPushToken(deviceToken);
        sendDeviceToken(deviceToken);
    }

    @Override
    public ArrayList<PaymentMethod> getPaymentMethods() {
        // On a non-revamp server with country selection on, the selected country supplies the
        // methods; otherwise the cached Configuration does. Both paths return an empty list rather
        // than null, e.g. no selected country gives [].
        if (isFeatureEnabled(SettingKey.ENABLE_COUNTRY_SELECTION) && !BaseApplication.getBooleanResource(R.bool.is_revamp_server)) {
            Country selectedCountry = getSelectedCountry();
            if (selectedCountry != null && !AppUtils.isListEmpty(selectedCountry.getPaymentMethodsData())) {
                return selectedCountry.getPaymentMethodsData();
            }
            return new ArrayList<>();
        }
        Configuration config = getConfiguration();
        if (config != null && !AppUtils.isListEmpty(config.getPaymentMethods()))
            return config.getPaymentMethods();
        else return new ArrayList<>();

    }

    @Override
    public void sendDeviceToken(String newToken) {
        String deviceId = AppUtils.getDeviceId();

        String token = newToken;
        // An empty or null argument falls back to the stored push token, so sendDeviceToken(null)
        // re-sends whatever was saved earlier.
        if (TextUtils.isEmpty(newToken)) {
            token = preferences.getPushToken();
        }

        // The device id from AppUtils is sent with the token, and the outcome is recorded only in
        // preferences.
        apiService.sendDeviceToken(deviceId, token, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void result) {
                // Stores 1 in setLastSelectedIndex on success and 0 on failure; nothing else
                // reacts to the outcome.
                preferences.setLastSelectedIndex(1);
            }

            @Override
            public void onError(ApiError error) {
                preferences.setLastSelectedIndex(0);
            }
        });

    }

    @Override
    public void orderAutoshipNow(int id, LifecycleOwner owner, ResultCallback<Autoship> callback) {
        // The returned autoship is written to the local store before super.onSuccess passes it on
        // to the caller.
        apiService.orderNowAutoship(id, new ApiCallback<Autoship>(createLiveData(owner, callback)) {
            @Override
            public void onSuccess(Autoship data) {
                localDataSource.insertAutoship(data);
                super.onSuccess(data);
            }
        });
    }

    @Override
    public AppSettingsResolver getRequestStatus() {
        return featureFlags;
    }

    @Override
    public void fetchCategory(String categoryId, LifecycleOwner owner, ResultCallback<Category> callback) {
        apiService.getCategoryDetails(categoryId, new ApiCallback<>(createLiveData(owner, callback)));
    }

    @Override
    public Country getSelectedCountry() {
        return preferences.getCountry();
    }

    @Override
    public void searchProducts(String query, Integer page, ResultCallback<PaginationData<List<Product>>> callback) {
        // The callback goes straight to the API layer instead of through createLiveData, so it is
        // not tied to any lifecycle. fetchHomePage, fetchContentPage, fetchPagedList, fetchReviews
        // and fetchConcerns follow the same pattern.
        apiService.searchProducts(query, page, callback);
    }

    @Override
    public void removeCartItem(LifecycleOwner owner, int productId, Integer itemId, ResultCallback<List<CartItemProduct>> callback) {
        // The third constructor argument is always 0 here, as in removeAutoshipItem.
        updateCartItem(owner, new CartItemProduct(productId, itemId, 0), callback);
    }

    @Override
    public void fetchSectionContent(int id, LifecycleOwner owner, ResultCallback<Section.Content> callback) {
        apiService.getContentItemDetails(id, new ApiCallback<>(createLiveData(owner, callback)));
    }

    @Override
    public void observeCartItems(LifecycleOwner owner, Observer<List<CartItemProduct>> observer) {
        // Observers attach directly to the local store's LiveData, so they see every local cart
        // write made by the sync methods in this class.
        localDataSource.getCartItems().observe(owner, observer);
    }

    @Override
    public void fetchDistricts(int countryId, int cityId, LifecycleOwner owner, ResultCallback<List<District>> callback) {
        // With country selection on, countryId and cityId pick districts from the local store, and
        // a countryId of 0 means the selected country. With it off, the full list comes through
        // the cache-first path in fetchAllDistricts.
        if (isFeatureEnabled(SettingKey.ENABLE_COUNTRY_SELECTION)) {
            fetchCountryDistricts(countryId, cityId, owner, callback);
        } else fetchAllDistricts(owner, callback);
    }

    @Override
    public void fetchAutoshipList(LifecycleOwner owner, ResultCallback<List<Autoship>> callback) {
        apiService.getAutoships(new ApiCallback<List<Autoship>>(createLiveData(owner, callback)) {
            @Override
            public void onSuccess(List<Autoship> data) {
                // The server list replaces the whole local autoship set before delivery.
                // fetchActiveAutoships observers then receive that list through the local
                // LiveData.
                localDataSource.replaceAutoships(data, ObserverFactory.emptyObserver());
                super.onSuccess(data);
            }
        });
    }

    @Override
    public void fetchActiveAutoships(LifecycleOwner owner, ResultCallback<List<Autoship>> callback) {
        // A one-element array acts as a flag the lambda can change. Each call gets its own, so
        // separate observers track their first load separately.
        final boolean[] firstLoad = {true};
        // Observes for the owner's lifetime, so handleAutoshipsChange runs on every change of the
        // local list, not just once.
        localDataSource.getAutoships().observe(owner, list -> handleAutoshipsChange(owner, callback, firstLoad, list));
    }

    @Override
    public void fetchRecipes(LifecycleOwner owner, ResultCallback<List<Recipe>> callback) {
        apiService.getSavedRecipes(new ApiCallback<List<Recipe>>(createLiveData(owner, callback)) {
            @Override
            public void onSuccess(List<Recipe> data) {
                super.onSuccess(data);
                // Ids are rebuilt from the delivered list after the caller is notified. Null or
                // empty data gives an empty list.
                List<Integer> ids = new ArrayList<>();
                if (!AppUtils.isListEmpty(data)) {
                    for (Recipe recipe : data) {
                        ids.add(recipe.getId());
                    }
                }
                // List equality compares elements in order, so [3, 5] against [5, 3] counts as a
                // change and is posted. An identical list posts nothing and observers stay quiet.
                // postValue may be called from any thread.
                if (!Objects.equals(ids, recipeIds.getValue()))
                    recipeIds.postValue(ids);
            }
        });
    }

    @Override
    public void fetchAllDistricts(LifecycleOwner owner, ResultCallback<List<District>> callback) {
        // Delegating with 0, 0 makes fetchCountryDistricts fall back to the selected country.
        if (isFeatureEnabled(SettingKey.ENABLE_COUNTRY_SELECTION)) {
            fetchCountryDistricts(0, 0, owner, callback);
        } else {
            ApiCallback<List<District>> apiCallback = new ApiCallback<List<District>>(createLiveData(owner, callback)) {
                @Override
                public void onSuccess(List<District> data) {
                    // Local districts reach the caller only when non-empty. loadDistricts then
                    // always refreshes from the server and delivers only when the local list was
                    // empty. For example, with 12 cached districts the caller gets those 12 and
                    // the cache is refreshed silently.
                    if (!AppUtils.isListEmpty(data)) super.onSuccess(data);
                    loadDistricts(data.isEmpty(), liveData);
                }

                @Override
                public void onError(ApiError apiError) {
                    // When the local read fails, the server's result or error is forced through to
                    // the caller on the same live data.
                    loadDistricts(true, liveData);
                }
            };
            // The local store reports through the ApiCallback, so a cached result arrives on the
            // same live data that a server result would use.
            localDataSource.loadAllDistricts(apiCallback);
        }
    }

    @Override
    public void fetchPopup(LifecycleOwner owner, ResultCallback<Popup> callback) {
        apiService.getHomePopup(new ApiCallback<>(createLiveData(owner, callback)));
    }

    @Override
    public void fetchHomeContent(LifecycleOwner owner, ResultCallback<List<BaseHomeResponse>> callback) {
        apiService.getOrderSuggestion(new ApiCallback<>(createLiveData(owner, callback)));
    }

    @Override
    public void fetchHomePage(int id, ResultCallback<ResponseData<List<BaseHomeResponse>>> callback) {
        apiService.getHome(id, callback);
    }

    @Override
    public void fetchContentPage(String type, Integer section, Integer limit, int page, ResultCallback<ResponseData<List<Section.ContentBase>>> callback) {
        apiService.getContentList(type, section, limit, page, callback);
    }

    @Override
    public void validateLoyaltyPoints(int id, LifecycleOwner owner, ResultCallback<Void> callback) {
        apiService.validateLoyaltyPoints(id, new ApiCallback<>(createLiveData(owner, callback)));
    }

    @Override
    public void fetchSection(String id, LifecycleOwner owner, ResultCallback<Section> callback) {
        apiService.getSectionContent(id, new ApiCallback<>(createLiveData(owner, callback)));
    }

    @Override
    public void fetchRecentSearches(LifecycleOwner owner, ResultCallback<List<SearchSuggestion>> callback) {
        apiService.getRecentlySearched(new ApiCallback<List<SearchSuggestion>>(createLiveData(owner, callback)) {
            @Override
            public void onSuccess(List<SearchSuggestion> data) {
                // Null or empty results are stored as an empty list. The shared list is set before
                // the caller's callback runs.
                searchSuggestions.setValue(AppUtils.isListEmpty(data) ? new ArrayList<>() : data);
                super.onSuccess(data);
            }
        });
    }

    @Override
    public void fetchWishlist(LifecycleOwner owner, ResultCallback<List<Product>> callback) {
        apiService.getFavorites(new ApiCallback<List<Product>>(createLiveData(owner, callback)) {
            @Override
            public void onSuccess(List<Product> data) {
                super.onSuccess(data);
                // Local favourite ids are replaced after delivery, so observeWishlistIds observers
                // end up matching the server's wishlist.
                localDataSource.replaceProductIds(data);
            }
        });
    }

    @Override
    public void fetchRelatedProducts(int id, LifecycleOwner owner, ResultCallback<List<Product>> callback) {
        apiService.getRelatedProducts(id, new ApiCallback<>(createLiveData(owner, callback)));
    }

    @Override
    public void fetchTimeSlots(LifecycleOwner owner, ResultCallback<List<TimeSection>> callback) {
        apiService.getDeliverTimeSections(new ApiCallback<>(createLiveData(owner, callback)));
    }

    @Override
    public void changePassword(LifecycleOwner owner, String oldPassword, String newPassword, ResultCallback<Void> callback) {
        apiService.changePassword(new ChangePassword(newPassword, oldPassword), new ApiCallback<>(createLiveData(owner, callback)));
    }

    @Override
    public void updateProfile(LifecycleOwner owner, HashMap<String, Object> params, ResultCallback<Void> callback) {
        apiService.buildCustomItem(params, new ApiCallback<Void>(createLiveData(owner, callback)) {
            @Override
            public void onSuccess(Void data) {
                // A successful update triggers a cart refresh from the server. That refresh
                // reports through its own live data, not through this callback.
                refreshCartItems(owner, ObserverFactory.emptyObserver());
                super.onSuccess(data);
            }
        });
    }

    @Override
    public <T> void fetchPagedList(int page, int perPage, Class<T> classTag, ResultCallback<ResponseData<List<T>>> callback) {
        apiService.getHomeSection(page, perPage, classTag, callback);
    }

    @Override
    public void fetchBrands(LifecycleOwner owner, ResultCallback<List<Brand>> callback) {
        // Passes null where searchBrands passes the query string.
        apiService.getBrands(null, new ApiCallback<>(createLiveData(owner, callback)));
    }

    @Override
    public void searchBrands(String query, LifecycleOwner owner, ResultCallback<List<Brand>> callback) {
        apiService.getBrands(query, new ApiCallback<>(createLiveData(owner, callback)));
    }

    @Override
    public void fetchRecentlyViewed(LifecycleOwner owner, ResultCallback<List<Product>> callback) {
        apiService.getRecentlyViewed(new ApiCallback<>(createLiveData(owner, callback)));
    }

    @Override
    public void fetchCategories(LifecycleOwner owner, ResultCallback<List<Category>> callback) {
        // Passes null where fetchSubCategories passes a category id.
        apiService.getCategories(null, new ApiCallback<>(createLiveData(owner, callback)));
    }

    @Override
    public void fetchSubCategories(Integer id, ResultCallback<List<Category>> callback) {
        apiService.getCategories(id, callback);
    }

    @Override
    public void reorder(int id, LifecycleOwner owner, ResultCallback<Void> callback) {
        apiService.reOrderProducts(id, new ApiCallback<Void>(createLiveData(owner, callback)) {
            @Override
            public void onSuccess(Void data) {
                // refreshCart starts before delivery but runs asynchronously, so the local cart
                // may still be updating when the caller is notified.
                refreshCart();
                super.onSuccess(data);
            }
        });
    }

    @Override
    public void setNotificationsEnabled(boolean enabled) {
        preferences.setNotificationsEnabled(enabled);
    }

    @Override
    public void logoutUser(LifecycleOwner owner, ResultCallback<Void> callback) {
        // Local user data, cart, addresses and cached lists are cleared through clearAllData
        // before the stored token is removed.
        clearAllData(ObserverFactory.emptyObserver());
        // The session ends with its token (a null string removes the key).
        preferences.setToken(null);
    }

    @Override
    public void saveRecentSearch(String query) {
        List<SearchSuggestion> suggestions = searchSuggestions.getValue();
        if (AppUtils.isListEmpty(suggestions)) suggestions = new ArrayList<>();
        // Prepends the query, so stored ['shoes'] plus 'bag' gives ['bag', 'shoes']. There is no
        // duplicate check. The existing list is changed in place and then re-published with
        // setValue, which needs the main thread.
        suggestions.add(0, new SearchSuggestion(query));
        searchSuggestions.setValue(suggestions);
    }

    @Override
    public void updateUser(LifecycleOwner owner, UserInfo userInfo, ResultCallback<User> callback) {
        apiService.updateProfile(userInfo, new ApiCallback<User>(createLiveData(owner, callback)) {
            @Override
            public void onSuccess(User data) {
                // The server copy replaces the local user before the caller hears of it.
                localDataSource.replaceUser(data, ObserverFactory.emptyObserver());
                super.onSuccess(data);
            }
        });
    }

    @Override
    public void registerUser(LifecycleOwner owner, UserInfo userInfo, ResultCallback<User> callback) {
        apiService.signUp(userInfo, new ApiCallback<User>(createLiveData(owner, callback)) {
            @Override
            public void onSuccess(User data) {
                // saveUserSession runs before delivery, so the token and local user are already
                // stored when the caller reacts.
                saveUserSession(data);
                super.onSuccess(data);
            }
        });
    }

    @Override
    public void fetchCustomIngredients(LifecycleOwner owner, ResultCallback<CustomIngredients> callback) {
        apiService.getCustomIngredients(new ApiCallback<>(createLiveData(owner, callback)));
    }

    @Override
    public void loginWithGoogle(String email, LifecycleOwner owner, ResultCallback<User> callback) {
        apiService.loginWithGoogle(email, new ApiCallback<User>(createLiveData(owner, callback)) {
            @Override
            public void onSuccess(User data) {
                saveUserSession(data);
                super.onSuccess(data);
                // After the session is saved and the caller notified, the wishlist is fetched with
                // an empty callback only to refresh the local favourite ids through fetchWishlist.
                fetchWishlist(owner, new ResultCallback<List<Product>>() {
                    @Override
                    public void onSuccess(List<Product> result) {

                    }

                    @Override
                    public void onError(ApiError error) {

                    }
                });
            }
        });
    }

    @Override
    public void loginWithFacebook(String token, LifecycleOwner owner, ResultCallback<User> callback) {
        apiService.loginWithFacebook(token, new ApiCallback<User>(createLiveData(owner, callback)) {
            @Override
            public void onSuccess(User data) {
                saveUserSession(data);
                super.onSuccess(data);
                // Same wishlist refresh as the Google login path, after the session is stored and
                // the caller is notified.
                fetchWishlist(owner, new ResultCallback<List<Product>>() {
                    @Override
                    public void onSuccess(List<Product> result) {

                    }

                    @Override
                    public void onError(ApiError error) {

                    }
                });
            }
        });

    }

    @Override
    public void loginUser(LifecycleOwner owner, UserInfo userInfo, ResultCallback<User> callback) {
        apiService.login(userInfo, new ApiCallback<User>(createLiveData(owner, callback)) {
            @Override
            public void onSuccess(User data) {
                saveUserSession(data);
                super.onSuccess(data);
                // Same wishlist refresh as the social logins, so favourite ids match the newly
                // logged-in account.
                fetchWishlist(owner, new ResultCallback<List<Product>>() {
                    @Override
                    public void onSuccess(List<Product> result) {

                    }

                    @Override
                    public void onError(ApiError error) {

                    }
                });
            }
        });
    }

    @Override
    public void fetchCurrentUser(LifecycleOwner owner, ResultCallback<User> callback) {
        // Cache-first: a stored user is delivered through localLiveData. Only an empty-result
        // error goes to the server, which delivers through its own new live data because
        // isUserForced is true. Any other local error is delivered as is.
        MutableLiveData<Resource<User>> localLiveData = createLiveData(owner, callback);
        localDataSource.loadUser(new ResultCallback<User>() {
            @Override
            public void onSuccess(User result) {
                localLiveData.setValue(new Resource<>(result));
            }

            @Override
            public void onError(ApiError error) {
                // nothing stored locally: load the profile from the server
                if (error.isEmptyResult) {
                    fetchUserProfile(true, null, owner, callback);
                } else localLiveData.setValue(new Resource<>(error));
            }
        });
    }

    @Override
    public void requestPasswordReset(LifecycleOwner lifecycleOwner, String email, ResultCallback<Void> callback) {
        apiService.resetPassword(email, new ApiCallback<>(createLiveData(lifecycleOwner, callback)));
    }

    @Override
    public void removeAutoshipItem(int autoshipId, int productId, Integer itemId, LifecycleOwner owner, ResultCallback<Autoship> callback) {
        updateAutoshipItem(autoshipId, new CartItemProduct(productId, itemId, 0), owner, callback);
    }

    @Override
    public void fetchHomeSections(ResultCallback<List<Section>> callback) {
        apiService.getDynamicContentSections(new ResultCallback<List<Section>>() {
            @Override
            public void onSuccess(List<Section> result) {
                if (callback != null) callback.onSuccess(result);
                // Cached after the optional callback runs. The cast needs the API to hand back an
                // ArrayList.
                preferences.setSections((ArrayList<Section>) result);
            }

            @Override
            public void onError(ApiError error) {
                if (callback != null) callback.onError(error);
            }
        });
    }

    @Override
    public void fetchAppConfig(LifecycleOwner owner) {
        // isUserForced is false, so the server districts are only written to the local store and
        // the callbacks below never receive anything.
        loadDistricts(false, createLiveData(owner, new ResultCallback<List<District>>() {
            @Override
            public void onSuccess(List<District> result) {
                //no operation as auto-cache
            }

            @Override
            public void onError(ApiError error) {
                //no operation as auto-cache
            }
        }));
    }

    @Override
    public void fetchStores(LifecycleOwner owner, ResultCallback<List<Store>> callback) {
        apiService.getStores(new ApiCallback<>(createLiveData(owner, callback)));
    }

    @Override
    public void updateCartItem(LifecycleOwner owner, CartItemProduct product, ResultCallback<List<CartItemProduct>> callback) {
        MutableLiveData<Resource<List<CartItemProduct>>> resource = createLiveData(owner, callback);
        // The one-item list is what addProductsToCart sends. product is kept separately so
        // syncCartItem can check its quantity.
        List<CartItemProduct> products = new ArrayList<>();
        products.add(product);
        // When isGuestMode() or isLoggedIn() is true, the item is sent at once. Otherwise
        // refreshUserSession runs first and the item is sent only after it succeeds. Its error is
        // reported on this call's resource, and the item is then never sent.
        if (isGuestMode() || isLoggedIn()) {
            syncCartItem(product, products, resource);
            return;
        }
        refreshUserSession(owner, new ResultCallback<User>() {
            @Override
            public void onSuccess(User result) {
                syncCartItem(product, products, resource);
            }

            @Override
            public void onError(ApiError error) {
                resource.setValue(new Resource<>(error));
            }
        });
    }

    @Override
    public void fetchFilters(String categoryId, String productId, String brandId, LifecycleOwner owner, ResultCallback<List<FilterCriteria>> callback) {
        // The API call takes brandId first, unlike this method's own parameter order.
        apiService.getFilterCriteria(brandId, categoryId, productId, new ApiCallback<>(createLiveData(owner, callback)));
    }

    @Override
    public void fetchOrders(LifecycleOwner owner, ResultCallback<List<Order>> callback) {
        apiService.getOrdersHistory(new ApiCallback<>(createLiveData(owner, callback)));
    }

    @Override
    public void fetchProduct(LifecycleOwner owner, int productId, ResultCallback<Product> callback) {
        // The numeric id is sent as a string.
        apiService.getProductDetails(String.valueOf(productId), new ApiCallback<>(createLiveData(owner, callback)));
    }

    @Override
    public void fetchBranches(LifecycleOwner owner, ResultCallback<List<Branches>> callback) {
        apiService.getBranches(new ApiCallback<>(createLiveData(owner, callback)));
    }

    @Override
    public void updateAutoshipItem(int id, CartItemProduct autoshipItem, LifecycleOwner owner, ResultCallback<Autoship> callback) {
        apiService.addProductsToAutoship(id, autoshipItem, new ApiCallback<Autoship>(createLiveData(owner, callback)) {
            @Override
            public void onSuccess(Autoship data) {
                // Inserted locally before delivery, as in orderAutoshipNow and updateAutoship.
                localDataSource.insertAutoship(data);
                super.onSuccess(data);
            }
        });
    }

    @Override
    public void deleteAutoship(int id, LifecycleOwner owner, ResultCallback<Void> callback) {
        apiService.deleteAutoship(id, new ApiCallback<Void>(createLiveData(owner, callback)) {
            @Override
            public void onSuccess(Void data) {
                // The local row is deleted only after the server confirms, so a failed call leaves
                // the local autoships untouched.
                localDataSource.deleteAutoshipById(id);
                super.onSuccess(data);
            }
        });
    }

    @Override
    public List<AutoshipRepetition> getAutoshipRepetitions() {
        return preferences.getAutoshipRepetitions();
    }

    @Override
    public void placeOrder(Checkout checkout, boolean clearPromo, LifecycleOwner owner, ResultCallback<OrderSuccess> callback) {
        apiService.checkout(checkout, new ApiCallback<OrderSuccess>(createLiveData(owner, callback)) {
            @Override
            public void onSuccess(OrderSuccess data) {
                super.onSuccess(data);
                // The caller is notified first. The local cart is then cleared only when
                // clearPromo is false.
                if (!clearPromo) {
                    localDataSource.clearCart();
                }
                // Logged-in users have their session cleared and profile reloaded through
                // refreshUserProfile, which stores the user without delivering it.
                if (isLoggedIn()) refreshUserProfile(owner);
                else localDataSource.deleteUserById(data.getGainedPoints());
            }
        });
    }

    @Override
    public ArrayList<Section> getCachedSections() {
        return preferences.getSections();
    }

    @Override
    public void updateUserCountry(LifecycleOwner owner, int id, ResultCallback<User> callback) {
        apiService.updateUserCountry(id, new ApiCallback<User>(createLiveData(owner, callback)) {
            @Override
            public void onSuccess(User data) {
                localDataSource.replaceUser(data, ObserverFactory.emptyObserver());
                super.onSuccess(data);
            }
        });
    }

    @Override
    public ArrayList<Pair<Integer, String>> getSocialLinks() {
        ArrayList<Pair<Integer, String>> socialLinks = new ArrayList<>();
        // Links come only from revamp-server settings. If settings, body or social media is
        // missing, the result is null rather than an empty list.
        boolean hasMedia = (BaseApplication.getBooleanResource(R.bool.is_revamp_server)) && getAppSettings() != null
                && getAppSettings().getBody() != null && getAppSettings().getBody().getSocialMedia() != null;
        if (!hasMedia) return null;
        AppSettings.SocialMedia socialMedia = getAppSettings().getBody().getSocialMedia();
        // Links are added in a fixed order as (drawable id, url) pairs, and empty or null ones are
        // skipped. With only Instagram and YouTube set, the result is two pairs with Instagram
        // first.
        if (!AppUtils.isEmptyOrNullString(socialMedia.getFacebook())) {
            socialLinks.add(new Pair<>(R.drawable.ic_social_facebook, socialMedia.getFacebook()));
        }
        if (!AppUtils.isEmptyOrNullString(socialMedia.getWhatsApp())) {
            socialLinks.add(new Pair<>(R.drawable.ic_social_whatsapp, socialMedia.getWhatsApp()));
        }

        if (!AppUtils.isEmptyOrNullString(socialMedia.getInstagram())) {
            socialLinks.add(new Pair<>(R.drawable.ic_social_instagram, socialMedia.getInstagram()));
        }

        if (!AppUtils.isEmptyOrNullString(socialMedia.getTwitter())) {
            socialLinks.add(new Pair<>(R.drawable.ic_social_twitter, socialMedia.getTwitter()));
        }

        if (!AppUtils.isEmptyOrNullString(socialMedia.getLinkedIn())) {
            socialLinks.add(new Pair<>(R.drawable.ic_social_linkedin, socialMedia.getLinkedIn()));
        }

        if (!AppUtils.isEmptyOrNullString(socialMedia.getYoutube())) {
            socialLinks.add(new Pair<>(R.drawable.ic_social_youtube, socialMedia.getYoutube()));
        }

        if (!AppUtils.isEmptyOrNullString(socialMedia.getPinterest())) {
            socialLinks.add(new Pair<>(R.drawable.ic_social_pinterest, socialMedia.getPinterest()));
        }

        return socialLinks;
    }

    public boolean isFeatureEnabled(SettingKey key) {
        // Asks the resolver that saveSettings feeds, so the answer can change after
        // fetchAppSettings stores new settings.
        return featureFlags.isFlagEnabled(key);
    }

    @Override
    public void fetchCustomAttributes(ResultCallback<List<CustomAttribute>> callback) {
        // Cache-first: a non-empty cached list is returned synchronously. Otherwise the server
        // call both answers the callback and fills the cache.
        ArrayList<CustomAttribute> customAttributes = preferences.getCustomAttributes();
        if (AppUtils.isListEmpty(customAttributes)) {
            fetchCustomAttributesFromServer(callback);
        } else {
            callback.onSuccess(customAttributes);
        }
    }

    @Override
    public void calculateOrderSummary(LifecycleOwner owner, String taxName, String code, String tax, String detailName, ResultCallback<OrderSummaryCalculation> callback) {
        apiService.getCartCalculation(taxName, code, tax, detailName, new ApiCallback<>(createLiveData(owner, callback)));
    }

    @Override
    public void addAddress(Address address, LifecycleOwner owner, ResultCallback<List<Address>> callback) {
        apiService.addAddress(address, new ApiCallback<List<Address>>(createLiveData(owner, callback)) {
            @Override
            public void onSuccess(List<Address> data) {
                super.onSuccess(data);
                // An empty or null result leaves no stored addresses.
                if (!AppUtils.isListEmpty(data)) {
                    localDataSource.replaceAddresses(data, ObserverFactory.emptyObserver());
                } else {
                    localDataSource.clearAddresses();
                }
            }
        });
    }

    @Override
    public boolean isPushEnabled() {
        return !TextUtils.isEmpty(preferences.getPushToken()) && preferences.getVersionCode() == 0;
    }

    @Override
    public void submitRating(LifecycleOwner owner, int id, String title, float rating, String comment, ResultCallback<RatingSuccess> callback) {
        apiService.reviewProduct(id, title, rating, comment, new ApiCallback<>(createLiveData(owner, callback)));
    }

    @Override
    public void fetchReviews(int id, int page, int limit, ResultCallback<ReviewsList> callback) {
        apiService.getProductReviewList(id, page, limit, callback);
    }

    @Override
    public void addAddressFromMap(Map<String, Object> map, LifecycleOwner owner, ResultCallback<List<Address>> callback) {
        apiService.addAddressFromMap(map, new ApiCallback<List<Address>>(createLiveData(owner, callback)) {
            @Override
            public void onSuccess(List<Address> data) {
                super.onSuccess(data);
                // As in addAddress, an empty or null result leaves no stored addresses.
                if (!AppUtils.isListEmpty(data)) {
                    localDataSource.replaceAddresses(data, ObserverFactory.emptyObserver());
                } else {
                    localDataSource.clearAddresses();
                }
            }
        });
    }

    @Override
    public void updateAddressFields(Integer id, Map<String, Object> map, LifecycleOwner owner, ResultCallback<List<Address>> callback) {
        // Unlike addAddress, the result replaces local addresses with no empty-list check.
        apiService.updateAddressFields(id, map, new ApiCallback<List<Address>>(createLiveData(owner, callback)) {
            @Override
            public void onSuccess(List<Address> data) {
                super.onSuccess(data);
                localDataSource.replaceAddresses(data, ObserverFactory.emptyObserver());
            }
        });
    }

    @Override
    public void fetchOrder(int key, LifecycleOwner owner, ResultCallback<Order> callback) {
        apiService.getOrderDetails(key, new ApiCallback<>(createLiveData(owner, callback)));
    }

    @Override
    public void fetchLoyaltyHistory(LifecycleOwner owner, ResultCallback<List<LoyaltyHistory>> callback) {
        apiService.getLoyaltyHistory(new ApiCallback<>(createLiveData(owner, callback)));
    }

    @Override
    public void fetchLoyaltyInfo(LifecycleOwner owner, ResultCallback<LoyaltyInfo> callback) {
        apiService.getLoyaltyInfo(new ApiCallback<>(createLiveData(owner, callback)));
    }

    @Override
    public void fetchConcerns(Integer productId, ResultCallback<List<Concern>> callback) {
        apiService.getConcerns(productId, callback);
    }

    @Override
    public void saveAvailableLanguages(List<String> languages) {
        // A null or empty list calls clearSelectedCountry instead of storing anything.
        // Otherwise the order and duplicates are lost in the set.
        if (AppUtils.isListEmpty(languages)) preferences.clearSelectedCountry();
        else {
            Set<String> stringSet = new HashSet<>(languages);
            preferences.setSelectedTags(stringSet);
        }
    }

    @Override
    public void fetchSearchSuggestions(String key, LifecycleOwner owner, ResultCallback<List<SearchSuggestion>> callback) {
        apiService.getSearchSuggestions(key, new ApiCallback<>(createLiveData(owner, callback)));
    }

    @Override
    public void submitReturnRequest(ReturnRequest request, LifecycleOwner owner, ResultCallback<Void> callback) {
        apiService.returnOrderItems(request, new ApiCallback<>(createLiveData(owner, callback)));
    }

    @Override
    public void applyPromoCode(String key, LifecycleOwner owner, ResultCallback<PromoCode> callback) {
        apiService.validatePromoCode(key, new ApiCallback<>(createLiveData(owner, callback)));
    }

    @Override
    public void setAutoshipActive(int id, boolean active, LifecycleOwner owner, ResultCallback<Autoship> callback) {
        apiService.startStopAutoship(id, active, new ApiCallback<Autoship>(createLiveData(owner, callback)) {
            @Override
            public void onSuccess(Autoship data) {
                // Only the status and next delivery date from the response are copied into the
                // local autoship with this id.
                localDataSource.updateAutoship(id, data.isStatus(), data.getNextDeliverDate());
                super.onSuccess(data);
            }
        });
    }

    @Override
    public void fetchWebPage(String key, LifecycleOwner owner, ResultCallback<WebPageData> callback) {
        apiService.getWebViewData(key, new ApiCallback<>(createLiveData(owner, callback)));
    }

    @Override
    public void updateAddress(Address address, LifecycleOwner owner, ResultCallback<List<Address>> callback) {
        apiService.updateAddress(address, new ApiCallback<List<Address>>(createLiveData(owner, callback)) {
            @Override
            public void onSuccess(List<Address> data) {
                super.onSuccess(data);
                localDataSource.replaceAddresses(data, ObserverFactory.emptyObserver());
            }
        });
    }

    @Override
    public void deleteAddress(Address address, LifecycleOwner owner, ResultCallback<Void> callback) {
        // Only the server is changed here. Local addresses stay as they are until a later fetch
        // replaces them.
        apiService.deleteAddress(address.getId(), new ApiCallback<>(createLiveData(owner, callback)));
    }

    @Override
    public void fetchAddresses(LifecycleOwner owner, ResultCallback<List<Address>> callback) {
        apiService.getAddressList(new ApiCallback<List<Address>>(createLiveData(owner, callback)) {
            @Override
            public void onSuccess(List<Address> data) {
                super.onSuccess(data);
                localDataSource.replaceAddresses(data, ObserverFactory.emptyObserver());
            }
        });
    }

    @Override
    public void fetchProductsByCategory(int id, LifecycleOwner owner, ResultCallback<List<Product>> callback) {
        apiService.getSimilarProducts(id, new ApiCallback<>(createLiveData(owner, callback)));
    }

    @Override
    public void addToWishlist(LifecycleOwner owner, Product product, ResultCallback<Void> callback) {
        apiService.addToFavorites(product, new ApiCallback<Void>(createLiveData(owner, callback)) {
            @Override
            public void onSuccess(Void data) {
                super.onSuccess(data);
                // The id is added locally only after the server accepts it, so a failed call
                // leaves observeWishlistIds observers unchanged.
                localDataSource.addProductId(product.getId());
            }
        });
    }

    @Override
    public void removeWishlistItem(LifecycleOwner owner, int id, ResultCallback<Void> callback) {
        apiService.deleteFromFavorites(id, new ApiCallback<Void>(createLiveData(owner, callback)) {
            @Override
            public void onSuccess(Void data) {
                super.onSuccess(data);
                // The local id is removed only on server success, mirroring addToWishlist.
                localDataSource.removeProductId(id);
            }
        });
    }

    @Override
    public void dislikeReview(int id, LifecycleOwner owner, ResultCallback<Void> callback) {
        // false marks a dislike; likeReview sends true to the same endpoint.
        apiService.setProductReview(id, false, new ApiCallback<>(createLiveData(owner, callback)));
    }

    @Override
    public void likeReview(int id, LifecycleOwner owner, ResultCallback<Void> callback) {
        apiService.setProductReview(id, true, new ApiCallback<>(createLiveData(owner, callback)));
    }

    public void refreshUserProfile(LifecycleOwner owner) {
        // The session is cleared before the profile request. With isUserForced false and
        // currentUser null, the fetched user is always stored locally but never delivered.
        preferences.clearSession();
        fetchUserProfile(false, null, owner, ObserverFactory.emptyObserver());
    }

    @Override
    public void fetchFormFields(LifecycleOwner owner, ResultCallback<ArrayList<FieldsForm>> callback) {
        apiService.getCustomFieldsForm(new ApiCallback<ArrayList<FieldsForm>>(createLiveData(owner, callback)) {
            @Override
            public void onSuccess(ArrayList<FieldsForm> data) {
                // Forms are cached before delivery, so getFormFields already returns them inside
                // the callback.
                preferences.setFieldsForms(data);
                super.onSuccess(data);
            }
        });
    }

    @Override
    public ArrayList<FieldsForm> getFormFields() {
        return preferences.getFieldsForms();
    }

    @Override
    public void setIntroShown() {
        preferences.setFirstRunDone();
    }

    @Override
    public void fetchSavedAddresses(LifecycleOwner owner, ResultCallback<List<Address>> callback) {
        ApiCallback<List<Address>> apiCallback = new ApiCallback<List<Address>>(createLiveData(owner, callback)) {
            @Override
            public void onSuccess(List<Address> data) {
                // Cache-first: stored addresses are delivered when present. An empty list hands
                // the same callback to fetchAddresses, which gets the server list, stores it and
                // delivers it.
                if (!AppUtils.isListEmpty(data)) {
                    super.onSuccess(data);
                } else fetchAddresses(owner, callback);
            }

            @Override
            public void onError(ApiError apiError) {
                // A local read error takes the same server path as an empty result.
                fetchAddresses(owner, callback);
            }
        };
        localDataSource.loadAddresses(apiCallback);
    }

    @Override
    public void observeWishlistIds(LifecycleOwner owner, Observer<List<Integer>> observer) {
        localDataSource.getProductIds().observe(owner, observer);
    }

    @Override
    public void refreshUser(LifecycleOwner owner, ResultCallback<User> callback) {
        // Every emission of the local user runs handleUserChange, so a stored user is delivered at
        // once and then checked against the server.
        localDataSource.getUserLive().observe(owner, user -> handleUserChange(callback, owner, user));
    }

    @Override
    public void resetCart() {
        // Only the local district and country caches are emptied here.
        localDataSource.clearDistricts();
        localDataSource.clearCountries();
    }

    @Override
    public boolean isLoyaltyEnabled() {
        if (isFeatureEnabled(SettingKey.ENABLE_COUNTRY_SELECTION)) {
            // With country selection on, the selected country decides. With no country, or with
            // the flag off, the enable_loyalty_program boolean resource decides.
            Country country = preferences.getCountry();
            return (country != null) ? country.isEnableLoyalty() : BaseApplication.getBooleanResource(R.bool.enable_loyalty_program);
        }
        return BaseApplication.getBooleanResource(R.bool.enable_loyalty_program);
    }

    @Override
    public boolean isGuestMode() {
        return preferences.isSetupDone();
    }

    @Override
    public boolean isFavorite(String key) {
        return preferences.isFlagByKey(key);
    }

    @Override
    public MutableLiveData<Boolean> getLoadingState() {
        return loadingState;
    }

    public void hideLoading() {
        // postValue lets this run off the main thread; the value lands on the next main-thread
        // dispatch.
        loadingState.postValue(true);
    }

    @Override
    public LiveData<Integer> getCartItemCount() {
        return localDataSource.getCartCount();
    }

    public void clearUser() {
        preferences.clearLocale();
    }

    @Override
    public void clearPromoCode() {
        // An empty string, not null, marks the cleared state, so getPromoCode returns ""
        // afterwards.
        promoCode.setValue("");
    }

    @Override
    public String getOrderNote() {
        return orderNote.getValue();
    }

    @Override
    public void saveOrderNote(String note) {
        orderNote.setValue(note);
    }

    @Override
    public AppSettings getAppSettings() {
        return preferences.getAppSettings();
    }

    @Override
    public String getOrderNowNote() {
        Country selectedCountry = getSelectedCountry();
        // With the resource switch off, the result is null. With country selection on, it is the
        // selected country's note, or null without a country. Otherwise it is the formatted
        // order_now_note string.
        return !BaseApplication.getBooleanResource(R.bool.enable_order_now_note) ? null : (isFeatureEnabled(SettingKey.ENABLE_COUNTRY_SELECTION)) ? (selectedCountry != null ? selectedCountry.getOrderNowNote() : null) : AppUtils.getFormattedStringRes(R.string.order_now_note);
    }

    @Override
    public Contact getContact2() {
        // Revamp settings with a body take priority. Social fields come from social media and
        // contact fields from the contact block. The website is always null, and the policy and
        // terms URLs fall back to AppLinks when the contact block is missing.
        if (BaseApplication.getBooleanResource(R.bool.is_revamp_server) && getAppSettings() != null && getAppSettings().getBody() != null) {
            AppSettings.SocialMedia tempMedia = getAppSettings().getBody().getSocialMedia();
            AppSettings.ContactUs contactUs = getAppSettings().getBody().getContact();
            return new Contact(
                    tempMedia != null ? tempMedia.getWhatsApp() : null,
                    tempMedia != null ? tempMedia.getInstagram() : null,
                    tempMedia != null ? tempMedia.getFacebook() : null,
                    null,
                    contactUs != null ? contactUs.getPrivacyPolicyUrl() : AppLinks.PRIVACY_POLICY_URL,
                    contactUs != null ? contactUs.getTermsAndConditionsUrl() : AppLinks.TERMS_URL,
                    contactUs != null ? contactUs.getEmail() : null,
                    contactUs != null ? contactUs.getAddress() : null,
                    contactUs != null ? contactUs.getPhone() : null,
                    getAppSettings().getBody().getDescription());
        }

        // Otherwise, country selection returns the country's own contact (null without a country),
        // and with the flag off every field comes from string resources.
        if (isFeatureEnabled(SettingKey.ENABLE_COUNTRY_SELECTION)) {
            Country country = preferences.getCountry();
            return country != null ? country.getContactInfo() : null;
        } else
            return new Contact(BaseApplication.getStringResource(R.string.contact_us_whatsapp),
                    BaseApplication.getStringResource(R.string.contact_us_instagram),
                    BaseApplication.getStringResource(R.string.contact_us_facebook),
                    BaseApplication.getStringResource(R.string.contact_us_website),
                    AppLinks.PRIVACY_POLICY_URL,
                    AppLinks.TERMS_URL,
                    BaseApplication.getStringResource(R.string.contact_us_mail),
                    BaseApplication.getStringResource(R.string.contact_us_address),
                    BaseApplication.getStringResource(R.string.contact_us_phone),
                    AppUtils.getFormattedStringRes(R.string.about_us_dec));
    }

    @Override
    public void setAuthToken(String token) {
        preferences.setFlagByKey(token);
    }

    @Override
    public boolean isNotificationEnabled() {
        return preferences.isNotificationsEnabled();
    }

    @Override
    public District getSelectedDistrict() {
        return preferences.getDistrict();
    }

    @Override
    public void setSelectedDistrict(District city) {
        preferences.saveDistrict(city);
    }

    @Override
    public void clearCheckoutData() {
        apiService.getDistricts(new ResultCallback<List<District>>() {
            @Override
            public void onSuccess(List<District> result) {
                // Replaces the stored selected district with the server copy that has the same id,
                // so its other fields are refreshed. Nothing changes when no district is selected,
                // no id matches, or the request fails.
                District selectedCity = getSelectedDistrict();
                if (selectedCity != null) {
                    // The loop keeps going after a match, so if two districts shared an id the
                    // later one would be saved.
                    for (District city : result) {
                        if (selectedCity.getId() == city.getId())
                            setSelectedDistrict(city);
                    }
                }
            }

            @Override
            public void onError(ApiError error) {

            }
        });
    }

    @Override
    public boolean isIntroShown() {
        return preferences.isTermsAccepted();
    }

    @Override
    public void clearCache() {
        clearUser();
        preferences.clearConfiguration();
    }

    @Override
    public void refreshCart() {
        apiService.getCart(new ResultCallback<List<CartItemProduct>>() {
            @Override
            public void onSuccess(List<CartItemProduct> result) {
                // Without an owner the result never reaches a caller. An empty result clears the
                // local cart; otherwise items are inserted without clearing first, unlike
                // refreshCartItems.
                if (AppUtils.isListEmpty(result)) {
                    localDataSource.clearCart();
                } else {
                    localDataSource.insertCartItems(result);
                }
            }

            @Override
            public void onError(ApiError error) {

            }
        });
    }

    @Override
    public void refreshCart(LifecycleOwner owner) {
        // Delegates to refreshCartItems, which clears the local cart before inserting the server
        // list.
        refreshCartItems(owner, ObserverFactory.emptyObserver());
    }

    @Override
    public void clearCart() {
        localDataSource.clearCart();
    }

    /**
     * The caller is notified before the local cart is rebuilt, so reading the local cart inside
     * the callback may still show the old items.
     */
    public void refreshCartItems(LifecycleOwner owner, ResultCallback<List<CartItemProduct>> callback) {
        apiService.getCart(new ApiCallback<List<CartItemProduct>>(createLiveData(owner, callback)) {
            @Override
            public void onSuccess(List<CartItemProduct> data) {
                super.onSuccess(data);
                // The cart is cleared after delivery and the list inserted once the clear is done,
                // so it mirrors the server list. A null or empty result leaves it empty.
                localDataSource.clearCart(new ResultCallback<Void>() {
                    @Override
                    public void onSuccess(Void result) {
                        if (AppUtils.isListEmpty(data)) {
                            return;
                        }
                        localDataSource.insertCartItems(data);
                    }

                    @Override
                    public void onError(ApiError error) {

                    }
                });
            }
        });
    }

    @Override
    public boolean isLoggedIn() {
        return preferences.isLoggedIn();
    }

    @Override
    public String getUserEmail() {
        return preferences.getUserEmail();
    }

    @Override
    @SuppressLint("NewApi")
    public String getDeliveryNote() {
        Configuration config = getConfiguration();
        if (config != null && !AppUtils.isListEmpty(config.getNotes())) {
            // The first note whose key equals delivery_note wins. No notes, or no match, gives
            // null.
            for (ConfigNote note : config.getNotes()) {
                if (Objects.equals(note.getKey(), "delivery_note"))
                    return note.getNote();
            }
        }
        return null;
    }

    @Override
    public String getLanguageCode() {
        return preferences.getLocale();
    }

    @Override
    public void refreshConfiguration() {
        // Configuration and custom attributes are requested independently. Neither waits for the
        // other, and a failed configuration request leaves the cached one in place.
        apiService.getConfiguration(new ResultCallback<Configuration>() {
            @Override
            public void onSuccess(Configuration result) {
                preferences.setConfiguration(result);
            }

            @Override
            public void onError(ApiError error) {

            }
        });
        // A null callback means the attributes are only cached, never delivered.
        fetchCustomAttributesFromServer(null);
    }

    @Override
    public void fetchCountries(LifecycleOwner owner, ResultCallback<List<Country>> callback) {
        MutableLiveData<Resource<List<Country>>> dataMutableLiveData = createLiveData(owner, callback);
        ApiCallback<List<Country>> apiCallback = new ApiCallback<List<Country>>(dataMutableLiveData) {
            @Override
            public void onSuccess(List<Country> data) {
                // Same cache-first shape as fetchAllDistricts: non-empty local countries are
                // delivered, then the server list refreshes the store and is delivered only when
                // the local list was empty or failed to load.
                if (!AppUtils.isListEmpty(data))
                    super.onSuccess(data);
                fetchCountriesFromServer(AppUtils.isListEmpty(data), owner, callback);
            }

            @Override
            public void onError(ApiError apiError) {
                fetchCountriesFromServer(true, owner, callback);
            }
        };
        localDataSource.loadCountries(apiCallback);
    }

    public void clearAllData(ResultCallback<Void> callback) {
        // clearSearchHistory also empties the local cart and resets promoCode and the loading
        // flag. The callback is handed only to clearUser; the other clears report nothing.
        clearSearchHistory();
        localDataSource.clearUser(callback);
        localDataSource.clearProducts();
        localDataSource.clearAddresses();
        preferences.clearCachedCountries();
        preferences.clearAutoshipCache();
        preferences.clearCachedProducts();
    }

    @Override
    public String getPromoCode() {
        return promoCode.getValue();
    }

    @Override
    public void setCartProducts(List<CartProduct> products) {
        cartProducts.setValue(products);
    }

    @Override
    public List<CartProduct> getCartProducts() {
        return cartProducts.getValue();
    }

    @Override
    public LiveData<List<SearchSuggestion>> getSearchSuggestions() {
        return searchSuggestions;
    }

    @Override
    public LiveData<Integer> getCartCount() {
        return localDataSource.getCartTotal();
    }

    @Override
    public void clearSearchHistory() {
        localDataSource.clearCart();
        clearPromoCode();
        hideLoading();
    }

    @Override
    public void saveCountry(Country country, boolean cloneSim) {
        preferences.saveCountryAndFlag(country, cloneSim);
        // country must be non-null, since its currency is read right after it is saved.
        preferences.setCurrency(country.getCurrency());
    }

    @Override
    public void observeAddresses(LifecycleOwner owner, Observer<List<Address>> observer) {
        localDataSource.getAddresses().observe(owner, observer);
    }

    @Override
    public Set<String> getAvailableLanguages() {
        return preferences.getSelectedTags();
    }

    @Override
    public void fetchShippingCountries(LifecycleOwner owner, ResultCallback<List<Country>> callback) {
        // Always forces the server list through to the caller and also refreshes the local country
        // store.
        fetchCountriesFromServer(true, owner, callback);
    }

    @Override
    public void startGuestSession(LifecycleOwner owner) {
        // Requests a guest session only for its side effects inside refreshUserSession: the stored
        // token and the cart reload. Both outcomes are ignored here.
        refreshUserSession(owner, new ResultCallback<User>() {
            @Override
            public void onSuccess(User result) {
                // no-op
            }

            @Override
            public void onError(ApiError error) {
                // no-op
            }
        });
    }

    @Override
    public void fetchAppSettings(LifecycleOwner owner, ResultCallback<AppSettings> callback) {
        // With isLocaleDynamicSettings on, settings come from the bundled appsettings.json asset
        // instead of the server.
        if (BaseApplication.getBooleanResource(R.bool.isLocaleDynamicSettings)) {
            AppSettings obj = null;
            String jsonFileString = AppUtils.readAssetFile("appsettings.json");
            try {
                JSONObject jsonObject = new JSONObject(jsonFileString);
                obj = new AppSettings(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The ApiCallback is invoked directly, so the asset path reports to the caller through
            // the same live data mechanism as the server path.
            ApiCallback<AppSettings> apiCallback = new ApiCallback<>(createLiveData(owner, callback));
            if (obj != null) {
                AppLog.getInstance().logDebug("Parsing", "App Settings: " + obj.getBody().getLogo());
                // Saved before delivery in both branches, so isFeatureEnabled and getAppSettings
                // already reflect the new settings when the caller runs.
                saveSettings(obj);
                apiCallback.onSuccess(obj);
            } else {
                apiCallback.onError(new ApiError(new Throwable("Error Parsing")));
            }
        } else {
            apiService.getAppSettings(new ApiCallback<AppSettings>(createLiveData(owner, callback)) {
                @Override
                public void onSuccess(AppSettings data) {
                    saveSettings(data);
                    super.onSuccess(data);
                }
            });
        }
    }

    public void saveSettings(AppSettings data) {
        // Writes to preferences, which getAppSettings reads back, and to the resolver behind
        // isFeatureEnabled, keeping the two in step.
        preferences.setAppSettings(data);
        featureFlags.setAppSettings(data);
    }

    @Override
    public void fetchProductsFiltered(String categoryId, String brandId, String s, HashMap<String, String> filters, Integer page, Boolean asc, Integer limit, ResultCallback<PaginationData<List<Product>>> callback) {
        // The fourth API argument is always null from this method.
        apiService.getProducts(categoryId, brandId, s, null, filters, page, asc, limit, callback);
    }

    @Override
    public void createAutoship(AutoshipBase object, LifecycleOwner owner, ResultCallback<Autoship> callback) {
        apiService.createAutoship(object, new ApiCallback<Autoship>(createLiveData(owner, callback)) {
            @Override
            public void onSuccess(Autoship data) {
                // Unlike updateAutoship, which inserts the whole object, only id, status and next
                // delivery date are written locally.
                localDataSource.updateAutoship(data.getId(), data.isStatus(), data.getNextDeliverDate());
                super.onSuccess(data);
            }
        });
    }

    @Override
    public void updateAutoship(AutoshipBase object, LifecycleOwner owner, ResultCallback<Autoship> callback) {
        apiService.updateAutoship(object, new ApiCallback<Autoship>(createLiveData(owner, callback)) {
            @Override
            public void onSuccess(Autoship data) {
                localDataSource.insertAutoship(data);
                super.onSuccess(data);
            }
        });
    }

    /**
     * updateCartItem uses this when neither isGuestMode nor isLoggedIn is true; startGuestSession
     * also calls it. The caller's callback receives the guest user.
     */
    public void refreshUserSession(LifecycleOwner owner, ResultCallback<User> callback) {
        apiService.guestUser(new ApiCallback<User>(createLiveData(owner, callback)) {
            @Override
            public void onSuccess(User guestUser) {
                // Delivery comes first. The guest flag (isGuestMode) is set and the guest token
                // saved only afterwards, and the cart is reloaded last, after the new token is
                // stored.
                super.onSuccess(guestUser);
                preferences.setTutorialDone();
                preferences.setToken(guestUser.accessToken);
                refreshCartItems(owner, new ResultCallback<List<CartItemProduct>>() {
                    @Override
                    public void onSuccess(List<CartItemProduct> result) {
                        // no-op
                    }

                    @Override
                    public void onError(ApiError error) {
                        // no-op
                    }
                });
            }
        });
    }

    private void fetchCountriesFromServer(boolean isCountryForced, LifecycleOwner owner, ResultCallback<List<Country>> callback) {
        MutableLiveData<Resource<List<Country>>> dataMutableLiveData = createLiveData(owner, callback);
        ApiCallback<List<Country>> apiCallback = new ApiCallback<List<Country>>(dataMutableLiveData) {
            @Override
            public void onSuccess(List<Country> data) {
                // isCountryForced decides whether the server list reaches the caller.
                if (isCountryForced) super.onSuccess(data);
                // The server list is written to the local store whether or not it was delivered.
                localDataSource.insertCountries(data);
            }
        };
        apiService.getCountries(apiCallback);
    }

    // The first emission always triggers a server refresh; later ones are passed through.
    private void handleAutoshipsChange(LifecycleOwner owner, ResultCallback callback, boolean[] needServer, List autoships) {
        // An empty or null local list always goes to the server and leaves needServer untouched,
        // so the next non-empty emission still counts as the first. For example, [] then [a] then
        // [a, b] gives a server fetch, another server fetch, and then [a, b] passed straight to
        // the callback.
        if (AppUtils.isListEmpty(autoships)) {
            fetchAutoshipList(owner, callback);
            return;
        }
        if (needServer[0]) {
            fetchAutoshipList(owner, callback);
        } else callback.onSuccess(autoships);
        // Cleared only after a non-empty emission, so every later non-empty list skips the server.
        needServer[0] = false;
    }

    private void handleUserChange(ResultCallback<User> callback, LifecycleOwner owner, User user) {
        // A stored user is delivered at once and then compared with the server copy. With no
        // stored user, isUserForced becomes true and the server result is delivered instead.
        if (user != null) {
            callback.onSuccess(user);
        }
        fetchUserProfile(user == null, user, owner, callback);
    }

    private void saveUserSession(User user) {
        // Order matters here: local data and session are wiped, identity and token are stored, the
        // local user is replaced, and only then is the cart reloaded, so the reload goes out after
        // the new token is saved.
        clearAllData(ObserverFactory.emptyObserver());
        preferences.clearSession();
        // An empty email falls back to the phone number, e.g. email "" with phone "123" stores
        // "123".
        preferences.setUserEmail(TextUtils.isEmpty(user.email) ? user.phoneNumber : user.email);
        preferences.setToken(user.accessToken);
        localDataSource.replaceUser(user, ObserverFactory.emptyObserver());
        refreshCart();
    }

    private void fetchUserProfile(boolean isUserForced, User currentUser, LifecycleOwner owner, ResultCallback<User> callback) {
        apiService.getUserProfile(new ApiCallback<User>(createLiveData(owner, callback)) {
            @Override
            public void onSuccess(User data) {
                // Delivery happens only when forced; otherwise the result is just cached.
                if (isUserForced) super.onSuccess(data);
                // Objects.equals relies on User.equals. A null currentUser always stores the
                // result, and an equal one skips the write.
                if (currentUser == null || !Objects.equals(currentUser, data)) {
                    localDataSource.replaceUser(data, ObserverFactory.emptyObserver());
                }
            }
        });
    }

    private void loadDistricts(boolean isUserForced, MutableLiveData<Resource<List<District>>> returnLiveData) {
        ApiCallback<List<District>> districtApiCallback = new ApiCallback<List<District>>(returnLiveData) {
            @Override
            public void onSuccess(List<District> data) {
                // The server list always replaces local districts. Success and error reach
                // returnLiveData only when isUserForced is true.
                localDataSource.replaceDistricts(data, ObserverFactory.emptyObserver());
                if (isUserForced) super.onSuccess(data);
            }

            @Override
            public void onError(ApiError apiError) {
                if (isUserForced) super.onError(apiError);
            }
        };
        apiService.getDistricts(districtApiCallback);
    }

    private void syncCartItem(CartItemProduct product, List<CartItemProduct> list, MutableLiveData<Resource<List<CartItemProduct>>> resource) {
        ApiCallback<List<CartItemProduct>> apiCallback = new ApiCallback<List<CartItemProduct>>(resource) {
            @Override
            public void onSuccess(List<CartItemProduct> data) {
                super.onSuccess(data);
                // A cart quantity of 0 means removal, so only that item id is deleted locally. Any
                // other quantity inserts the whole list the server returned.
                if (product.getCartQuantity() != 0) localDataSource.insertCartItems(data);
                else localDataSource.removeCartItem(product.getItemId());
            }
        };
        apiService.addProductsToCart(list, apiCallback);
    }

    private void fetchCountryDistricts(int countryId, int districtId, LifecycleOwner owner, ResultCallback<List<District>> callback) {
        // A non-zero countryId looks up districts for that country and district id. A countryId of
        // 0 uses the selected country instead.
        if (countryId != 0) {
            localDataSource.findDistrict(countryId, districtId, new ApiCallback<>(createLiveData(owner, callback)));
        } else {
            Country country = getSelectedCountry();
            // With no selected country, nothing is requested and the callback is never called.
            if (country != null)
                localDataSource.loadDistricts(country.getId(), new ApiCallback<>(createLiveData(owner, callback)));
        }
    }

    private void fetchCustomAttributesFromServer(ResultCallback<List<CustomAttribute>> callback) {
        apiService.getCustomAttributes(new ResultCallback<List<CustomAttribute>>() {
            @Override
            public void onSuccess(List<CustomAttribute> result) {
                // callback may be null, as refreshConfiguration passes it. The result is cached after the
                // callback runs. The cast needs the result to be an ArrayList, or it throws
                // ClassCastException.
                if (callback != null) callback.onSuccess(result);
                preferences.setCustomAttributes((ArrayList<CustomAttribute>) result);
            }

            @Override
            public void onError(ApiError error) {
                if (callback != null) callback.onError(error);
            }
        });
    }

    public Configuration getConfiguration() {
        // Reads the configuration that refreshConfiguration caches; getPaymentMethods and
        // getDeliveryNote both depend on it.
        return preferences.getConfiguration();
    }
}
