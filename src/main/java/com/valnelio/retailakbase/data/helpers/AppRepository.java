/*
 * Runs local database reads and writes for the UI through the DAOs of AppDatabase.getInstance().
 * Each write is wrapped in Completable.fromAction, subscribed on the io scheduler and observed on
 * the main thread, so a ResultCallback receives onSuccess(null) or onError there. Writes without a
 * callback pass ObserverFactory.emptyObserver() or an empty anonymous callback, which drop both
 * outcomes. One-shot reads subscribe to a DAO Single the same way and pass its value on through
 * ObserverFactory.singleObserver. The LiveData getters return the DAO's LiveData unchanged. The
 * replace methods empty a table before inserting the new rows.
 */
package com.valnelio.retailakbase.data.helpers;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;

import com.valnelio.retailakbase.binding.AppUtils;
import com.valnelio.retailakbase.data.database.AppDatabase;
import com.valnelio.retailakbase.data.model.Address;
import com.valnelio.retailakbase.data.model.Country;
import com.valnelio.retailakbase.data.model.CountryDistricts;
import com.valnelio.retailakbase.data.model.District;
import com.valnelio.retailakbase.data.model.User;
import com.valnelio.retailakbase.data.model.autoship.Autoship;
import com.valnelio.retailakbase.data.model.product.CartItemProduct;
import com.valnelio.retailakbase.data.model.product.Product;
import com.valnelio.retailakbase.data.model.product.ProductId;
import com.valnelio.retailakbase.data.remote.ApiError;
import com.valnelio.retailakbase.listener.ResultCallback;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles the database access logic, providing the required LiveData objects
 * for the observer to listen to.
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class AppRepository {
    // This is the only instance. The class keeps no state of its own, so every call works directly
    // on the shared database.
    private static final AppRepository INSTANCE = new AppRepository();

    private AppRepository() {

    }

    public static AppRepository getInstance() {
        return INSTANCE;
    }

    // Deletes the given User entity and reports the result to the callback. deleteUserById removes
    // a user by id instead and reports nothing.
    public void deleteUser(User user, ResultCallback<Void> resultCallback) {
        Completable.fromAction(() -> AppDatabase.getInstance().getUserDao().delete(user))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(ObserverFactory.completableObserver(resultCallback));
    }


    // The ids are read from the products on the caller's thread before the work starts. Later
    // changes to the list or its products therefore do not affect what gets stored.
    public void replaceProductIds(List<Product> products) {
        List<ProductId> ids = new ArrayList<>();
        for (Product product : products) {
            ids.add(new ProductId(product.getId()));
        }

        // Both DAO calls run in one action on the io scheduler. If deleteAll throws, insertAll is
        // never reached. Completion and errors both go to a callback that ignores them.
        Completable.fromAction(() -> {
            AppDatabase.getInstance().getProductIdDao().deleteAll();
            AppDatabase.getInstance().getProductIdDao().insertAll(ids);
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(ObserverFactory.completableObserver(new ResultCallback<Void>() {
                    @Override
                    public void onSuccess(Void result) {

                    }

                    @Override
                    public void onError(ApiError error) {
                    }
                }));
    }

    // If deleteAll fails, andThen never subscribes to the insert, and resultCallback receives
    // onError with the wrapped exception.
    public void replaceAutoships(List<Autoship> autoships, ResultCallback<Void> resultCallback) {
        // The insert is chained after the delete, and resultCallback reports both.
        Completable.fromAction(() -> AppDatabase.getInstance().getAutoshipDao().deleteAll())
                .andThen(Completable.fromAction(() -> AppDatabase.getInstance().getAutoshipDao().insertAll(autoships)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(ObserverFactory.completableObserver(resultCallback));
    }

    public void insertAutoship(Autoship autoship) {
        Completable.fromAction(() -> AppDatabase.getInstance().getAutoshipDao().insert(autoship))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(ObserverFactory.completableObserver(ObserverFactory.emptyObserver()));
    }

    // Passes the cart item id, the enabled flag and the repetition id to the DAO's updateStatus.
    // The outcome is not reported.
    public void updateAutoship(int cartItemId, boolean enabled, String repetitionId) {
        Completable.fromAction(() -> AppDatabase.getInstance().getAutoshipDao().updateStatus(cartItemId, enabled, repetitionId))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(ObserverFactory.completableObserver(ObserverFactory.emptyObserver()));
    }

    public void deleteAutoship(Autoship autoship) {
        Completable.fromAction(() -> AppDatabase.getInstance().getAutoshipDao().delete(autoship))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(ObserverFactory.completableObserver(ObserverFactory.emptyObserver()));
    }

    public void deleteUserById(int id) {
        Completable.fromAction(() -> AppDatabase.getInstance().getUserDao().deleteById(id))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(ObserverFactory.completableObserver(ObserverFactory.emptyObserver()));
    }


    // deleteAutoship removes the given entity, while this method removes by id. Neither reports
    // its result.
    public void deleteAutoshipById(int autoshipId) {
        Completable.fromAction(() -> AppDatabase.getInstance().getAutoshipDao().deleteById(autoshipId))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(ObserverFactory.completableObserver(ObserverFactory.emptyObserver()));
    }

    // Returns the DAO's LiveData as it is. Observers receive whatever the DAO emits, and this
    // class does no mapping.
    public LiveData<List<Autoship>> getAutoships() {
        return AppDatabase.getInstance().getAutoshipDao().getAllLiveData();
    }

    public LiveData<Integer> getCartCount() {
        return AppDatabase.getInstance().getCartItemDao().getCount();
    }

    public LiveData<Integer> getCartTotal() {
        return AppDatabase.getInstance().getCartItemDao().getTotal();
    }

    public void replaceUser(User user, ResultCallback<Void> resultCallback) {
        Completable.fromAction(() -> AppDatabase.getInstance().getUserDao().replace(user))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(ObserverFactory.completableObserver(resultCallback));
    }


    // This form passes an empty callback, so completion and errors are both ignored. Use the
    // overload below when the caller must know the cart is empty.
    public void clearCart() {
        clearCart(ObserverFactory.emptyObserver());
    }

    public void clearCart(ResultCallback<Void> resultCallback) {
        Completable.fromAction(() -> AppDatabase.getInstance().getCartItemDao().clear())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(ObserverFactory.completableObserver(resultCallback));
    }

    // Unlike replaceAddresses, nothing is inserted afterwards and no callback is taken.
    public void clearAddresses() {
        Completable.fromAction(() -> AppDatabase.getInstance().getAddressDao().deleteAll())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(ObserverFactory.completableObserver(ObserverFactory.emptyObserver()));

    }

    public void clearUser(ResultCallback<Void> resultCallback) {
        Completable.fromAction(() -> AppDatabase.getInstance().getUserDao().clear())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(ObserverFactory.completableObserver(resultCallback));
    }


    // Empties the whole product id table. replaceProductIds does the same before it refills the
    // table.
    public void clearProducts() {
        Completable.fromAction(() -> AppDatabase.getInstance().getProductIdDao().deleteAll())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(ObserverFactory.completableObserver(ObserverFactory.emptyObserver()));
    }

    public void clearCountries() {
        Completable.fromAction(() -> AppDatabase.getInstance().getCountryDao().deleteAll())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(ObserverFactory.completableObserver(ObserverFactory.emptyObserver()));
    }

    public void clearDistricts() {
        Completable.fromAction(() -> AppDatabase.getInstance().getDistrictDao().deleteAll())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(ObserverFactory.completableObserver(ObserverFactory.emptyObserver()));
    }

    public LiveData<List<CartItemProduct>> getCartItems() {
        return AppDatabase.getInstance().getCartItemDao().getAll();
    }

    // Whether rows with an existing key are replaced or rejected is decided by the DAO's
    // insertAll, not here.
    public void insertCartItems(List<CartItemProduct> items) {
        Completable.fromAction(() -> AppDatabase.getInstance().getCartItemDao().insertAll(items))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(ObserverFactory.completableObserver(ObserverFactory.emptyObserver()));
    }

    public LiveData<List<Integer>> getProductIds() {
        return AppDatabase.getInstance().getProductIdDao().getIds();
    }

    // Builds a ProductId from the argument and deletes that row from the product id table. Errors
    // are dropped.
    public void removeProductId(int autoshipId) {
        Completable.fromAction(() -> AppDatabase.getInstance().getProductIdDao().delete(new ProductId(autoshipId)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(ObserverFactory.completableObserver(ObserverFactory.emptyObserver()));
    }

    // Deletes by cart item id. The anonymous callback discards both completion and errors.
    public void removeCartItem(int cartItemId) {
        Completable.fromAction(() -> AppDatabase.getInstance().getCartItemDao().deleteById(cartItemId))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(ObserverFactory.completableObserver(new ResultCallback<Void>() {
                    @Override
                    public void onSuccess(Void result) {

                    }

                    @Override
                    public void onError(ApiError error) {

                    }
                }));
    }

    public LiveData<List<Address>> getAddresses() {
        return AppDatabase.getInstance().getAddressDao().getAllLiveData();
    }

    public LiveData<User> getUserLive() {
        return AppDatabase.getInstance().getUserDao().getLive();
    }

    // The order of subscribeOn and observeOn differs from the other methods without effect.
    // subscribeOn applies upstream wherever it appears, and results still arrive on the main
    // thread.
    public void loadAddresses(ResultCallback<List<Address>> resultCallback) {
        AppDatabase.getInstance().getAddressDao().getAllSingle()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ObserverFactory.singleObserver(resultCallback));
    }

    public void loadCountries(ResultCallback<List<Country>> resultCallback) {
        AppDatabase.getInstance().getCountryDao().loadAll()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(ObserverFactory.singleObserver(resultCallback));
    }


    // Loads one country by id and passes its getCities() list to resultCallback, so the caller
    // receives districts rather than the Country. DAO errors reach onError as the ApiError built
    // by singleObserver.
    public void loadDistricts(int countryId, ResultCallback<List<District>> resultCallback) {
        AppDatabase.getInstance().getCountryDao().loadById(countryId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(ObserverFactory.singleObserver(new ResultCallback<Country>() {
                    @Override
                    public void onSuccess(Country result) {
                        resultCallback.onSuccess(result.getCities());
                    }

                    @Override
                    public void onError(ApiError error) {
                        resultCallback.onError(error);
                    }
                }));
    }


    // Looks for districtId, or for parentId as a direct match, in every country's city list. It
    // returns the whole city list of the first country that holds a match, not the matching
    // district alone.
    public void findDistrict(int districtId, int parentId, ResultCallback<List<District>> finishCallback) {
        AppDatabase.getInstance().getCountryDao().loadAllWithDistricts()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(ObserverFactory.singleObserver(new ResultCallback<List<CountryDistricts>>() {
                    @Override
                    public void onSuccess(List<CountryDistricts> result) {
                        // The labelled break ends both loops after the first match, so
                        // finishCallback fires at most once. If nothing matches, it is never
                        // called.
                        loop:
                        for (CountryDistricts countryDistricts : result) {
                            List<District> districtList = countryDistricts.getCities();
                            if (!AppUtils.isListEmpty(districtList)) {
                                for (District district : districtList) {
                                    if (district.getId() == districtId ||
                                            district.getId() == parentId) {
                                        finishCallback.onSuccess(districtList);
                                        break loop;
                                    } else if (parentId == -1) {
                                        for (District subDistrict : district.getSubDistricts()) {
                                            if (subDistrict.getId() == districtId) {
                                                finishCallback.onSuccess(districtList);
                                                break loop;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(ApiError error) {
                        finishCallback.onError(error);
                    }
                }));
    }

    // Reads the district table directly. It is separate from the country records that
    // loadDistricts and findDistrict search.
    public void loadAllDistricts(ResultCallback<List<District>> resultCallback) {
        AppDatabase.getInstance().getDistrictDao().loadAll()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ObserverFactory.singleObserver(resultCallback));
    }

    // Unlike the replace methods, this does not delete existing rows first. clearCountries empties
    // the table as a separate call.
    public void insertCountries(List<Country> countries) {
        Completable.fromAction(() -> AppDatabase.getInstance().getCountryDao().insertAll(countries))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(ObserverFactory.completableObserver(ObserverFactory.emptyObserver()));
    }

    // Uses the same delete-then-insert chain as replaceAutoships. If the delete fails, the insert
    // is skipped and resultCallback receives onError.
    public void replaceDistricts(List<District> districts, ResultCallback<Void> resultCallback) {
        Completable.fromAction(() -> AppDatabase.getInstance().getDistrictDao().deleteAll())
                .andThen(Completable.fromAction(() -> AppDatabase.getInstance().getDistrictDao().insertAll(districts)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(ObserverFactory.completableObserver(resultCallback));
    }

    // Adds one row without clearing the table, unlike replaceProductIds. removeProductId deletes
    // such a row again.
    public void addProductId(int productId) {
        // Called when a product is added to the wishlist: its id is stored with the others.
        Completable.fromAction(() -> AppDatabase.getInstance().getProductIdDao().insert(new ProductId(productId)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(ObserverFactory.completableObserver(ObserverFactory.emptyObserver()));
    }


    // Delivers the DAO's Single result on the main thread. Any error from the Single reaches
    // resultCallback.onError as an ApiError.
    @SuppressLint("CheckResult")
    public void loadUser(ResultCallback<User> resultCallback) {
        AppDatabase.getInstance().getUserDao().load()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ObserverFactory.singleObserver(resultCallback));
    }

    // Any address missing from the new list is gone afterwards, because the table is emptied
    // before insertAll runs.
    public void replaceAddresses(List<Address> address, ResultCallback<Void> resultCallback) {
        Completable.fromAction(() -> AppDatabase.getInstance().getAddressDao().deleteAll())
                .andThen(Completable.fromAction(() -> AppDatabase.getInstance().getAddressDao().insertAll(address)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(ObserverFactory.completableObserver(resultCallback));
    }
}
