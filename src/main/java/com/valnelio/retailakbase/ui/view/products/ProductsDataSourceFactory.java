/*
 * Builds Paging-library data sources that load product pages from RetailRepository, using filter
 * values held in observable fields shared with the caller. Each create() makes a new
 * ProductsPageDataSource and posts it to dataSourceLiveData, so observers can reach the current
 * source. The source reads the filters at every request rather than at creation, so a filter
 * change reaches the next page that loads. Each page is turned into ProductItem rows, reported to
 * listCallback and handed to the paging callback with the next page number as its key. totalCount
 * is set from the first page only.
 */
package com.valnelio.retailakbase.ui.view.products;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import com.valnelio.retailakbase.binding.AppUtils;
import com.valnelio.retailakbase.appconfig.AppSettingsResolver;
import com.valnelio.retailakbase.appconfig.ThemeColors;
import com.valnelio.retailakbase.product.item.ProductItem;
import com.valnelio.retailakbase.widgets.LayoutTypeMapper;
import com.valnelio.retailakbase.listener.ResultCallback;
import com.valnelio.retailakbase.listener.RetailRepository;
import com.valnelio.retailakbase.data.model.pagination.PaginationData;
import com.valnelio.retailakbase.data.model.product.Product;
import com.valnelio.retailakbase.data.remote.ApiError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ProductsDataSourceFactory extends DataSource.Factory<Integer, ProductItem> {
    /**
     * Holds the most recently created source. postValue delivers it asynchronously on the main
     * thread, so observers may see it after create() has returned.
     */
    private MutableLiveData<ProductsPageDataSource> dataSourceLiveData = new MutableLiveData<>();
    private RetailRepository api;
    /**
     * May be null: it is null-checked before each use, and it receives every page's items and
     * every load error.
     */
    private ResultCallback<List<ProductItem>> listCallback;


    /**
     * These fields are stored as references, not copies, so values the caller sets later are seen
     * at the next request.
     */
    private ObservableField<String> searchKeyword;
    private ObservableField<String> categoryFilter;
    private ObservableField<HashMap<String, String>> attributeFilters;
    private ObservableField<String> brandFilter;
    private ObservableInt sortOption;
    private ObservableInt stockFilter;
    private ObservableInt totalCount;

    /**
     * Read per page when rows are built, so a change only affects rows loaded after it.
     */
    private ObservableField<LayoutTypeMapper.Orientation> itemOptions;
    private LayoutTypeMapper.CellType itemConfig;


    public ProductsDataSourceFactory(RetailRepository api,
                                     ObservableField<String> searchKeyword,
                                     ObservableField<String> categoryFilter,
                                     ObservableField<String> brandFilter,
                                     ObservableField<HashMap<String, String>> attributeFilters,
                                     ObservableInt sortOption,
                                     ObservableInt stockFilter,
                                     ObservableInt totalCount,
                                     ObservableField<LayoutTypeMapper.Orientation> itemOptions,
                                     LayoutTypeMapper.CellType itemConfig,
                                     ResultCallback<List<ProductItem>> listCallback) {
        this.api = api;
        this.listCallback = listCallback;
        this.searchKeyword = searchKeyword;
        this.categoryFilter = categoryFilter;
        this.brandFilter = brandFilter;
        this.attributeFilters = attributeFilters;
        this.sortOption = sortOption;
        this.stockFilter = stockFilter;

        this.totalCount = totalCount;

        this.itemOptions = itemOptions;
        this.itemConfig = itemConfig;
    }

    public MutableLiveData<ProductsPageDataSource> getDataSourceLiveData() {
        return dataSourceLiveData;
    }

    @NonNull
    @Override
    public DataSource<Integer, ProductItem> create() {
        ProductsPageDataSource dataSource = new ProductsPageDataSource(api,
                searchKeyword, categoryFilter, brandFilter, attributeFilters, sortOption, stockFilter, totalCount, itemOptions,
                itemConfig, listCallback);
        dataSourceLiveData.postValue(dataSource);
        return dataSource;
    }

    public static class ProductsPageDataSource extends PageKeyedDataSource<Integer, ProductItem> {
        private RetailRepository api;
        private ResultCallback<List<ProductItem>> listCallback;

        private ObservableField<String> searchKeyword;
        private ObservableField<String> categoryFilter;
        private ObservableField<String> brandFilter;
        private ObservableField<HashMap<String, String>> attributeFilters;
        private ObservableInt sortOption;
        private ObservableInt stockFilter;
        private ObservableInt totalCount;

        public ObservableField<LayoutTypeMapper.Orientation> itemOptions;
        public LayoutTypeMapper.CellType itemConfig;
        /**
         * Singletons fetched once per source and passed into every ProductItem it builds.
         */
        private final AppSettingsResolver repository = AppSettingsResolver.getInstance();
        private final ThemeColors configManager = ThemeColors.getInstance();

        ProductsPageDataSource(RetailRepository api,
                               ObservableField<String> searchKeyword,
                               ObservableField<String> categoryFilter,
                               ObservableField<String> brandFilter,
                               ObservableField<HashMap<String, String>> attributeFilters,
                               ObservableInt sortOption,
                               ObservableInt stockFilter,
                               ObservableInt totalCount,
                               ObservableField<LayoutTypeMapper.Orientation> itemOptions,
                               LayoutTypeMapper.CellType itemConfig,
                               ResultCallback<List<ProductItem>> listCallback) {
            this.api = api;
            this.listCallback = listCallback;
            this.searchKeyword = searchKeyword;
            this.categoryFilter = categoryFilter;
            this.brandFilter = brandFilter;
            this.attributeFilters = attributeFilters;
            this.sortOption = sortOption;
            this.stockFilter = stockFilter;
            this.totalCount = totalCount;
            this.itemOptions = itemOptions;
            this.itemConfig = itemConfig;
        }

        @Override
        public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, ProductItem> callback) {
            // Empty or null strings and empty or null attribute maps are sent as null. Sort and
            // stock both depend on stockFilter: at -1 both are sent as null; otherwise sortOption
            // is sent as the sort and stock is true only for stockFilter 1. For example,
            // stockFilter 0 with sortOption 3 sends sort 3 and stock false.
            api.fetchProductsFiltered(
                    AppUtils.isEmptyOrNullString(searchKeyword.get()) ?
                            null : searchKeyword.get(),
                    AppUtils.isEmptyOrNullString(categoryFilter.get()) ?
                            null : categoryFilter.get(),
                    AppUtils.isEmptyOrNullString(brandFilter.get()) ?
                            null : brandFilter.get(),
                    (attributeFilters.get() == null || attributeFilters.get().isEmpty()) ?
                            null : attributeFilters.get(),
                    (stockFilter.get() == -1) ? null : sortOption.get(),
                    (stockFilter.get() != -1) ? stockFilter.get() == 1 : null,
                    1,
                    new ResultCallback<PaginationData<List<Product>>>() {
                        @Override
                        public void onSuccess(PaginationData<List<Product>> result) {
                            List<ProductItem> listItems = new ArrayList<>();
                            // Each Product becomes a ProductItem with the orientation current at
                            // this moment and the fixed cell type.
                            for (Product product : result.getData()) {
                                listItems.add(new ProductItem(product, itemOptions.get(), itemConfig, repository, configManager));
                            }
                            // Only the first page updates totalCount, and loadAfter leaves it
                            // unchanged.
                            totalCount.set(result.getTotalCount());
                            if (listCallback != null) listCallback.onSuccess(listItems);
                            // There is no previous key, and the next key is 2 only when the server
                            // reports more than one page. For example, lastPageNo 1 gives null and
                            // the list ends after one page, while lastPageNo 4 gives 2.
                            callback.onResult(listItems, null, result.getLastPageNo() > 1 ? 2 : null);
                        }

                        @Override
                        public void onError(ApiError error) {
                            // The paging callback is not called here, so no page is delivered and
                            // only listCallback learns of the error.
                            if (listCallback != null) listCallback.onError(error);
                        }
                    }
            );
        }

        @Override
        public void loadBefore(@NonNull LoadParams<Integer> loadParams, @NonNull LoadCallback<Integer, ProductItem> loadCallback) {

        }

        @Override
        public void loadAfter(@NonNull LoadParams<Integer> loadParams, @NonNull LoadCallback<Integer, ProductItem> callback) {
            // Same filter mapping as loadInitial, so every page keeps the first page's order. The
            // page number is the key from the previous result.
            api.fetchProductsFiltered(
                    AppUtils.isEmptyOrNullString(searchKeyword.get()) ?
                            null : searchKeyword.get(),
                    AppUtils.isEmptyOrNullString(categoryFilter.get()) ?
                            null : categoryFilter.get(),
                    AppUtils.isEmptyOrNullString(brandFilter.get()) ?
                            null : brandFilter.get(),
                    (attributeFilters.get() == null || attributeFilters.get().isEmpty()) ?
                            null : attributeFilters.get(),
                    (stockFilter.get() == -1) ? null : sortOption.get(),
                    (stockFilter.get() != -1) ? stockFilter.get() == 1 : null,
                    loadParams.key,
                    new ResultCallback<PaginationData<List<Product>>>() {
                        @Override
                        public void onSuccess(PaginationData<List<Product>> result) {
                            List<ProductItem> listItems = new ArrayList<>();
                            for (Product product : result.getData()) {
                                listItems.add(new ProductItem(product, itemOptions.get(), itemConfig, repository, configManager));
                            }
                            if (listCallback != null) listCallback.onSuccess(listItems);
                            // The next key is key+1 until the key reaches lastPageNo. With
                            // lastPageNo 3, page 2 returns key 3, page 3 returns null and paging
                            // stops.
                            callback.onResult(listItems,
                                    (loadParams.key >= result.getLastPageNo()) ? null : (loadParams.key + 1));
                        }

                        @Override
                        public void onError(ApiError error) {
                            // As in loadInitial, a failed page goes only to listCallback and
                            // nothing reaches the paging callback.
                            if (listCallback != null) listCallback.onError(error);
                        }
                    }
            );
        }
    }


}
