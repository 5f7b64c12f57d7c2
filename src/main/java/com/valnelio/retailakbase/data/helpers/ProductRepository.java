/*
 * Acts as the one gateway through which the app's screens call the store backend. Each public
 * method builds a request path and, where needed, a body, then picks one of two service interfaces
 * created by ApiConfig and reports the outcome through a ResultCallback. A flag read once at
 * construction chooses between the revamp API, whose replies mostly arrive inside a ResponseData
 * envelope, and the legacy API, whose replies are either the payload itself or get reshaped here.
 * Every request runs through executeSingle or executeCompletable, which do the network work on the
 * RxJava io scheduler and deliver results on the Android main thread. Adapter callbacks such as
 * unwrapResponse and wrapPaginated turn each reply into the type the caller's callback declares,
 * so the caller gets the same type from either server.
 */
package com.valnelio.retailakbase.data.helpers;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.binding.AppUtils;
import com.valnelio.retailakbase.data.helpers.cipher.CipherHelper;
import com.valnelio.retailakbase.data.model.Address;
import com.valnelio.retailakbase.data.model.AppSettings;
import com.valnelio.retailakbase.data.model.BaseHomeResponse;
import com.valnelio.retailakbase.data.model.ChangePassword;
import com.valnelio.retailakbase.data.model.Concern;
import com.valnelio.retailakbase.data.model.Configuration;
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
import com.valnelio.retailakbase.data.model.custom_data.CustomIngredients;
import com.valnelio.retailakbase.data.model.dynamic_content.Section;
import com.valnelio.retailakbase.data.model.filter.FilterCriteria;
import com.valnelio.retailakbase.data.model.filter.FilterItem;
import com.valnelio.retailakbase.data.model.food.Branches;
import com.valnelio.retailakbase.data.model.food.Store;
import com.valnelio.retailakbase.data.model.order.Order;
import com.valnelio.retailakbase.data.model.order.OrderSuccess;
import com.valnelio.retailakbase.data.model.order.ReturnRequest;
import com.valnelio.retailakbase.data.model.pagination.PaginationData;
import com.valnelio.retailakbase.data.model.pagination.ResponseData;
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
import com.valnelio.retailakbase.data.model.view_attributes.CustomAttribute;
import com.valnelio.retailakbase.data.model.view_attributes.FieldsForm;
import com.valnelio.retailakbase.data.remote.ApiConfig;
import com.valnelio.retailakbase.data.remote.ApiError;
import com.valnelio.retailakbase.data.remote.ApiInterface;
import com.valnelio.retailakbase.data.remote.ApiInterfaceRevamp;
import com.valnelio.retailakbase.listener.ResultCallback;
import com.valnelio.retailakbase.ui.base.BaseApplication;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.strings.StringDecryptor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Keeps no per-call state: the three fields are set once in the constructor, and every method
 * builds its own path, body and adapter callback. Concurrent calls therefore don't interfere with
 * each other inside this class.
 */
public class ProductRepository {

    /**
     * Built eagerly when the class initialises, so the resource lookup and both service creations
     * happen before the first getInstance call returns. Both services are built because several
     * methods use one of them whatever the flag says.
     */
    private static final ProductRepository instance = new ProductRepository();
    /**
     * Read from R.bool.is_revamp_server and final, so it can't change for the life of the
     * instance. Each dual-server method checks it to choose the path source, the service and
     * whether the reply must be unwrapped.
     */
    private final boolean revampServer;
    /**
     * Legacy service. Its replies carry the payload directly, so callbacks are passed straight
     * through or wrapped in a local adapter that reshapes the data.
     */
    private final ApiInterface apiService;
    /**
     * Revamp service. Most of its replies are ResponseData envelopes, which must be unwrapped
     * before they reach a callback that expects the bare payload.
     */
    private final ApiInterfaceRevamp revampApiService;

    /**
     * Private, so the static instance is the only one. Service creation happens here once and is
     * never repeated.
     */
    private ProductRepository() {
        revampServer = BaseApplication.getBooleanResource(R.bool.is_revamp_server);
        apiService = ApiConfig.getInstance().createService(ApiInterface.class);
        revampApiService = ApiConfig.getInstance().createService(ApiInterfaceRevamp.class);
    }

    /**
     * Returns the instance built during class initialisation. The JVM runs that initialisation
     * once, so no locking is needed.
     */
    public static ProductRepository getInstance() {
        return instance;
    }

    /**
     * Adapts a callback for a payload T into one for a ResponseData<T> envelope. On success only
     * getData() is forwarded, so the envelope's message and pagination are dropped, and errors
     * pass through unchanged. Use it only where the caller has no need for paging information.
     */
    private <T> ResultCallback<ResponseData<T>> unwrapResponse(ResultCallback<T> callback) {
        return new ResultCallback<ResponseData<T>>() {

            @Override
            public void onSuccess(ResponseData<T> result) {
                // If the envelope's data is null, the caller receives null; no default value is
                // put in its place.
                callback.onSuccess(result.getData());
            }

            @Override
            public void onError(ApiError error) {
                callback.onError(error);
            }
        };
    }

    /**
     * Runs a request that yields no value. subscribeOn(io) moves the network call off the main
     * thread and observeOn(mainThread) brings the completion or error back to it, so callbacks may
     * touch views. This class keeps no handle to the subscription, so it never cancels a request.
     */
    private void executeCompletable(Completable completable, ResultCallback<Void> callback) {
        completable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ObserverFactory.completableObserver(callback));
    }

    /**
     * Same threading as executeCompletable, for requests that yield a value. The callback is
     * reached only through the observer that ObserverFactory builds from it.
     */
    private <T> void executeSingle(Single<T> single, ResultCallback<T> callback) {
        single
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ObserverFactory.singleObserver(callback));
    }

    // Converts a response envelope into PaginationData, falling back to 0 when no pagination info is present
    private <T> ResultCallback<ResponseData<T>> wrapPaginated(ResultCallback<PaginationData<T>> callback) {
        // Example: pagination with lastPageNo 4 and totalCount 37 gives PaginationData(data, 4,
        // 37); an envelope with no pagination gives PaginationData(data, 0, 0).
        return new ResultCallback<ResponseData<T>>() {

            @Override
            public void onSuccess(ResponseData<T> result) {
                // Arguments go in this order: data, then last page number, then total count. Both
                // are read from the same pagination object, which is null-checked separately for
                // each.
                callback.onSuccess(new PaginationData<>(result.getData(),
                        (result.getPagination() == null) ? 0 : result.getPagination().getLastPageNo(),
                        (result.getPagination() != null) ? result.getPagination().getTotalCount() : 0));
            }

            @Override
            public void onError(ApiError error) {
                callback.onError(error);
            }
        };
    }

    /**
     * The revamp branch sends the Address object itself as the body and unwraps the envelope. The
     * legacy branch sends the body built by Address.AddressRequestBody and uses the reply
     * directly. Both deliver the address list the server returns.
     */
    public void addAddress(Address address, ResultCallback<List<Address>> callback) {
        String url = (revampServer) ? CipherHelper.resolve(StringDecryptor.decrypt(-16651895961768L), 1) : StringDecryptor.decrypt(-16720615438504L);
        if (revampServer) {
            executeSingle(revampApiService.addAddress(url, address), unwrapResponse(callback));
        } else {
            executeSingle(apiService.addAddress(url, Address.AddressRequestBody(address)), callback);
        }
    }

    /**
     * Always uses the revamp service and ignores revampServer. A raw map body lets the caller send
     * any set of fields, unlike addAddress, which sends a whole Address.
     */
    public void addAddressFromMap(Map<String, Object> addressMap, ResultCallback<List<Address>> callback) {
        String url = CipherHelper.resolve(StringDecryptor.decrypt(-25705687021736L), 1);
        executeSingle(revampApiService.addAddress(url, addressMap), unwrapResponse(callback));
    }

    /**
     * Always uses the legacy service, with the autoship id concatenated onto the path. The body is
     * one key mapping to a one-element list that holds a map of product id and cart quantity, so
     * each call adds exactly one product.
     */
    public void addProductsToAutoship(int autoshipId, CartItemProduct product, ResultCallback<Autoship> callback) {
        String url = StringDecryptor.decrypt(-24838103627944L) + autoshipId;
        HashMap<String, List<Object>> body = new HashMap<>();
        HashMap<String, Object> item = new HashMap<>();
        item.put(StringDecryptor.decrypt(-24885348268200L), product.getId());
        item.put(StringDecryptor.decrypt(-24898233170088L), product.getCartQuantity());
        List<Object> list = new ArrayList<>();
        list.add(item);
        body.put(StringDecryptor.decrypt(-24915413039272L), list);
        executeSingle(apiService.addProductsToAutoship(url, body), callback);
    }

    /**
     * The revamp body wraps the whole list in a map under a single key. The legacy body is built
     * by CartItemProduct.requestBody. Both servers reply with the resulting cart list.
     */
    public void addProductsToCart(List<CartItemProduct> cartItemProducts, ResultCallback<List<CartItemProduct>> callback) {
        String url = (revampServer) ? CipherHelper.resolve(StringDecryptor.decrypt(-21522388875432L), 1) : StringDecryptor.decrypt(-21543863711912L);
        if (revampServer) {
            HashMap<String, List<CartItemProduct>> body = new HashMap<>();
            body.put(StringDecryptor.decrypt(-21565338548392L), cartItemProducts);
            executeSingle(revampApiService.addProductsToCart(url, body), unwrapResponse(callback));
        } else {
            executeSingle(apiService.addProductsToCart(url, CartItemProduct.requestBody(cartItemProducts)), callback);
        }
    }

    public void addToFavorites(Product product, ResultCallback<Void> callback) {
        String url = (revampServer) ? CipherHelper.resolve(StringDecryptor.decrypt(-17231716546728L), 1) : StringDecryptor.decrypt(-17300436023464L);
        HashMap<String, String> body = new HashMap<>();
        // The map holds String values, so the numeric product id is converted with String.valueOf.
        // The same two-field body is sent to both servers.
        body.put(StringDecryptor.decrypt(-17364860532904L), String.valueOf(product.getId()));
        body.put(StringDecryptor.decrypt(-17412105173160L), product.getTitle());
        if (revampServer) {
            executeCompletable(revampApiService.addToFavorites(url, body), callback);
        } else {
            executeCompletable(apiService.addToFavorites(url, body), callback);
        }
    }

    /**
     * Legacy only, with no reshaping. The caller owns the body's keys and values, and success
     * carries no payload.
     */
    public void buildCustomItem(HashMap<String, Object> body, ResultCallback<Void> callback) {
        String url = StringDecryptor.decrypt(-25929025321128L);
        executeCompletable(apiService.buildCustomItem(url, body), callback);
    }

    /**
     * The same ChangePassword object goes to whichever server is active. Success carries no
     * payload.
     */
    public void changePassword(ChangePassword requestBody, ResultCallback<Void> callback) {
        String url = (revampServer) ? CipherHelper.resolve(StringDecryptor.decrypt(-15853032044712L), 1) : StringDecryptor.decrypt(-15943226357928L);
        if (revampServer) {
            executeCompletable(revampApiService.changePassword(url, requestBody), callback);
        } else {
            executeCompletable(apiService.changePassword(url, requestBody), callback);
        }
    }

    /**
     * Silences Android lint's NewApi check for this method.
     */
    @SuppressLint("NewApi")
    public void checkout(Checkout order, ResultCallback<OrderSuccess> callback) {
        String url = (revampServer) ? CipherHelper.resolve(StringDecryptor.decrypt(-21792971815080L), 1) : StringDecryptor.decrypt(-21831626520744L);
        if (revampServer) {
            // The instanceof test picks the guest endpoint for a CheckoutGuest and runs before the
            // cast, so the cast can't fail. Every other Checkout goes to the regular endpoint.
            executeSingle(order instanceof CheckoutGuest ? revampApiService.guestCheckout(url, (CheckoutGuest) order) :
                    revampApiService.checkout(url, order), unwrapResponse(callback));
        } else {
            // Objects.equals makes the comparison null-safe: a null payment method matches neither
            // constant and goes to checkoutOnline. On the legacy server only the two methods
            // compared here use the direct checkout endpoints.
            if (Objects.equals(order.getPaymentMethod(), StringDecryptor.decrypt(-21870281226408L)) || Objects.equals(order.getPaymentMethod(), StringDecryptor.decrypt(-21943295670440L)))
                executeSingle(order instanceof CheckoutGuest ? apiService.guestCheckout(url, (CheckoutGuest) order) :
                        apiService.checkout(url, order), callback);
            else
                checkoutOnline(order, callback);
        }

    }

    /**
     * Legacy online checkout. The server replies with a plain string, which is stored as the
     * paymentUrl of a new OrderSuccess. Only that field is set here, and errors pass through
     * unchanged.
     */
    private void checkoutOnline(Checkout order, ResultCallback<OrderSuccess> callback) {
        String url = StringDecryptor.decrypt(-21964770506920L);
        // Guest and regular orders are split by the same instanceof test as in checkout, but
        // against the online endpoints.
        executeSingle(order instanceof CheckoutGuest ? apiService.onlineGuestCheckout(url, (CheckoutGuest) order) :
                apiService.onlineCheckout(url, order), new ResultCallback<String>() {
            @Override
            public void onSuccess(String result) {
                OrderSuccess success = new OrderSuccess();
                success.setPaymentUrl(result);
                callback.onSuccess(success);
            }

            @Override
            public void onError(ApiError error) {
                callback.onError(error);
            }
        });
    }

    /**
     * Legacy only. The AutoshipBase is the body, and the created Autoship is delivered as-is.
     */
    public void createAutoship(AutoshipBase autoship, ResultCallback<Autoship> callback) {
        String url = StringDecryptor.decrypt(-24747909314728L);
        executeSingle(apiService.createAutoShip(url, autoship), callback);
    }

    public void deleteAddress(int addressId, ResultCallback<Void> callback) {
        // On the legacy server the base path depends on the fashion_cyrevan flag. The id is
        // appended after that choice, so it goes onto whichever path was picked.
        String url = (revampServer) ? CipherHelper.resolve(StringDecryptor.decrypt(-16926773868712L), 1) : StringDecryptor.decrypt(BaseApplication.getBooleanResource(R.bool.fashion_cyrevan) ? -16999788312744L : -17059917854888L);
        // The id is concatenated with no separator added here, on either server.
        url += addressId;
        if (revampServer) {
            executeCompletable(revampApiService.deleteAddress(url), callback);
        } else {
            executeCompletable(apiService.deleteAddress(url), callback);
        }
    }

    /**
     * Legacy only. The id is concatenated onto the path, and success carries no payload.
     */
    public void deleteAutoship(int id, ResultCallback<Void> callback) {
        String url = StringDecryptor.decrypt(-24936887875752L) + id;
        executeCompletable(apiService.deleteAutoship(url), callback);
    }

    /**
     * The product id is passed as its own argument to the service method rather than joined to the
     * path.
     */
    public void deleteFromFavorites(int productId, ResultCallback<Void> callback) {
        String url = (revampServer) ? CipherHelper.resolve(StringDecryptor.decrypt(-17433580009640L), 1) : StringDecryptor.decrypt(-17502299486376L);
        if (revampServer) {
            executeCompletable(revampApiService.deleteFromFavorites(url, productId), callback);
        } else {
            executeCompletable(apiService.deleteFromFavorites(url, productId), callback);
        }
    }

    /**
     * The revamp reply is unwrapped; the legacy reply is already the address list.
     */
    public void getAddressList(ResultCallback<List<Address>> callback) {
        String url = (revampServer) ? CipherHelper.resolve(StringDecryptor.decrypt(-16548816746664L), 1) : StringDecryptor.decrypt(-16617536223400L);
        if (revampServer) {
            executeSingle(revampApiService.getAddressList(url), unwrapResponse(callback));
        } else {
            executeSingle(apiService.getAddressList(url), callback);
        }
    }

    /**
     * Uses the revamp service whatever the flag says, yet takes its path straight from
     * StringDecryptor without CipherHelper.resolve. The reply is delivered without unwrapResponse.
     */
    public void getAppSettings(ResultCallback<AppSettings> callback) {
        String url = StringDecryptor.decrypt(-25297665128616L);
        executeSingle(revampApiService.getAppSettings(url), callback);
    }

    /**
     * Legacy only. The list is delivered as the server returns it.
     */
    public void getAutoships(ResultCallback<List<Autoship>> callback) {
        String url = StringDecryptor.decrypt(-24704959641768L);
        executeSingle(apiService.getAutoships(url), callback);
    }

    public void getBranches(ResultCallback<List<Branches>> callback) {
        String url = (revampServer) ? CipherHelper.resolve(StringDecryptor.decrypt(-18567451375784L), 1) : StringDecryptor.decrypt(-18614696016040L);
        if (revampServer) {
            executeSingle(revampApiService.getBranches(url), unwrapResponse(callback));
        } else {
            // The legacy reply is paginated, but only its data is forwarded, so callers get a
            // plain list from either server and never see page info.
            executeSingle(apiService.getBranches(url), new ResultCallback<PaginationData<List<Branches>>>() {
                @Override
                public void onSuccess(PaginationData<List<Branches>> result) {
                    callback.onSuccess(result.getData());
                }

                @Override
                public void onError(ApiError error) {
                    callback.onError(error);
                }
            });
        }
    }

    /**
     * Legacy only. With enable_products_pagination set, it requests pageNumber with the configured
     * pagination_size and forwards the paginated reply. Otherwise it requests the full list,
     * ignores pageNumber and wraps the list with the one-argument PaginationData constructor.
     */
    public void getBrandProducts(String brandId, Integer pageNumber, ResultCallback<PaginationData<List<Product>>> callback) {
        String url = StringDecryptor.decrypt(-20341272869032L);
        if (BaseApplication.getBooleanResource(R.bool.enable_products_pagination))
            executeSingle(apiService.getBrandProducts(url, brandId, pageNumber, BaseApplication.getIntegerResource(R.integer.pagination_size)), callback);
        else
            executeSingle(apiService.getBrandProducts(url, brandId), new ResultCallback<List<Product>>() {
                @Override
                public void onSuccess(List<Product> result) {
                    callback.onSuccess(new PaginationData<>(result));
                }

                @Override
                public void onError(ApiError error) {
                    callback.onError(error);
                }
            });
    }

    /**
     * The category id filters the brands on both servers; the revamp reply is unwrapped.
     */
    public void getBrands(String categoryId, ResultCallback<List<Brand>> callback) {
        String url = (revampServer) ? CipherHelper.resolve(StringDecryptor.decrypt(-19168746797224L), 1) : StringDecryptor.decrypt(-19198811568296L);
        if (revampServer) {
            executeSingle(revampApiService.getBrands(url, categoryId), unwrapResponse(callback));
        } else {
            executeSingle(apiService.getBrands(url, categoryId), callback);
        }
    }

    /**
     * The revamp reply is unwrapped; the legacy reply is the cart list itself.
     */
    public void getCart(ResultCallback<List<CartItemProduct>> callback) {
        String url = (revampServer) ? CipherHelper.resolve(StringDecryptor.decrypt(-21479439202472L), 1) : StringDecryptor.decrypt(-21500914038952L);
        if (revampServer) {
            executeSingle(revampApiService.getCart(url), unwrapResponse(callback));
        } else {
            executeSingle(apiService.getCart(url), callback);
        }
    }

    public void getCartCalculation(String promoCodeId, String pointssAmount, String promoCode, String deliveryFees, ResultCallback<OrderSummaryCalculation> callback) {
        String url = (revampServer) ? CipherHelper.resolve(StringDecryptor.decrypt(-22037784950952L), 1) : StringDecryptor.decrypt(-22110799394984L);
        // The same four-value body goes to both servers. HashMap accepts null values, so a missing
        // promo code or amount reaches the service call as null. The points amount is sent as a
        // String.
        Map<String, String> body = new HashMap<>();
        body.put(StringDecryptor.decrypt(-22188108806312L), promoCodeId);
        body.put(StringDecryptor.decrypt(-22235353446568L), pointssAmount);
        body.put(StringDecryptor.decrypt(-22308367890600L), deliveryFees);
        body.put(StringDecryptor.decrypt(-22368497432744L), promoCode);
        if (revampServer) {
            executeSingle(revampApiService.getCartCalculation(url, body), unwrapResponse(callback));
        } else {
            executeSingle(apiService.getCartCalculation(url, body), callback);
        }
    }

    /**
     * The revamp branch pages with pageNumber and pagination_size. The legacy branch ignores
     * pageNumber, gets a raw JsonArray and builds the list with Category.buildCategoriesList.
     */
    public void getCategories(Integer pageNumber, ResultCallback<List<Category>> callback) {
        String url = (revampServer) ? CipherHelper.resolve(StringDecryptor.decrypt(-19005538039976L), 1) : StringDecryptor.decrypt(-19052782680232L);
        if (revampServer) {
            executeSingle(revampApiService.getCategories(url, pageNumber, BaseApplication.getIntegerResource(R.integer.pagination_size)), unwrapResponse(callback));
        } else {
            executeSingle(apiService.getCategories(url), new ResultCallback<JsonArray>() {
                @Override
                public void onSuccess(JsonArray result) {
                    callback.onSuccess(Category.buildCategoriesList(result));
                }

                @Override
                public void onError(ApiError error) {
                    callback.onError(error);
                }
            });
        }
    }

    /**
     * Legacy only. The parent category id is concatenated onto the path.
     */
    public void getCategoryDetails(String parentCategoryId, ResultCallback<Category> callback) {
        String url = StringDecryptor.decrypt(-19108617255080L) + parentCategoryId;
        executeSingle(apiService.getCategoryDetails(url), callback);
    }

    /**
     * Follows the same pagination-flag scheme as getBrandProducts, with a category id instead of a
     * brand id.
     */
    public void getCategoryProducts(String categoryId, Integer pageNumber, ResultCallback<PaginationData<List<Product>>> callback) {
        String url = StringDecryptor.decrypt(-20302618163368L);
        if (BaseApplication.getBooleanResource(R.bool.enable_products_pagination))
            executeSingle(apiService.getCategoryProducts(url, categoryId, pageNumber, BaseApplication.getIntegerResource(R.integer.pagination_size)), callback);
        else
            executeSingle(apiService.getCategoryProducts(url, categoryId), new ResultCallback<List<Product>>() {
                @Override
                public void onSuccess(List<Product> result) {
                    callback.onSuccess(new PaginationData<>(result));
                }

                @Override
                public void onError(ApiError error) {
                    callback.onError(error);
                }
            });
    }

    /**
     * Legacy only, whatever the flag says. It is paged by nextPage and the shared pagination_size.
     */
    public void getConcerns(Integer nextPage, ResultCallback<List<Concern>> callback) {
        String url = StringDecryptor.decrypt(-25374974539944L);
        executeSingle(apiService.geConcerns(url, nextPage, BaseApplication.getIntegerResource(R.integer.pagination_size)), callback);
    }

    public void getConfiguration(ResultCallback<Configuration> callback) {
        // The only call in this class that passes 0 to CipherHelper.resolve; every other call
        // passes 1. The legacy reply is a raw JsonObject that the Configuration constructor
        // parses.
        String url = (revampServer) ? CipherHelper.resolve(StringDecryptor.decrypt(-18382767782056L), 0) : StringDecryptor.decrypt(-18447192291496L);
        if (revampServer) {
            executeSingle(revampApiService.getConfiguration(url), unwrapResponse(callback));
        } else {
            executeSingle(apiService.getConfiguration(url), new ResultCallback<JsonObject>() {
                @Override
                public void onSuccess(JsonObject result) {
                    callback.onSuccess(new Configuration(result));
                }

                @Override
                public void onError(ApiError error) {
                    callback.onError(error);
                }
            });
        }
    }

    /**
     * Revamp only. The id is concatenated after the resolved path, and the reply is unwrapped.
     */
    public void getContentItemDetails(int id, ResultCallback<Section.Content> callback) {
        String url = CipherHelper.resolve(StringDecryptor.decrypt(-26173838457000L), 1) + id;
        executeSingle(revampApiService.getContentItemDetails(url), unwrapResponse(callback));
    }

    /**
     * Unlike most revamp calls, the callback gets the whole ResponseData, so the caller can read
     * pagination. field, fieldValue and sectionId are passed through unchanged.
     */
    public void getContentList(String field, Integer fieldValue, Integer sectionId, int nextPage, ResultCallback<ResponseData<List<Section.ContentBase>>> callback) {
        String url = CipherHelper.resolve(StringDecryptor.decrypt(-26083644143784L), 1);
        executeSingle(revampApiService.getContentList(url, field, fieldValue, sectionId, nextPage, BaseApplication.getIntegerResource(R.integer.pagination_size)), callback);
    }

    /**
     * Legacy only, with no page parameter. The products are taken from the returned Collection and
     * wrapped unpaged, so the whole collection arrives as one result.
     */
    public void getCollectionProducts(String collectionId, ResultCallback<PaginationData<List<Product>>> callback) {
        String url = StringDecryptor.decrypt(-20409992345768L);
        executeSingle(apiService.getCollectionProducts(url, collectionId), new ResultCallback<Collection>() {
            @Override
            public void onSuccess(Collection result) {
                callback.onSuccess(new PaginationData<>(result.getProducts()));
            }

            @Override
            public void onError(ApiError error) {
                callback.onError(error);
            }
        });
    }

    /**
     * The revamp reply is unwrapped; the legacy list is delivered directly.
     */
    public void getCountries(ResultCallback<List<Country>> callback) {
        String url = (revampServer) ? CipherHelper.resolve(StringDecryptor.decrypt(-17566723995816L), 1) : StringDecryptor.decrypt(-17609673668776L);
        if (revampServer) {
            executeSingle(revampApiService.getCountries(url), unwrapResponse(callback));
        } else {
            executeSingle(apiService.getCountries(url), callback);
        }
    }

    /**
     * Revamp only, whatever the flag says; the reply is unwrapped.
     */
    public void getCustomAttributes(ResultCallback<List<CustomAttribute>> callback) {
        String url = CipherHelper.resolve(StringDecryptor.decrypt(-25426514147496L), 1);
        executeSingle(revampApiService.getCustomAttributes(url), unwrapResponse(callback));
    }

    /**
     * Revamp only, whatever the flag says; the unwrapped payload is an ArrayList of FieldsForm.
     */
    public void getCustomFieldsForm(ResultCallback<ArrayList<FieldsForm>> callback) {
        String url = CipherHelper.resolve(StringDecryptor.decrypt(-25503823558824L), 1);
        executeSingle(revampApiService.getCustomFieldsForm(url), unwrapResponse(callback));
    }

    /**
     * Legacy only. The CustomIngredients reply is passed through.
     */
    public void getCustomIngredients(ResultCallback<CustomIngredients> callback) {
        String url = StringDecryptor.decrypt(-25877485713576L);
        executeSingle(apiService.getIngredients(url), callback);
    }

    /**
     * The revamp reply is unwrapped; the legacy list is delivered as-is.
     */
    public void getDeliverTimeSections(ResultCallback<List<TimeSection>> callback) {
        String url = (revampServer) ? CipherHelper.resolve(StringDecryptor.decrypt(-21672712730792L), 1) : StringDecryptor.decrypt(-21732842272936L);
        if (revampServer) {
            executeSingle(revampApiService.getDeliverTimeSections(url), unwrapResponse(callback));
        } else {
            executeSingle(apiService.getDeliverTimeSections(url), callback);
        }
    }

    public void getDistricts(ResultCallback<List<District>> callback) {
        String url = (revampServer) ? CipherHelper.resolve(StringDecryptor.decrypt(-17961860987048L), 1) : StringDecryptor.decrypt(-18004810660008L);
        if (revampServer) {
            executeSingle(revampApiService.getDistricts(url), unwrapResponse(callback));
        } else {
            // With enable_districts_tree set, the legacy list is used as the server sends it.
            // Otherwise a different path is requested and the flat list is turned into a tree by
            // District.buildDistrictsTree before delivery.
            if (BaseApplication.getBooleanResource(R.bool.enable_districts_tree))
                executeSingle(apiService.getDistricts(url), callback);
            else
                executeSingle(apiService.getDistricts(StringDecryptor.decrypt(-18064940202152L)), new ResultCallback<List<District>>() {
                    @Override
                    public void onSuccess(List<District> result) {
                        callback.onSuccess(District.buildDistrictsTree(result));
                    }

                    @Override
                    public void onError(ApiError error) {
                        callback.onError(error);
                    }
                });
        }
    }

    public void getDynamicContentSections(ResultCallback<List<Section>> callback) {
        String url = CipherHelper.resolve(StringDecryptor.decrypt(-25993449830568L), 1);
        // Revamp only. The envelope's data is a DummyContainer, and only its sections list reaches
        // the caller.
        executeSingle(revampApiService.getDynamicContentSections(url), new ResultCallback<ResponseData<Section.DummyContainer>>() {
            @Override
            public void onSuccess(ResponseData<Section.DummyContainer> result) {
                callback.onSuccess(result.getData().sections);
            }

            @Override
            public void onError(ApiError error) {
                callback.onError(error);
            }
        });
    }

    /**
     * The revamp reply is unwrapped; the legacy reply is the product list.
     */
    public void getFavorites(ResultCallback<List<Product>> callback) {
        String url = (revampServer) ? CipherHelper.resolve(StringDecryptor.decrypt(-17098572560552L), 1) : StringDecryptor.decrypt(-17167292037288L);
        if (revampServer) {
            executeSingle(revampApiService.getFavorites(url), unwrapResponse(callback));
        } else {
            executeSingle(apiService.getFavorites(url), callback);
        }
    }

    public void getFilterCriteria(String categoryId, String brandId, String minMaxPriceString, ResultCallback<List<FilterCriteria>> callback) {
        String url = (revampServer) ? CipherHelper.resolve(StringDecryptor.decrypt(-20878143781032L), 1) : StringDecryptor.decrypt(-20951158225064L);
        if (revampServer) {
            // Both servers get brandId before categoryId, matching the service method parameters.
            // The revamp criteria come ready-made from the server.
            executeSingle(revampApiService.getFilterCriteria(url, brandId, categoryId, minMaxPriceString), unwrapResponse(callback));
        } else {
            executeSingle(apiService.getFilterOptions(url, brandId, categoryId, minMaxPriceString), new ResultCallback<FiltersOptions>() {
                @Override
                public void onSuccess(FiltersOptions result) {
                    // Legacy criteria are built here in the order categories, brands, price.
                    // Categories and brands are added only when non-empty, while price is always
                    // added with its min item and then its max item. Example: no categories and
                    // two brands gives [brands, price]; both empty gives [price].
                    List<FilterCriteria> criteriaList = new ArrayList<>();
                    if (!AppUtils.isListEmpty(result.getCategories())) {
                        criteriaList.add(new FilterCriteria(1, StringDecryptor.decrypt(-14869484533928L), StringDecryptor.decrypt(-14908139239592L), result.getCategoriesFilterItems()));
                    }
                    if (!AppUtils.isListEmpty(result.getBrands())) {
                        criteriaList.add(new FilterCriteria(1, StringDecryptor.decrypt(-14946793945256L), StringDecryptor.decrypt(-14972563749032L), result.getBrandsFilterItems()));
                    }
                    ArrayList<FilterItem> priceList = new ArrayList<>();
                    // The prices are turned into text with String.valueOf before they become
                    // FilterItem values.
                    priceList.add(new FilterItem(String.valueOf(result.getMinPrice()), StringDecryptor.decrypt(-15011218454696L)));
                    priceList.add(new FilterItem(String.valueOf(result.getMaxPrice()), StringDecryptor.decrypt(-15054168127656L)));
                    criteriaList.add(new FilterCriteria(1, StringDecryptor.decrypt(-15097117800616L), StringDecryptor.decrypt(-15144362440872L), priceList));
                    callback.onSuccess(criteriaList);
                }

                @Override
                public void onError(ApiError error) {
                    callback.onError(error);
                }
            });
        }
    }

    public void getHome(int pageNumber, ResultCallback<ResponseData<List<BaseHomeResponse>>> callback) {
        String url = (revampServer) ? CipherHelper.resolve(StringDecryptor.decrypt(-18661940656296L), 1) : StringDecryptor.decrypt(-18683415492776L);
        // Legacy adapter. It turns the single HomeContent reply into the section list that revamp
        // callers receive.
        ResultCallback<HomeContent> callbackWrapper = new ResultCallback<HomeContent>() {
            @Override
            public void onSuccess(HomeContent result) {
                // Builds exactly five sections in a fixed order: sliders, categories, collections,
                // ads, brands. Each part goes through its matching BaseHomeResponse parser.
                List<BaseHomeResponse> sectionsList = new ArrayList<>();
                sectionsList.add(BaseHomeResponse.HomeSlidersParser(result.getSlider()));
                sectionsList.add(BaseHomeResponse.HomeCategoriesParser(result.getCategories()));
                sectionsList.add(BaseHomeResponse.HomeCollectionsParser(result.getCollection()));
                sectionsList.add(BaseHomeResponse.HomeAdsParser(result.getAds()));
                sectionsList.add(BaseHomeResponse.HomeBrandsParser(result.getBrands()));
                // Wrapped with the one-argument ResponseData constructor, so this path supplies no
                // pagination from the server.
                callback.onSuccess(new ResponseData<>(sectionsList));
            }

            @Override
            public void onError(ApiError error) {
                callback.onError(error);
            }
        };
        // The revamp callback gets the server envelope unchanged, pagination included, and the
        // request uses home_pagination_size and home_section_size. The legacy request ignores
        // pageNumber.
        if (revampServer) {
            executeSingle(revampApiService.getHome(url, pageNumber, BaseApplication.getIntegerResource(R.integer.home_pagination_size), BaseApplication.getIntegerResource(R.integer.home_section_size)), callback);
        } else {
            executeSingle(apiService.getHome(url), callbackWrapper);
        }
    }

    /**
     * The revamp reply is unwrapped; the legacy Popup is delivered directly.
     */
    public void getHomePopup(ResultCallback<Popup> callback) {
        String url = (revampServer) ? CipherHelper.resolve(StringDecryptor.decrypt(-18833739348136L), 1) : StringDecryptor.decrypt(-18919638694056L);
        if (revampServer) {
            executeSingle(revampApiService.getHomePopup(url), unwrapResponse(callback));
        } else {
            executeSingle(apiService.getHomePopup(url), callback);
        }
    }

    /**
     * Revamp only. Because of type erasure, T isn't known at runtime, so returnClass tells
     * AppUtils.fromJsonElementList how to convert each raw JsonElement. The rebuilt envelope keeps
     * the server's message and pagination.
     */
    public <T> void getHomeSection(int sectionId, int nextPage, Class<T> returnClass, ResultCallback<ResponseData<List<T>>> callback) {
        String url = CipherHelper.resolve(StringDecryptor.decrypt(-18709185296552L), 1) + sectionId;
        executeSingle(revampApiService.getHomeSection(url, nextPage, BaseApplication.getIntegerResource(R.integer.home_section_size)), new ResultCallback<ResponseData<List<JsonElement>>>() {
            @Override
            public void onSuccess(ResponseData<List<JsonElement>> result) {
                callback.onSuccess(new ResponseData<>(AppUtils.fromJsonElementList(result.getData(), returnClass), result.getMessage(), result.getPagination()));
            }

            @Override
            public void onError(ApiError error) {
                callback.onError(error);
            }
        });
    }

    /**
     * The revamp reply is unwrapped; the legacy list is forwarded directly.
     */
    public void getLoyaltyHistory(ResultCallback<List<LoyaltyHistory>> callback) {
        String url = (revampServer) ? CipherHelper.resolve(StringDecryptor.decrypt(-23918980626600L), 1) : StringDecryptor.decrypt(-24004879972520L);
        if (revampServer) {
            executeSingle(revampApiService.getLoyaltyHistory(url), unwrapResponse(callback));
        } else {
            executeSingle(apiService.getLoyaltyHistory(url), callback);
        }
    }

    /**
     * The revamp reply is unwrapped; the legacy LoyaltyInfo is forwarded directly.
     */
    public void getLoyaltyInfo(ResultCallback<LoyaltyInfo> callback) {
        String url = (revampServer) ? CipherHelper.resolve(StringDecryptor.decrypt(-23738592000168L), 1) : StringDecryptor.decrypt(-23833081280680L);
        if (revampServer) {
            executeSingle(revampApiService.getLoyaltyInfo(url), unwrapResponse(callback));
        } else {
            executeSingle(apiService.getLoyaltyInfo(url), callback);
        }
    }

    public void getOrderDetails(int orderId, ResultCallback<Order> callback) {
        String url = (revampServer) ? CipherHelper.resolve(StringDecryptor.decrypt(-22922548213928L), 1) : StringDecryptor.decrypt(-22952612985000L);
        // A separator and the order id are appended to whichever base path was chosen.
        url = url + StringDecryptor.decrypt(-22982677756072L) + orderId;
        if (revampServer) {
            executeSingle(revampApiService.orderDetails(url), unwrapResponse(callback));
        } else {
            executeSingle(apiService.orderDetails(url), new ResultCallback<Order>() {
                @Override
                public void onSuccess(Order order) {
                    // Keeps only the text before the first match of the split pattern, so a date
                    // "X<sep>Y" becomes "X". A null date gives an empty array and stays null.
                    String[] date = (order.getDate() == null) ? new String[0] : order.getDate().split(StringDecryptor.decrypt(-15178722179240L));
                    if (date.length > 0) order.setDate(date[0]);
                    callback.onSuccess(order);
                }

                @Override
                public void onError(ApiError error) {
                    callback.onError(error);
                }
            });
        }
    }

    public void getOrdersHistory(ResultCallback<List<Order>> callback) {
        String url = (revampServer) ? CipherHelper.resolve(StringDecryptor.decrypt(-22802289129640L), 1) : StringDecryptor.decrypt(-22832353900712L);
        if (revampServer) {
            executeSingle(revampApiService.getOrdersHistory(url), unwrapResponse(callback));
        } else {
            executeSingle(apiService.getOrdersHistory(url), new ResultCallback<List<Order>>() {
                @Override
                public void onSuccess(List<Order> result) {
                    // A null or empty list is forwarded untouched. Within the list, orders whose
                    // date is null or empty are skipped, and every other date is cut to its first
                    // piece as in getOrderDetails.
                    if (!AppUtils.isListEmpty(result)) {
                        for (Order order : result) {
                            if (!AppUtils.isEmptyOrNullString(order.getDate())) {
                                String[] date = order.getDate().split(StringDecryptor.decrypt(-15170132244648L));
                                if (date.length > 0) order.setDate(date[0]);
                            }
                        }
                    }
                    callback.onSuccess(result);
                }

                @Override
                public void onError(ApiError error) {
                    callback.onError(error);
                }
            });
        }
    }

    public void getOrderSuggestion(ResultCallback<List<BaseHomeResponse>> callback) {
        String url = (revampServer) ? CipherHelper.resolve(StringDecryptor.decrypt(-22639080372392L), 1) : StringDecryptor.decrypt(-22729274685608L);
        if (revampServer) {
            executeSingle(revampApiService.getOrderSuggestion(url), unwrapResponse(callback));
        } else {
            // The legacy reply becomes two sections, collections then ads, matching the section
            // list revamp callers get.
            executeSingle(apiService.getOrderSuggestion(url), new ResultCallback<OrderSuggestion>() {
                @Override
                public void onSuccess(OrderSuggestion result) {
                    List<BaseHomeResponse> sectionsList = new ArrayList<>();
                    sectionsList.add(BaseHomeResponse.HomeCollectionsParser(result.getCollections()));
                    sectionsList.add(BaseHomeResponse.HomeAdsParser(result.getAds()));
                    callback.onSuccess(sectionsList);
                }

                @Override
                public void onError(ApiError error) {
                    callback.onError(error);
                }
            });
        }
    }

    public void getProductDetails(String productId, ResultCallback<Product> callback) {
        String url = (revampServer) ? CipherHelper.resolve(StringDecryptor.decrypt(-21397834823848L), 1) : StringDecryptor.decrypt(-21436489529512L);
        if (revampServer) {
            // The revamp server takes the product id in the path after a separator; the legacy
            // call passes it as its own argument.
            String finalUrl = url + StringDecryptor.decrypt(-21470849267880L) + productId;
            executeSingle(revampApiService.getProductDetails(finalUrl), unwrapResponse(callback));
        } else {
            executeSingle(apiService.getProductDetails(url, productId), callback);
        }
    }

    public void setProductReview(int productId, boolean isLike, ResultCallback<Void> callback) {
        if (revampServer) {
            // The revamp call sends one flag in the body, 1 for like and 0 otherwise, to a
            // product-specific path.
            String url = CipherHelper.resolve(StringDecryptor.decrypt(-24103664220328L), 1) + StringDecryptor.decrypt(-24163793762472L) + productId;
            HashMap<String, Integer> body = new HashMap<>();
            body.put(StringDecryptor.decrypt(-24172383697064L), isLike ? 1 : 0);
            executeCompletable(revampApiService.productReviewAction(url, body), callback);
        } else {
            // The legacy call picks one of two paths by isLike and appends the product id, with no
            // body.
            String url = StringDecryptor.decrypt(isLike ? -24211038402728L : -24271167944872L) + productId;
            executeCompletable(apiService.productReviewAction(url), callback);
        }
    }

    public void getProductReviewList(int productId, int pageNumber, int type, ResultCallback<ReviewsList> callback) {
        String url = (revampServer) ? CipherHelper.resolve(StringDecryptor.decrypt(-23330570107048L), 1) : StringDecryptor.decrypt(-23364929845416L);
        if (revampServer) {
            url += StringDecryptor.decrypt(-23399289583784L) + productId;
            executeSingle(revampApiService.getProductReviewList(url, pageNumber, type),
                    new ResultCallback<ResponseData<ReviewsList>>() {
                        @Override
                        public void onSuccess(ResponseData<ReviewsList> result) {
                            // A null envelope gives a null result. Otherwise the list inside the
                            // envelope is forwarded, with its page count filled in.
                            ReviewsList reviewsList = (result == null) ? null : result.getData();
                            if (result != null && result.getPagination() != null) {
                                // The envelope's page count is copied into the list's
                                // total_page_count.
                                reviewsList.total_page_count = result.getPagination().getLastPageNo();
                            }
                            callback.onSuccess(reviewsList);
                        }

                        @Override
                        public void onError(ApiError error) {
                            callback.onError(error);
                        }
                    });
        } else {
            // The legacy call passes the product id, page and type as separate arguments; its
            // reply is already a ReviewsList.
            executeSingle(apiService.getProductReviewList(url, productId, pageNumber, type), callback);
        }
    }

    public void getProducts(String categoryId, String collectionId, String brandId, String searchText,
                            HashMap<String, String> options, Integer sortId, Boolean inStock, Integer pageNumber,
                            ResultCallback<PaginationData<List<Product>>> callback) {

        if (revampServer) {
            String url = CipherHelper.resolve(StringDecryptor.decrypt(-19228876339368L), 1);
            if (options != null) {
                // For each of category, brand and collection, when the id is non-empty and options
                // holds the matching key, the option value is joined to the id with a separator.
                // The key is then removed so it isn't sent again inside options. This changes the
                // caller's map.
                if (!AppUtils.isEmptyOrNullString(categoryId) && options.containsKey(StringDecryptor.decrypt(-19267531045032L))) {
                    categoryId += StringDecryptor.decrypt(-19314775685288L) + options.get(StringDecryptor.decrypt(-19267531045032L));
                    options.remove(StringDecryptor.decrypt(-19267531045032L));
                }
                if (!AppUtils.isEmptyOrNullString(brandId) && options.containsKey(StringDecryptor.decrypt(-19417854900392L))) {
                    brandId += StringDecryptor.decrypt(-19447919671464L) + options.get(StringDecryptor.decrypt(-19417854900392L));
                    options.remove(StringDecryptor.decrypt(-19417854900392L));
                }
                if (!AppUtils.isEmptyOrNullString(collectionId) && options.containsKey(StringDecryptor.decrypt(-19516639148200L))) {
                    collectionId += StringDecryptor.decrypt(-19568178755752L) + options.get(StringDecryptor.decrypt(-19516639148200L));
                    options.remove(StringDecryptor.decrypt(-19516639148200L));
                }
            }
            // A null sortId means no sort; 1 picks one value and any other number, including -1,
            // picks the other. A null inStock means no stock filter; true and false each map to
            // their own value.
            String sortByPrice = (sortId == null) ? null : StringDecryptor.decrypt((sortId == 1) ? -19679847905448L : -19701322741928L);
            String outOfStock = (inStock == null) ? null : StringDecryptor.decrypt(inStock ? -19727092545704L : -19748567382184L);
            // A null options map is replaced with an empty one. The reply goes through
            // wrapPaginated, so a missing pagination gives page and total counts of 0.
            executeSingle(revampApiService.getProducts(url, categoryId, brandId, collectionId, searchText,
                    (options == null) ? new HashMap<>() : options, sortByPrice, outOfStock, pageNumber, BaseApplication.getIntegerResource(R.integer.pagination_size)), wrapPaginated(callback));
        } else {
            if (BaseApplication.getBooleanResource(R.bool.single_products_api)) {
                String url = StringDecryptor.decrypt(-19765747251368L);
                // Matching option values are appended to the ids, but unlike the revamp branch the
                // keys stay in the map.
                if (options != null) {
                    if (options.containsKey(StringDecryptor.decrypt(-19834466728104L)))
                        categoryId = categoryId + StringDecryptor.decrypt(-19873121433768L) + options.get(StringDecryptor.decrypt(-19881711368360L));
                    if (options.containsKey(StringDecryptor.decrypt(-19920366074024L)))
                        brandId = brandId + StringDecryptor.decrypt(-19946135877800L) + options.get(StringDecryptor.decrypt(-19954725812392L));
                    if (options.containsKey(StringDecryptor.decrypt(-19980495616168L)))
                        collectionId = collectionId + StringDecryptor.decrypt(-20027740256424L) + options.get(StringDecryptor.decrypt(-20036330191016L));
                }
                // A missing or empty price gives null, meaning no bound. Otherwise the text goes
                // through Float.parseFloat, which throws NumberFormatException on non-numeric
                // input; for example "12.5" gives 12.5f.
                Float minPrice = (options == null || TextUtils.isEmpty(options.get(StringDecryptor.decrypt(-20083574831272L)))) ? null : Float.parseFloat(options.get(StringDecryptor.decrypt(-20126524504232L)));
                Float maxPrice = (options == null || TextUtils.isEmpty(options.get(StringDecryptor.decrypt(-20169474177192L)))) ? null : Float.parseFloat(options.get(StringDecryptor.decrypt(-20212423850152L)));
                // Here -1 is treated like null and means no sort. 1 picks one sort value, and any
                // other number picks the other.
                String sort = sortId == null || sortId == -1 ? null : StringDecryptor.decrypt(sortId == 1 ? -20255373523112L : -20276848359592L);
                // true becomes 1, false becomes 0 and null stays null.
                Integer outOfStock = inStock == null ? null : inStock ? 1 : 0;
                // The first null fills the search-query slot, which searchProducts uses for its
                // query.
                executeSingle(apiService.getProducts(url, null, categoryId, brandId, collectionId,
                        minPrice, maxPrice, sort, outOfStock, pageNumber, BaseApplication.getIntegerResource(R.integer.pagination_size)), callback);
            } else if (!TextUtils.isEmpty(categoryId))
                getCategoryProducts(categoryId, pageNumber, callback);
            else if (!TextUtils.isEmpty(brandId))
                getBrandProducts(brandId, pageNumber, callback);
            else if (!TextUtils.isEmpty(collectionId))
                getCollectionProducts(collectionId, callback);
        }
    }

    public void getRecentlySearched(ResultCallback<List<SearchSuggestion>> callback) {
        String url = CipherHelper.resolve(StringDecryptor.decrypt(-20813719271592L), 1);
        // Revamp only, whatever the flag says, with a fixed limit of 10 entries.
        executeSingle(revampApiService.getRecentlySearch(url, 10), unwrapResponse(callback));
    }

    public void getRecentlyViewed(ResultCallback<List<Product>> callback) {
        // The revamp reply is unwrapped; the legacy list is forwarded directly.
        String url = (revampServer) ? CipherHelper.resolve(StringDecryptor.decrypt(-21015582734504L), 1) : StringDecryptor.decrypt(-21084302211240L);
        if (revampServer) {
            executeSingle(revampApiService.getRecentlyViewed(url), unwrapResponse(callback));
        } else {
            executeSingle(apiService.getRecentlyViewed(url), callback);
        }
    }

    public void getRelatedProducts(int productId, ResultCallback<List<Product>> callback) {
        // Revamp only. The product id follows a separator in the path.
        String url = CipherHelper.resolve(StringDecryptor.decrypt(-21307640510632L), 1) + StringDecryptor.decrypt(-21389244889256L) + productId;
        executeSingle(revampApiService.getRelatedProducts(url), unwrapResponse(callback));
    }

    public void getSavedRecipes(ResultCallback<List<Recipe>> callback) {
        // Legacy only. The recipe list is forwarded unchanged.
        String url = StringDecryptor.decrypt(-26551795579048L);
        executeSingle(apiService.getSavedRecipes(url), callback);
    }

    public void getSearchSuggestions(String query, ResultCallback<List<SearchSuggestion>> callback) {
        if (revampServer) {
            // The revamp server takes the query as an argument, and the reply is unwrapped.
            String url = CipherHelper.resolve(StringDecryptor.decrypt(-20525956462760L), 1);
            executeSingle(revampApiService.getSearchSuggestions(url, query), unwrapResponse(callback));
        } else {
            if (BaseApplication.getBooleanResource(R.bool.search_autocomplete_api)) {
                // With search_autocomplete_api set, the query is concatenated onto the path and
                // the suggestion list is forwarded directly.
                String url = StringDecryptor.decrypt(-20616150775976L) + query;
                executeSingle(apiService.getSearchSuggestions(url), callback);
            } else {
                String url = StringDecryptor.decrypt(-20744999794856L);
                // Fallback: a product search limited to 10 results, with each product turned into
                // a SearchSuggestion of its id and title. A null or empty result gives an empty
                // list, never null.
                executeSingle(apiService.getSearchProducts(url, query, 10), new ResultCallback<List<Product>>() {
                    @Override
                    public void onSuccess(List<Product> result) {
                        List<SearchSuggestion> list = new ArrayList<>();
                        if (!AppUtils.isListEmpty(result)) {
                            for (Product item : result) {
                                list.add(new SearchSuggestion(item.getId(), item.getTitle()));
                            }
                        }
                        callback.onSuccess(list);
                    }

                    @Override
                    public void onError(ApiError error) {
                        callback.onError(error);
                    }
                });
            }
        }
    }

    public void getSectionContent(String sectionId, ResultCallback<Section> callback) {
        // Revamp only. The section id is concatenated after the resolved path.
        String url = CipherHelper.resolve(StringDecryptor.decrypt(-26049284405416L), 1) + sectionId;
        executeSingle(revampApiService.getSectionContent(url), unwrapResponse(callback));
    }

    public void getSimilarProducts(int productId, ResultCallback<List<Product>> callback) {
        String url = (revampServer) ? CipherHelper.resolve(StringDecryptor.decrypt(-21153021687976L), 1) : StringDecryptor.decrypt(-21226036132008L);
        if (revampServer) {
            // As in getProductDetails, the revamp path carries the product id, while the legacy
            // call passes it as its own argument.
            String finalUrl = url + StringDecryptor.decrypt(-21299050576040L) + productId;
            executeSingle(revampApiService.getSimilarProducts(finalUrl), unwrapResponse(callback));
        } else {
            executeSingle(apiService.getSimilarProducts(url, productId), callback);
        }
    }

    public void getStores(ResultCallback<List<Store>> callback) {
        // The revamp reply is unwrapped; the legacy store list is forwarded directly.
        String url = (revampServer) ? CipherHelper.resolve(StringDecryptor.decrypt(-18507321833640L), 1) : StringDecryptor.decrypt(-18537386604712L);
        if (revampServer) {
            executeSingle(revampApiService.getStores(url), unwrapResponse(callback));
        } else {
            executeSingle(apiService.getStores(url), callback);
        }
    }

    public void getUserProfile(ResultCallback<User> callback) {
        // The revamp reply is unwrapped; the legacy User is forwarded directly.
        String url = (revampServer) ? CipherHelper.resolve(StringDecryptor.decrypt(-16355543218344L), 1) : StringDecryptor.decrypt(-16415672760488L);
        if (revampServer) {
            executeSingle(revampApiService.userProfile(url), unwrapResponse(callback));
        } else {
            executeSingle(apiService.userProfile(url), callback);
        }
    }

    public void getWebViewData(String type, ResultCallback<WebPageData> callback) {
        // Uses the revamp service and unwraps the reply whatever the flag says. Its path comes
        // straight from StringDecryptor without CipherHelper.resolve, with the type appended.
        String url = StringDecryptor.decrypt(-25847420942504L) + type;
        executeSingle(revampApiService.getWebViewData(url), unwrapResponse(callback));
    }

    public void guestUser(ResultCallback<User> callback) {
        // The revamp reply is unwrapped; the legacy User is forwarded directly.
        String url = (revampServer) ? CipherHelper.resolve(StringDecryptor.decrypt(-16218104264872L), 1) : StringDecryptor.decrypt(-16243874068648L);
        if (revampServer) {
            executeSingle(revampApiService.guestUser(url), unwrapResponse(callback));
        } else {
            executeSingle(apiService.guestUser(url), callback);
        }
    }

    public void login(UserInfo userInfo, ResultCallback<User> callback) {
        // The same UserInfo body goes to both servers, and both deliver a User.
        String url = (revampServer) ? CipherHelper.resolve(StringDecryptor.decrypt(-15290391328936L), 1) : StringDecryptor.decrypt(-15341930936488L);
        if (revampServer) {
            executeSingle(revampApiService.login(url, userInfo), unwrapResponse(callback));
        } else {
            executeSingle(apiService.login(url, userInfo), callback);
        }
    }

    public void loginWithFacebook(String authToken, ResultCallback<User> callback) {
        // The revamp server has one social-login endpoint, so this delegates with a provider type
        // string. The legacy server has its own path and a one-field token body.
        if (revampServer) {
            socialLogin(StringDecryptor.decrypt(-15367700740264L), authToken, callback);
        } else {
            String url = StringDecryptor.decrypt(-15406355445928L);
            Map<String, String> body = new HashMap<>();
            body.put(StringDecryptor.decrypt(-15509434661032L), authToken);
            executeSingle(apiService.loginWithFacebook(url, body), callback);
        }
    }

    public void loginWithGoogle(String authToken, ResultCallback<User> callback) {
        // Works like loginWithFacebook: the revamp call goes through socialLogin with a different
        // type string, and the legacy call goes to its own path.
        if (revampServer) {
            socialLogin(StringDecryptor.decrypt(-15548089366696L), authToken, callback);
        } else {
            String url = StringDecryptor.decrypt(-15578154137768L);
            Map<String, String> body = new HashMap<>();
            body.put(StringDecryptor.decrypt(-15672643418280L), authToken);
            executeSingle(apiService.loginWithGoogle(url, body), callback);
        }
    }

    /**
     * Shared revamp social login. The body pairs the provider type with the token, and the User is
     * unwrapped from the envelope.
     */
    private void socialLogin(String type, String authToken, ResultCallback<User> callback) {
        String url = CipherHelper.resolve(StringDecryptor.decrypt(-15694118254760L), 1);
        Map<String, String> body = new HashMap<>();
        body.put(StringDecryptor.decrypt(-15775722633384L), type);
        body.put(StringDecryptor.decrypt(-15797197469864L), authToken);
        executeSingle(revampApiService.socialLogin(url, body), unwrapResponse(callback));
    }

    public void orderNowAutoship(int autoshipId, ResultCallback<Autoship> callback) {
        // Legacy only. The autoship id goes in the body rather than the path, unlike
        // deleteAutoship and updateAutoship.
        String url = StringDecryptor.decrypt(-25160226175144L);
        HashMap<String, Object> body = new HashMap<>();
        body.put(StringDecryptor.decrypt(-25241830553768L), autoshipId);
        executeSingle(apiService.orderNowAutoship(url, body), callback);
    }

    public void resetPassword(String emailAddress, ResultCallback<Void> callback) {
        String url = (revampServer) ? CipherHelper.resolve(StringDecryptor.decrypt(-16029125703848L), 1) : StringDecryptor.decrypt(-16127909951656L);
        // The same one-field body carrying the email address goes to both servers. Success carries
        // no payload.
        HashMap<String, String> body = new HashMap<>();
        body.put(StringDecryptor.decrypt(-16192334461096L), emailAddress);
        if (revampServer) {
            executeCompletable(revampApiService.resetPassword(url, body), callback);
        } else {
            executeCompletable(apiService.resetPassword(url, body), callback);
        }
    }

    public void reviewProduct(int productId, String reviewType, float rate, String content, ResultCallback<RatingSuccess> callback) {
        String url = (revampServer) ? CipherHelper.resolve(StringDecryptor.decrypt(-22991267690664L), 1) : StringDecryptor.decrypt(-23025627429032L);
        HashMap<String, Object> body = new HashMap<>();
        // Each of the four keys is chosen per server, while the values are the same for both. The
        // rate is stored as a boxed Float.
        body.put(StringDecryptor.decrypt(revampServer ? -23059987167400L : -23107231807656L), productId);
        body.put(StringDecryptor.decrypt(revampServer ? -23154476447912L : -23175951284392L), rate);
        body.put(StringDecryptor.decrypt(revampServer ? -23197426120872L : -23223195924648L), reviewType);
        body.put(StringDecryptor.decrypt(revampServer ? -23261850630312L : -23296210368680L), content);
        if (revampServer) {
            executeSingle(revampApiService.reviewProduct(url, body), unwrapResponse(callback));
        } else {
            executeSingle(apiService.reviewProduct(url, body), callback);
        }
    }

    public void reOrderProducts(int orderId, ResultCallback<Void> callback) {
        String url = (revampServer) ? CipherHelper.resolve(StringDecryptor.decrypt(-24507391146152L), 1) : StringDecryptor.decrypt(-24571815655592L);
        // A separator and the order id are appended to whichever base path was chosen.
        url += StringDecryptor.decrypt(-24606175393960L) + orderId;
        if (revampServer) {
            executeCompletable(revampApiService.reOrderProducts(url), callback);
        } else {
            executeCompletable(apiService.reOrderProducts(url), callback);
        }
    }

    public void returnOrderItems(ReturnRequest returnRequest, ResultCallback<Void> callback) {
        String url = (revampServer) ? CipherHelper.resolve(StringDecryptor.decrypt(-24344182388904L), 1) : StringDecryptor.decrypt(-24425786767528L);
        // The same ReturnRequest body goes to both servers. Success carries no payload.
        if (revampServer) {
            executeCompletable(revampApiService.returnOrderItems(url, returnRequest), callback);
        } else {
            executeCompletable(apiService.returnOrderItems(url, returnRequest), callback);
        }
    }

    public void searchProducts(String query, Integer pageNumber, ResultCallback<PaginationData<List<Product>>> callback) {
        if (revampServer) {
            // The revamp search reuses getProducts with only the search text and page. options is
            // null, so nothing is merged and an empty map is sent.
            getProducts(null, null, null, query, null, null, null, pageNumber, callback);
        } else {
            String url = StringDecryptor.decrypt(-20457236986024L);
            // With enable_search_pagination set, it uses the general products endpoint with the
            // query in the search slot and pagination_size paging. Otherwise it runs an unlimited
            // search and wraps the whole list unpaged.
            if (BaseApplication.getBooleanResource(R.bool.enable_search_pagination))
                executeSingle(apiService.getProducts(url, query, null, null, null,
                        null, null, null, null, pageNumber, BaseApplication.getIntegerResource(R.integer.pagination_size)), callback);
            else
                executeSingle(apiService.getSearchProducts(url, query, null), new ResultCallback<List<Product>>() {
                    @Override
                    public void onSuccess(List<Product> result) {
                        callback.onSuccess(new PaginationData<>(result));
                    }

                    @Override
                    public void onError(ApiError error) {
                        callback.onError(error);
                    }
                });
        }
    }

    public void sendDeviceToken(String externalId, String deviceToken, ResultCallback<Void> callback) {
        String url = (revampServer) ? CipherHelper.resolve(StringDecryptor.decrypt(-18107889875112L), 1) : StringDecryptor.decrypt(-18198084188328L);
        // The same two-field body goes to both servers. Success carries no payload.
        HashMap<String, String> map = new HashMap<>();
        map.put(StringDecryptor.decrypt(-18288278501544L), externalId);
        map.put(StringDecryptor.decrypt(-18326933207208L), deviceToken);
        if (revampServer) {
            executeCompletable(revampApiService.sendDeviceToken(url, map), callback);
        } else {
            executeCompletable(apiService.sendDeviceToken(url, map), callback);
        }
    }

    public void signUp(UserInfo userInfo, ResultCallback<User> callback) {
        // The same UserInfo body goes to both servers, and both deliver the created User.
        String url = (revampServer) ? CipherHelper.resolve(StringDecryptor.decrypt(-15187312113832L), 1) : StringDecryptor.decrypt(-15251736623272L);
        if (revampServer) {
            executeSingle(revampApiService.signUp(url, userInfo), unwrapResponse(callback));
        } else {
            executeSingle(apiService.signUp(url, userInfo), callback);
        }
    }

    public void startStopAutoship(int autoshipId, boolean start, ResultCallback<Autoship> callback) {
        String url = StringDecryptor.decrypt(-24984132516008L);
        HashMap<String, Object> body = new HashMap<>();
        // Legacy only. start becomes 1 and stop becomes 0, with the autoship id also in the body
        // rather than the path.
        body.put(StringDecryptor.decrypt(-25074326829224L), start ? 1 : 0);
        body.put(StringDecryptor.decrypt(-25104391600296L), autoshipId);
        executeSingle(apiService.startStopAutoship(url, body), callback);
    }

    public void updateAddress(Address address, ResultCallback<List<Address>> callback) {
        // The legacy path depends on the fashion_cyrevan flag in the same way as deleteAddress.
        String url = (revampServer) ? CipherHelper.resolve(StringDecryptor.decrypt(-16754975176872L), 1) : StringDecryptor.decrypt(BaseApplication.getBooleanResource(R.bool.fashion_cyrevan) ? -16827989620904L : -16888119163048L);
        // The address's own id is concatenated onto whichever path was chosen. On the legacy
        // server the body is rebuilt with Address.AddressRequestBody, as in addAddress.
        url += address.getId();
        if (revampServer) {
            executeSingle(revampApiService.updateAddress(url, address), unwrapResponse(callback));
        } else {
            executeSingle(apiService.updateAddress(url, Address.AddressRequestBody(address)), callback);
        }
    }

    public void updateAddressFields(Integer id, Map<String, Object> requestBody, ResultCallback<List<Address>> callback) {
        // Revamp only. Unlike updateAddress, the caller supplies a raw field map and the id
        // separately.
        String url = CipherHelper.resolve(StringDecryptor.decrypt(-25774406498472L), 1) + id;
        executeSingle(revampApiService.updateAddress(url, requestBody), unwrapResponse(callback));
    }

    public void updateAutoship(AutoshipBase autoship, ResultCallback<Autoship> callback) {
        // Legacy only. The id is read from the autoship that also serves as the body.
        String url = StringDecryptor.decrypt(-24790858987688L) + autoship.getId();
        executeSingle(apiService.updateAutoShip(url, autoship), callback);
    }

    public void updateProfile(UserInfo userInfo, ResultCallback<User> callback) {
        // The same UserInfo body goes to both servers, and both deliver the updated User.
        String url = (revampServer) ? CipherHelper.resolve(StringDecryptor.decrypt(-16467212368040L), 1) : StringDecryptor.decrypt(-16527341910184L);
        if (revampServer) {
            executeSingle(revampApiService.updateProfile(url, userInfo), unwrapResponse(callback));
        } else {
            executeSingle(apiService.updateProfile(url, userInfo), callback);
        }
    }

    public void updateUserCountry(int countryId, ResultCallback<User> callback) {
        String url = (revampServer) ? CipherHelper.resolve(StringDecryptor.decrypt(-17742817654952L), 1) : StringDecryptor.decrypt(-17828717000872L);
        Map<String, Integer> body = new HashMap<>();
        // A one-field body carries the country id, and both servers deliver the updated User.
        body.put(StringDecryptor.decrypt(-17914616346792L), countryId);
        if (revampServer) {
            executeSingle(revampApiService.updateUserCountry(url, body), unwrapResponse(callback));
        } else {
            executeSingle(apiService.updateUserCountry(url, body), callback);
        }
    }

    public void validateLoyaltyPoints(int pointsAmount, ResultCallback<Void> callback) {
        String url = (revampServer) ? CipherHelper.resolve(StringDecryptor.decrypt(-23407879518376L), 1) : StringDecryptor.decrypt(-23515253700776L);
        HashMap<String, Integer> body = new HashMap<>();
        // The body key is chosen per server, while the points value is the same. Success carries
        // no payload.
        body.put(StringDecryptor.decrypt(revampServer ? -23618332915880L : -23678462458024L), pointsAmount);
        if (revampServer) {
            executeCompletable(revampApiService.validateLoyaltyPoints(url, body), callback);
        } else {
            executeCompletable(apiService.validateLoyaltyPoints(url, body), callback);
        }
    }

    public void validatePromoCode(String promoCode, ResultCallback<PromoCode> callback) {
        String url = (revampServer) ? CipherHelper.resolve(StringDecryptor.decrypt(-22411447105704L), 1) : StringDecryptor.decrypt(-22493051484328L);
        HashMap<String, String> body = new HashMap<>();
        // The body key is chosen per server. The revamp reply is unwrapped into a PromoCode, and
        // the legacy reply already is one.
        body.put(StringDecryptor.decrypt(revampServer ? -22574655862952L : -22617605535912L), promoCode);
        if (revampServer) {
            executeSingle(revampApiService.validatePromoCode(url, body), unwrapResponse(callback));
        } else {
            executeSingle(apiService.validatePromoCode(url, body), callback);
        }
    }
}
