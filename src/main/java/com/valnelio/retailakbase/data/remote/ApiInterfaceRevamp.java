/*
 * Declares the newer server's endpoints for ApiConfig.createService, with each @Url resolved by
 * Retrofit against the base URL as in ApiInterface. Callers unwrap the envelope with getData() and
 * can read getPagination() for lists. Calls with no data to return are Completables that check
 * only for a 2xx status. Many methods share names with ApiInterface but differ in reply types and
 * parameters, so the two interfaces cannot stand in for each other.
 */
package com.valnelio.retailakbase.data.remote;

import com.google.gson.JsonElement;
import com.valnelio.retailakbase.data.model.Address;
import com.valnelio.retailakbase.data.model.AppSettings;
import com.valnelio.retailakbase.data.model.BaseHomeResponse;
import com.valnelio.retailakbase.data.model.ChangePassword;
import com.valnelio.retailakbase.data.model.Configuration;
import com.valnelio.retailakbase.data.model.Country;
import com.valnelio.retailakbase.data.model.District;
import com.valnelio.retailakbase.data.model.LoyaltyHistory;
import com.valnelio.retailakbase.data.model.LoyaltyInfo;
import com.valnelio.retailakbase.data.model.Popup;
import com.valnelio.retailakbase.data.model.RatingSuccess;
import com.valnelio.retailakbase.data.model.ReviewsList;
import com.valnelio.retailakbase.data.model.User;
import com.valnelio.retailakbase.data.model.UserInfo;
import com.valnelio.retailakbase.data.model.WebPageData;
import com.valnelio.retailakbase.data.model.dynamic_content.Section;
import com.valnelio.retailakbase.data.model.filter.FilterCriteria;
import com.valnelio.retailakbase.data.model.food.Branches;
import com.valnelio.retailakbase.data.model.food.Store;
import com.valnelio.retailakbase.data.model.order.Order;
import com.valnelio.retailakbase.data.model.order.OrderSuccess;
import com.valnelio.retailakbase.data.model.order.ReturnRequest;
import com.valnelio.retailakbase.data.model.pagination.ResponseData;
import com.valnelio.retailakbase.data.model.payment.Checkout;
import com.valnelio.retailakbase.data.model.payment.CheckoutGuest;
import com.valnelio.retailakbase.data.model.payment.OrderSummaryCalculation;
import com.valnelio.retailakbase.data.model.payment.PromoCode;
import com.valnelio.retailakbase.data.model.payment.TimeSection;
import com.valnelio.retailakbase.data.model.product.CartItemProduct;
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

import io.reactivex.Completable;
import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * The revamp shop server. Every path comes from the caller; replies come in a ResponseData
 * envelope, except the app settings.
 */
public interface ApiInterfaceRevamp {

    // settings, forms and pages

    @GET
    Single<AppSettings> getAppSettings(@Url String url);

    /**
     * Configuration is parsed into its model here, not left as the legacy server's raw JsonObject.
     */
    @GET
    Single<ResponseData<Configuration>> getConfiguration(@Url String url);

    /**
     * A flat list of fields. getCustomFieldsForm groups fields into keyed forms, which
     * FieldsForm.getField searches by key.
     */
    @GET
    Single<ResponseData<List<CustomAttribute>>> getCustomAttributes(@Url String url);

    @GET
    Single<ResponseData<ArrayList<FieldsForm>>> getCustomFieldsForm(@Url String url);

    /**
     * The page data comes inside the envelope like the other replies.
     */
    @GET
    Single<ResponseData<WebPageData>> getWebViewData(@Url String url);

    // account

    @POST
    Single<ResponseData<User>> login(@Url String url, @Body UserInfo userInfo);

    /**
     * Sends the same UserInfo body as login to a different path.
     */
    @POST
    Single<ResponseData<User>> signUp(@Url String url, @Body UserInfo userInfo);

    /**
     * One call serves every social provider, where ApiInterface has separate Facebook and Google
     * calls; the map's keys are chosen by the caller.
     */
    @POST
    Single<ResponseData<User>> socialLogin(@Url String url, @Body Map<String, String> body);

    /**
     * Posts with no body; only the path says what is asked.
     */
    @POST
    Single<ResponseData<User>> guestUser(@Url String url);

    @GET
    Single<ResponseData<User>> userProfile(@Url String url);

    @PUT
    Single<ResponseData<User>> updateProfile(@Url String url, @Body UserInfo userInfo);

    @PUT
    Single<ResponseData<User>> updateUserCountry(@Url String url, @Body Map<String, Integer> body);

    @POST
    Completable changePassword(@Url String url, @Body ChangePassword body);

    @POST
    Completable resetPassword(@Url String url, @Body HashMap<String, String> body);

    @POST
    Completable sendDeviceToken(@Url String url, @Body HashMap<String, String> body);

    // addresses and places

    @GET
    Single<ResponseData<List<Address>>> getAddressList(@Url String url);

    /**
     * addAddress and updateAddress each have two overloads: one sends the Address model, the other
     * a loose map. Java picks between them by the argument's static type. Each returns the full
     * address list.
     */
    @POST
    Single<ResponseData<List<Address>>> addAddress(@Url String url, @Body Address address);

    @POST
    Single<ResponseData<List<Address>>> addAddress(@Url String url, @Body Map<String, Object> address);

    @PUT
    Single<ResponseData<List<Address>>> updateAddress(@Url String url, @Body Address address);

    @PUT
    Single<ResponseData<List<Address>>> updateAddress(@Url String url, @Body Map<String, Object> address);

    /**
     * The address to delete is named only in the path.
     */
    @DELETE
    Completable deleteAddress(@Url String url);

    @GET
    Single<ResponseData<List<Country>>> getCountries(@Url String url);

    /**
     * There is no query parameter, so what the districts depend on must be in the url.
     */
    @GET
    Single<ResponseData<List<District>>> getDistricts(@Url String url);

    @GET
    Single<ResponseData<List<Store>>> getStores(@Url String url);

    /**
     * Branches are a plain list inside the envelope, where the legacy call used PaginationData.
     */
    @GET
    Single<ResponseData<List<Branches>>> getBranches(@Url String url);

    // home and dynamic content

    @GET
    Single<ResponseData<List<BaseHomeResponse>>> getHome(@Url String url, @Query("page") int page,
                                                         @Query("pageSize") Integer pageSize,
                                                         @Query("sectionSize") Integer sectionSize);

    /**
     * page is a primitive int here and in getHome, so it is always sent, while a null pageSize or
     * sectionSize is dropped. Sections come back as raw JsonElement for the caller to parse.
     */
    @GET
    Single<ResponseData<List<JsonElement>>> getHomeSection(@Url String url, @Query("page") int page,
                                                           @Query("pageSize") Integer pageSize);

    @GET
    Single<ResponseData<Popup>> getHomePopup(@Url String url);

    /**
     * Order suggestions come in the same BaseHomeResponse list shape as the home page, where the
     * legacy server returned OrderSuggestion.
     */
    @GET
    Single<ResponseData<List<BaseHomeResponse>>> getOrderSuggestion(@Url String url);

    @GET
    Single<ResponseData<Section.DummyContainer>> getDynamicContentSections(@Url String url);

    @GET
    Single<ResponseData<Section>> getSectionContent(@Url String url);

    /**
     * section is a String and category and tag are Integer, so each is optional; page is an int
     * and always sent.
     */
    @GET
    Single<ResponseData<List<Section.ContentBase>>> getContentList(@Url String url, @Query("section") String section,
                                                                   @Query("category") Integer category,
                                                                   @Query("tag") Integer tag, @Query("page") int page,
                                                                   @Query("pageSize") Integer pageSize);

    @GET
    Single<ResponseData<Section.Content>> getContentItemDetails(@Url String url);

    // catalogue

    @GET
    Single<ResponseData<List<Category>>> getCategories(@Url String url, @Query("page") Integer page,
                                                       @Query("pageSize") Integer pageSize);

    /**
     * categoryId is nullable, and a null value is left out of the query.
     */
    @GET
    Single<ResponseData<List<Brand>>> getBrands(@Url String url, @Query("categoryId") String categoryId);

    @GET
    Single<ResponseData<List<Product>>> getProducts(@Url String url, @Query("categoryId") String categoryId,
                                                    @Query("brandId") String brandId,
                                                    @Query("collectionId") String collectionId,
                                                    @Query("q") String searchText,
                                                    @QueryMap HashMap<String, String> options,
                                                    @Query("sort") String sort, @Query("stock") String stock,
                                                    @Query("page") Integer page, @Query("pageSize") Integer pageSize);

    /**
     * Filter criteria come back as a list; price is still one String for both bounds.
     */
    @GET
    Single<ResponseData<List<FilterCriteria>>> getFilterCriteria(@Url String url, @Query("brandId") String brandId,
                                                                 @Query("categoryId") String categoryId,
                                                                 @Query("price") String minMaxPrice);

    /**
     * The search text goes as a q query, where the legacy call took it only in the url.
     */
    @GET
    Single<ResponseData<List<SearchSuggestion>>> getSearchSuggestions(@Url String url, @Query("q") String query);

    /**
     * limit is an int, so it is always sent.
     */
    @GET
    Single<ResponseData<List<SearchSuggestion>>> getRecentlySearch(@Url String url, @Query("limit") int limit);

    /**
     * The product is named in the path, not in a productId query as in the legacy call; the
     * similar and related calls take only a url too.
     */
    @GET
    Single<ResponseData<Product>> getProductDetails(@Url String url);

    @GET
    Single<ResponseData<List<Product>>> getSimilarProducts(@Url String url);

    @GET
    Single<ResponseData<List<Product>>> getRelatedProducts(@Url String url);

    @GET
    Single<ResponseData<List<Product>>> getRecentlyViewed(@Url String url);

    // reviews

    @GET
    Single<ResponseData<ReviewsList>> getProductReviewList(@Url String url, @Query("page") int page,
                                                           @Query("type") int type);

    /**
     * The review goes as a loose map, and RatingSuccess comes back in the envelope.
     */
    @POST
    Single<ResponseData<RatingSuccess>> reviewProduct(@Url String url, @Body HashMap<String, Object> body);

    /**
     * Unlike the legacy call, which sends no body, this posts a map of Integer values.
     */
    @POST
    Completable productReviewAction(@Url String url, @Body HashMap<String, Integer> body);

    // wishlist

    @GET
    Single<ResponseData<List<Product>>> getFavorites(@Url String url);

    /**
     * Adding posts a string map body. Removing passes productId as an int query on a DELETE, so it
     * is always sent.
     */
    @POST
    Completable addToFavorites(@Url String url, @Body HashMap<String, String> body);

    @DELETE
    Completable deleteFromFavorites(@Url String url, @Query("productId") int productId);

    // cart and checkout

    @GET
    Single<ResponseData<List<CartItemProduct>>> getCart(@Url String url);

    /**
     * The cart lines go under a key in a map, so the body is a JSON object that holds the array,
     * not the legacy bare array of maps; the full cart comes back.
     */
    @POST
    Single<ResponseData<List<CartItemProduct>>> addProductsToCart(@Url String url,
                                                                  @Body HashMap<String, List<CartItemProduct>> body);

    /**
     * Posts a string map with keys chosen by the caller.
     */
    @POST
    Single<ResponseData<OrderSummaryCalculation>> getCartCalculation(@Url String url, @Body Map<String, String> body);

    @POST
    Single<ResponseData<PromoCode>> validatePromoCode(@Url String url, @Body HashMap<String, String> body);

    /**
     * Completable: a refusal fails with an HttpException, and ApiError reads the body's "message"
     * when it is JSON.
     */
    @POST
    Completable validateLoyaltyPoints(@Url String url, @Body HashMap<String, Integer> body);

    @GET
    Single<ResponseData<List<TimeSection>>> getDeliverTimeSections(@Url String url);

    /**
     * This interface declares no separate online checkout. Online payment reads paymentUrl from
     * the OrderSuccess inside the envelope.
     */
    @POST
    Single<ResponseData<OrderSuccess>> checkout(@Url String url, @Body Checkout checkout);

    /**
     * Posts the CheckoutGuest subclass; Gson writes its own and its inherited non-null fields.
     */
    @POST
    Single<ResponseData<OrderSuccess>> guestCheckout(@Url String url, @Body CheckoutGuest checkout);

    // orders and loyalty

    @GET
    Single<ResponseData<List<Order>>> getOrdersHistory(@Url String url);

    @GET
    Single<ResponseData<Order>> orderDetails(@Url String url);

    /**
     * Sends no body, so the order to repeat must be in the url.
     */
    @POST
    Completable reOrderProducts(@Url String url);

    /**
     * ReturnRequest has no getters, but Gson reads its fields directly, so all three are sent.
     */
    @POST
    Completable returnOrderItems(@Url String url, @Body ReturnRequest returnRequest);

    @GET
    Single<ResponseData<LoyaltyInfo>> getLoyaltyInfo(@Url String url);

    /**
     * Loyalty history is a list inside the envelope, so its paging, if any, is read from
     * getPagination().
     */
    @GET
    Single<ResponseData<List<LoyaltyHistory>>> getLoyaltyHistory(@Url String url);
}
