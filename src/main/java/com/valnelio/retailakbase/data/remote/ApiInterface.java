/*
 * Declares the legacy server's endpoints as Retrofit methods for ApiConfig.createService. Retrofit
 * resolves each @Url against ApiConfig's base URL, so a relative path goes to the configured host
 * and an absolute one replaces it. Calls that return data are RxJava2 Singles that Gson parses
 * straight into the model. Calls that need only success are Completables: they complete on a 2xx
 * status and otherwise fail with an HttpException that ApiError can read. Query parameters with
 * object types are left out of the URL when null, while primitive ones are always sent.
 */
package com.valnelio.retailakbase.data.remote;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.valnelio.retailakbase.data.model.ChangePassword;
import com.valnelio.retailakbase.data.model.Concern;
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
import com.valnelio.retailakbase.data.model.Address;
import com.valnelio.retailakbase.data.model.autoship.Autoship;
import com.valnelio.retailakbase.data.model.autoship.AutoshipBase;
import com.valnelio.retailakbase.data.model.custom_data.CustomIngredients;
import com.valnelio.retailakbase.data.model.food.Branches;
import com.valnelio.retailakbase.data.model.food.Store;
import com.valnelio.retailakbase.data.model.order.Order;
import com.valnelio.retailakbase.data.model.order.OrderSuccess;
import com.valnelio.retailakbase.data.model.order.ReturnRequest;
import com.valnelio.retailakbase.data.model.pagination.PaginationData;
import com.valnelio.retailakbase.data.model.payment.Checkout;
import com.valnelio.retailakbase.data.model.payment.CheckoutGuest;
import com.valnelio.retailakbase.data.model.payment.OrderSummaryCalculation;
import com.valnelio.retailakbase.data.model.payment.PromoCode;
import com.valnelio.retailakbase.data.model.payment.TimeSection;
import com.valnelio.retailakbase.data.model.product.CartItemProduct;
import com.valnelio.retailakbase.data.model.product.FiltersOptions;
import com.valnelio.retailakbase.data.model.product.Product;
import com.valnelio.retailakbase.data.model.product.SearchSuggestion;
import com.valnelio.retailakbase.data.model.sections.Brand;
import com.valnelio.retailakbase.data.model.sections.Category;
import com.valnelio.retailakbase.data.model.sections.Collection;
import com.valnelio.retailakbase.data.model.sections.HomeContent;
import com.valnelio.retailakbase.data.model.sections.OrderSuggestion;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Completable;
import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * The legacy shop server. Every path comes from the caller; replies are the bare data.
 */
public interface ApiInterface {

    // account

    @POST
    Single<User> login(@Url String url, @Body UserInfo userInfo);

    /**
     * Sends the same UserInfo body as login to a different path and parses the same User reply.
     */
    @POST
    Single<User> signUp(@Url String url, @Body UserInfo userInfo);

    /**
     * The Facebook and Google logins each post a string map that the caller builds; the interface
     * fixes no key names.
     */
    @POST
    Single<User> loginWithFacebook(@Url String url, @Body Map<String, String> body);

    @POST
    Single<User> loginWithGoogle(@Url String url, @Body Map<String, String> body);

    /**
     * Posts with no body, so only the path says what is asked; the reply is parsed as a User.
     */
    @POST
    Single<User> guestUser(@Url String url);

    /**
     * Sends no parameters of its own; apart from the path, only the Bearer header that ApiConfig
     * adds when a token is stored goes with the request.
     */
    @GET
    Single<User> userProfile(@Url String url);

    @PUT
    Single<User> updateProfile(@Url String url, @Body UserInfo userInfo);

    @PUT
    Single<User> updateUserCountry(@Url String url, @Body Map<String, Integer> body);

    /**
     * Completable: the reply body is not read, and success means only a 2xx status.
     */
    @POST
    Completable changePassword(@Url String url, @Body ChangePassword body);

    @POST
    Completable resetPassword(@Url String url, @Body HashMap<String, String> body);

    /**
     * Like resetPassword, the body is a string map with keys chosen by the caller, and the reply
     * carries no data.
     */
    @POST
    Completable sendDeviceToken(@Url String url, @Body HashMap<String, String> body);

    // addresses and places

    @GET
    Single<List<Address>> getAddressList(@Url String url);

    /**
     * Adding and updating send a loose HashMap<String, Object> rather than the Address model. Both
     * return the whole address list, so the caller can refresh its list from the reply.
     */
    @POST
    Single<List<Address>> addAddress(@Url String url, @Body HashMap<String, Object> body);

    @PUT
    Single<List<Address>> updateAddress(@Url String url, @Body HashMap<String, Object> body);

    /**
     * The address to delete must be named in the path, since the method takes no body or query.
     */
    @DELETE
    Completable deleteAddress(@Url String url);

    @GET
    Single<List<Country>> getCountries(@Url String url);

    /**
     * There are no query parameters, so whatever the districts depend on must already be in the
     * url.
     */
    @GET
    Single<List<District>> getDistricts(@Url String url);

    @GET
    Single<List<Store>> getStores(@Url String url);

    /**
     * Unlike the other place lists, branches come wrapped in PaginationData, and the caller
     * unwraps the list from it.
     */
    @GET
    Single<PaginationData<List<Branches>>> getBranches(@Url String url);

    // settings and home

    @GET
    Single<JsonObject> getConfiguration(@Url String url);

    /**
     * Every home section arrives in one HomeContent reply.
     */
    @GET
    Single<HomeContent> getHome(@Url String url);

    @GET
    Single<Popup> getHomePopup(@Url String url);

    @GET
    Single<OrderSuggestion> getOrderSuggestion(@Url String url);

    // catalogue

    @GET
    Single<JsonArray> getCategories(@Url String url);

    /**
     * getCategories returns raw JsonArray for the caller to parse, while a single category is
     * parsed into the Category model.
     */
    @GET
    Single<Category> getCategoryDetails(@Url String url);

    /**
     * categoryId is a String; when it is null, Retrofit leaves it out of the query.
     */
    @GET
    Single<List<Brand>> getBrands(@Url String url, @Query("categoryId") String categoryId);

    /**
     * page and pageSize are Integer, so either can be null and is then omitted. The reply is a
     * plain list with no paging data.
     */
    @GET
    Single<List<Concern>> geConcerns(@Url String url, @Query("page") Integer page, @Query("pageSize") Integer pageSize);

    @GET
    Single<Collection> getCollectionProducts(@Url String url, @Query("collectionId") String collectionId);

    /**
     * Two overloads share this name. The one without page arguments expects a bare list, and the
     * paged one expects PaginationData. Java picks the overload by argument count, so the caller
     * must pick the one whose reply shape the url returns.
     */
    @GET
    Single<List<Product>> getCategoryProducts(@Url String url, @Query("categoryId") String categoryId);

    @GET
    Single<PaginationData<List<Product>>> getCategoryProducts(@Url String url, @Query("categoryId") String categoryId,
                                                               @Query("page") Integer page, @Query("pageSize") Integer pageSize);

    /**
     * Overloaded the same way as getCategoryProducts: a bare list, or a PaginationData reply when
     * page and pageSize are passed.
     */
    @GET
    Single<List<Product>> getBrandProducts(@Url String url, @Query("brandId") String brandId);

    @GET
    Single<PaginationData<List<Product>>> getBrandProducts(@Url String url, @Query("brandId") String brandId,
                                                            @Query("page") Integer page, @Query("pageSize") Integer pageSize);

    /**
     * The general product query. Every filter is a nullable object, so only the filters the caller
     * sets appear in the URL. inStock is an Integer, so the stock flag goes out as a number.
     */
    @GET
    Single<PaginationData<List<Product>>> getProducts(@Url String url, @Query("q") String query,
                                                       @Query("categoryId") String categoryId, @Query("brandId") String brandId,
                                                       @Query("collectionId") String collectionId, @Query("minPrice") Float minPrice,
                                                       @Query("maxPrice") Float maxPrice, @Query("sort") String sort,
                                                       @Query("inStock") Integer inStock, @Query("page") Integer page,
                                                       @Query("pageSize") Integer pageSize);

    /**
     * A bare list with a limit query and no paging.
     */
    @GET
    Single<List<Product>> getSearchProducts(@Url String url, @Query("q") String query, @Query("limit") Integer limit);

    /**
     * Takes no query parameter, so any search text must already be in the url.
     */
    @GET
    Single<List<SearchSuggestion>> getSearchSuggestions(@Url String url);

    /**
     * price is a single String, so the minimum and maximum travel together in whatever format the
     * caller builds.
     */
    @GET
    Single<FiltersOptions> getFilterOptions(@Url String url, @Query("brandId") String brandId,
                                            @Query("categoryId") String categoryId, @Query("price") String minMaxPrice);

    /**
     * productId is a String query here, while getSimilarProducts takes an int, which Retrofit
     * always sends because a primitive cannot be null.
     */
    @GET
    Single<Product> getProductDetails(@Url String url, @Query("productId") String productId);

    @GET
    Single<List<Product>> getSimilarProducts(@Url String url, @Query("productId") int productId);

    @GET
    Single<List<Product>> getRecentlyViewed(@Url String url);

    @GET
    Single<List<Recipe>> getSavedRecipes(@Url String url);

    @GET
    Single<CustomIngredients> getIngredients(@Url String url);

    /**
     * Posts a loose map and reads no reply data.
     */
    @POST
    Completable buildCustomItem(@Url String url, @Body HashMap<String, Object> body);

    // reviews

    @GET
    Single<ReviewsList> getProductReviewList(@Url String url, @Query("productId") int productId,
                                             @Query("page") int page, @Query("type") int type);

    /**
     * The review goes as a loose map, and the reply is parsed as RatingSuccess.
     */
    @POST
    Single<RatingSuccess> reviewProduct(@Url String url, @Body HashMap<String, Object> body);

    /**
     * Sends no body or query, so the review and the action must both be in the url.
     */
    @POST
    Completable productReviewAction(@Url String url);

    // wishlist

    @GET
    Single<List<Product>> getFavorites(@Url String url);

    /**
     * Adding posts the product in a string map body. Removing passes productId as an int query on
     * a DELETE, so it is always sent.
     */
    @POST
    Completable addToFavorites(@Url String url, @Body HashMap<String, String> body);

    @DELETE
    Completable deleteFromFavorites(@Url String url, @Query("productId") int productId);

    // cart and checkout

    @GET
    Single<List<CartItemProduct>> getCart(@Url String url);

    /**
     * The body is a JSON array of maps, one per cart line, and the reply is the full cart as
     * CartItemProduct.
     */
    @POST
    Single<List<CartItemProduct>> addProductsToCart(@Url String url, @Body List<HashMap<String, Object>> body);

    /**
     * Posts a string map with keys chosen by the caller and gets back an OrderSummaryCalculation.
     */
    @POST
    Single<OrderSummaryCalculation> getCartCalculation(@Url String url, @Body Map<String, String> body);

    @POST
    Single<PromoCode> validatePromoCode(@Url String url, @Body HashMap<String, String> body);

    /**
     * Completable: the points pass only on a 2xx reply. A refusal fails with an HttpException,
     * whose JSON "message" ApiError picks up when present.
     */
    @POST
    Completable validateLoyaltyPoints(@Url String url, @Body HashMap<String, Integer> body);

    @GET
    Single<List<TimeSection>> getDeliverTimeSections(@Url String url);

    /**
     * Gson writes Checkout's inherited and own fields but skips nulls, so each constructor's unset
     * fields never reach the server.
     */
    @POST
    Single<OrderSuccess> checkout(@Url String url, @Body Checkout checkout);

    /**
     * Posts the CheckoutGuest subclass, so its extra name, address, user and country code fields
     * are sent along with the Checkout ones.
     */
    @POST
    Single<OrderSuccess> guestCheckout(@Url String url, @Body CheckoutGuest checkout);

    /**
     * The online variants parse the reply into a String through Gson instead of an OrderSuccess.
     */
    @POST
    Single<String> onlineCheckout(@Url String url, @Body Checkout checkout);

    @POST
    Single<String> onlineGuestCheckout(@Url String url, @Body CheckoutGuest checkout);

    // orders and loyalty

    @GET
    Single<List<Order>> getOrdersHistory(@Url String url);

    /**
     * The order is named in the path; the reply is one Order, where the history call returns a
     * list.
     */
    @GET
    Single<Order> orderDetails(@Url String url);

    /**
     * Sends no body, so the order to repeat must be in the url.
     */
    @POST
    Completable reOrderProducts(@Url String url);

    /**
     * ReturnRequest has no getters, but Gson reads fields directly, so all three of its fields are
     * still written.
     */
    @POST
    Completable returnOrderItems(@Url String url, @Body ReturnRequest returnRequest);

    @GET
    Single<LoyaltyInfo> getLoyaltyInfo(@Url String url);

    @GET
    Single<List<LoyaltyHistory>> getLoyaltyHistory(@Url String url);

    // autoships

    @GET
    Single<List<Autoship>> getAutoships(@Url String url);

    /**
     * Create posts and update puts the same AutoshipBase body; both return the full Autoship.
     */
    @POST
    Single<Autoship> createAutoShip(@Url String url, @Body AutoshipBase autoship);

    @PUT
    Single<Autoship> updateAutoShip(@Url String url, @Body AutoshipBase autoship);

    /**
     * Each key maps to a list of plain Objects, so Gson writes each element by its runtime type.
     */
    @POST
    Single<Autoship> addProductsToAutoship(@Url String url, @Body HashMap<String, List<Object>> body);

    /**
     * Like startStopAutoship below, this sends a loose map and parses the updated Autoship from
     * the reply.
     */
    @POST
    Single<Autoship> orderNowAutoship(@Url String url, @Body HashMap<String, Object> body);

    @POST
    Single<Autoship> startStopAutoship(@Url String url, @Body HashMap<String, Object> body);

    /**
     * The autoship to delete is named only in the path.
     */
    @DELETE
    Completable deleteAutoship(@Url String url);
}
