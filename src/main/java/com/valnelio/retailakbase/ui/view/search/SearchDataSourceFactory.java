/*
 * Feeds search results page by page through the Android paging library. The factory builds a new
 * SearchDataSource each time the paged list asks for one, which happens again after the current
 * source is invalidated. It publishes that source through dataSourceLiveData so that callers can
 * invalidate it later. Each source reads the shared query field at load time and asks the
 * repository's searchProducts for one page number. It wraps every Product in a ProductItem and
 * reports the page to both the paging callback and a shared result callback. Pages start at 1, and
 * the next key rises by one until the server's last page number.
 */
package com.valnelio.retailakbase.ui.view.search;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import com.valnelio.retailakbase.listener.ResultCallback;
import com.valnelio.retailakbase.listener.RetailRepository;
import com.valnelio.retailakbase.data.model.pagination.PaginationData;
import com.valnelio.retailakbase.data.model.product.Product;
import com.valnelio.retailakbase.data.remote.ApiError;
import com.valnelio.retailakbase.product.item.ProductItem;
import com.valnelio.retailakbase.widgets.LayoutTypeMapper;
import com.valnelio.retailakbase.appconfig.AppSettingsResolver;
import com.valnelio.retailakbase.appconfig.SettingKey;
import com.valnelio.retailakbase.appconfig.ThemeColors;

import java.util.ArrayList;
import java.util.List;

public class SearchDataSourceFactory extends DataSource.Factory<Integer, ProductItem> {
    /**
     * Holds the latest source made by create(). SearchViewModel reads it to invalidate the current
     * search.
     */
    private MutableLiveData<SearchDataSource> dataSourceLiveData = new MutableLiveData<>();
    private RetailRepository repository;
    /**
     * These are shared with the view model and passed to every source, so all sources write the
     * same count and report to the same callback.
     */
    private ObservableInt totalCount;
    private ObservableField<String> queryText;
    private ResultCallback<List<ProductItem>> resultCallback;


    SearchDataSourceFactory(RetailRepository repository, ObservableField<String> queryText,
                            ObservableInt totalCount,
                            ResultCallback<List<ProductItem>> resultCallback) {
        this.repository = repository;
        this.resultCallback = resultCallback;
        this.queryText = queryText;
        this.totalCount = totalCount;
    }

    public MutableLiveData<SearchDataSource> getDataSourceLiveData() {
        return dataSourceLiveData;
    }

    @NonNull
    @Override
    public DataSource<Integer, ProductItem> create() {
        // Each source gets the shared query field itself, not a snapshot of its text, so a source
        // built after invalidation searches whatever the field holds at that time.
        SearchDataSource itemDataSource = new SearchDataSource(repository, queryText, totalCount, resultCallback);
        // postValue delivers on the main thread later, so right after create() getValue() can
        // still return the previous source or null.
        dataSourceLiveData.postValue(itemDataSource);
        return itemDataSource;
    }

    public static class SearchDataSource extends PageKeyedDataSource<Integer, ProductItem> {
        /**
         * Each source takes these singletons and hands them to every ProductItem it builds.
         */
        private final AppSettingsResolver preferences = AppSettingsResolver.getInstance();
        private final ThemeColors configManager = ThemeColors.getInstance();

        private RetailRepository repository;
        private ObservableInt totalCount;
        private ObservableField<String> queryText;
        private ResultCallback<List<ProductItem>> resultCallback;
        private LayoutTypeMapper.Orientation orientationType;
        private LayoutTypeMapper.CellType cellType;


        SearchDataSource(RetailRepository repository, ObservableField<String> queryText, ObservableInt totalCount,
                         ResultCallback<List<ProductItem>> resultCallback) {
            this.repository = repository;
            this.resultCallback = resultCallback;
            this.queryText = queryText;
            this.totalCount = totalCount;

            // Orientation and cell type are read once per source from the repository's request
            // status. A settings change therefore only affects sources built after it.
            orientationType = LayoutTypeMapper.orientationOf(repository.getRequestStatus().getCustomColor(SettingKey.PRODUCTS_ORIENTATION_TYPE));
            cellType = LayoutTypeMapper.cellTypeOf(repository.getRequestStatus().getCustomColor(SettingKey.PRODUCTS_CELL_TYPE));
        }

        /**
         * This is left empty because loadInitial passes null as the previous key, and the paging
         * library only asks for earlier pages when that key is set.
         */
        @Override
        public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, ProductItem> callback) {

        }

        @Override
        public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, ProductItem> callback) {
            // params.key is the page number chosen by the previous load, so it is 2 after the
            // first page.
            repository.searchProducts(queryText.get(), params.key, new ResultCallback<PaginationData<List<Product>>>() {
                @Override
                public void onSuccess(PaginationData<List<Product>> data) {
                    List<ProductItem> productItems = new ArrayList<>();
                    for (Product item : data.getData()) {
                        productItems.add(new ProductItem(item, orientationType, cellType,
                                preferences, configManager));
                    }
                    // The count field and the result callback may each be null, and either one is
                    // skipped when it is.
                    if (totalCount != null) {
                        totalCount.set(data.getTotalCount());
                    }
                    // The result callback runs before callback.onResult, so listeners see the page
                    // before the paged list holds it.
                    if (resultCallback != null) {
                        resultCallback.onSuccess(productItems);
                    }

                    // The next key stops at the server's last page. With getLastPageNo() equal to
                    // 3, key 2 gives 3 and key 3 gives null, which ends paging.
                    Integer key = (params.key >= data.getLastPageNo()) ? null : params.key + 1;
                    callback.onResult(productItems, key);
                }

                @Override
                public void onError(ApiError error) {
                    // On failure the paging callback is not called. The error only resets the
                    // count to 0 and goes to the result callback.
                    if (totalCount != null) {
                        totalCount.set(0);
                    }
                    if (resultCallback != null) {
                        resultCallback.onError(error);
                    }
                }
            });

        }

        @Override
        public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, ProductItem> callback) {
            // The first load always asks for page 1, whatever size hint params carries.
            repository.searchProducts(queryText.get(), 1, new ResultCallback<PaginationData<List<Product>>>() {
                @Override
                public void onSuccess(PaginationData<List<Product>> data) {
                    List<ProductItem> productItems = new ArrayList<>();
                    for (Product item : data.getData()) {
                        productItems.add(new ProductItem(item, orientationType, cellType,
                                preferences, configManager));
                    }
                    if (totalCount != null) {
                        totalCount.set(data.getTotalCount());
                    }
                    if (resultCallback != null) {
                        resultCallback.onSuccess(productItems);
                    }

                    // Page 2 is offered only when the server reports more than one page.
                    // getLastPageNo() of 1 gives null, so loadAfter is never called; 4 gives 2.
                    // The previous key is always null.
                    Integer key = (data.getLastPageNo() > 1) ? 2 : null;
                    callback.onResult(productItems, null, key);
                }

                @Override
                public void onError(ApiError error) {
                    if (totalCount != null) {
                        totalCount.set(0);
                    }
                    if (resultCallback != null) {
                        resultCallback.onError(error);
                    }
                }
            });
        }

    }

}
