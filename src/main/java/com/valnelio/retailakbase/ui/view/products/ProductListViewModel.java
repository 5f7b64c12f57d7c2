/*
 * Drives a paged product list: it turns the screen's arguments into a category, brand, keyword or
 * options filter, then loads products page by page through a data source factory that reads those
 * observable filter fields. Chip taps, sort choices, the layout toggle and the filter screen's
 * result each update the shared fields and then rebuild the list. The rebuild either creates the
 * factory and observes its paged list, or invalidates the factory's current data source. Results
 * come back through onSuccess, which fills productItems, decides once whether sort and filter are
 * offered, and logs analytics events. onError shows a retryable error instead.
 */
package com.valnelio.retailakbase.ui.view.products;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.product.item.ProductItem;
import com.valnelio.retailakbase.product.list.ProductListFragment;
import com.valnelio.retailakbase.widgets.LayoutTypeMapper;
import com.valnelio.retailakbase.listener.ProductRatingState;
import com.valnelio.retailakbase.listener.ResultCallback;
import com.valnelio.retailakbase.data.model.product.Product;
import com.valnelio.retailakbase.data.model.sections.Brand;
import com.valnelio.retailakbase.data.model.sections.Category;
import com.valnelio.retailakbase.data.remote.ApiError;
import com.valnelio.retailakbase.ui.base.BaseApplication;
import com.valnelio.retailakbase.ui.base.adapter.PagedItemAdapter;
import com.valnelio.retailakbase.ui.view.products.swatch.ColorSwatchViewModel;
import com.valnelio.retailakbase.ui.view.products_filter.ProductsFilterActivity;
import com.valnelio.retailakbase.binding.AppUtils;
import com.valnelio.retailakbase.appconfig.SettingKey;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.strings.StringDecryptor;

public class ProductListViewModel extends ProductListFragment<Object> implements ResultCallback<List<ProductItem>> {

    /**
     * Stays true until the first onSuccess, so only that first result decides whether sort and
     * filter are enabled and the toolbar actions are set up.
     */
    protected boolean firstLoad = true;
    public ObservableField<String> title = new ObservableField<>();
    private BottomSheetDialog sortDialog;
    /**
     * Null until the first loadPagedList. After that it is kept, and each reload invalidates its
     * current data source instead of building a new factory.
     */
    protected ProductsDataSourceFactory dataSourceFactory;
    public ObservableInt pageIndex = new ObservableInt(0);
    /**
     * When true, reloadProducts sends a request even with no category, brand, keyword or options
     * set.
     */
    protected boolean allProducts = false;
    /**
     * Chip lists put an "all" chip at position 0, so chip n maps to subCategories.get(n - 1), and
     * to brands the same way.
     */
    protected List<Category> subCategories = new ArrayList<>();
    protected List<Brand> brands = new ArrayList<>();
    // No filter until the arguments set one (the hidden defaults would read as ids).
    protected ObservableField<String> keyword = new ObservableField<>();
    protected ObservableField<String> categoryId = new ObservableField<>();
    protected ObservableField<String> brandId = new ObservableField<>();
    /**
     * Index of the chip currently applied, where 0 means "all". It is copied into
     * selectedPositionState on stop so the bound view can restore it.
     */
    private int selectedPosition = 0;
    public ObservableInt selectedPositionState = new ObservableInt(selectedPosition);
    public ObservableArrayList<String> filterTitles = new ObservableArrayList<>();
    /**
     * Brands take precedence over subcategories: if any brands are loaded, positions index the
     * brand chips, otherwise the subcategory chips under selectedCategory. Example: with three
     * brands, position 2 sets brandId to the id of brands.get(1), position 0 clears brandId, and
     * positions above 3 match neither branch and are ignored. Tapping the chip already applied
     * returns early, so there is no duplicate reload.
     */
    public ProductRatingState selectionListener = new ProductRatingState() {
        @Override
        public void onPositionSelected(int position) {
            if (!AppUtils.isListEmpty(brands) && position <= brands.size()) {
                if (selectedPosition == position)
                    return;
                brandId.set(position == 0 ? null : brands.get(position - 1).getId());
                selectedPosition = position;
                reloadProducts();
            } else if (selectedCategory != null && !AppUtils.isListEmpty(subCategories) && position <= subCategories.size()) {
                if (selectedPosition == position)
                    return;
                if (position == 0) {
                    // The "all" chip falls back to the parent category's id, so the whole category
                    // is listed.
                    categoryId.set(selectedCategory.getId());
                } else {
                    categoryId.set(subCategories.get(position - 1).getId());
                }
                selectedPosition = position;
                reloadProducts();
            }
        }
    };
    public ObservableBoolean sortFilterEnabled = new ObservableBoolean(false);
    public ObservableInt sortOption = new ObservableInt(0);
    public ObservableField<String> sortLabel = new ObservableField<>(getString(R.string.default_sort));
    /**
     * A value of -1 for both field and direction means no sort; setSortOption sets this for option
     * 0.
     */
    protected ObservableInt sortField = new ObservableInt(-1);
    protected ObservableInt sortDirection = new ObservableInt(-1);
    public ObservableField<LayoutTypeMapper.Orientation> viewOrientation = new ObservableField<>(LayoutTypeMapper.Orientation.ORIENTATION_GRID);
    /**
     * Mirrors viewOrientation for binding; initialize and onLayoutTypeClicked always update both
     * fields together.
     */
    public ObservableBoolean gridLayout = new ObservableBoolean(viewOrientation.get() == LayoutTypeMapper.Orientation.ORIENTATION_GRID);
    /**
     * Raw choices from the filter screen, one list of option values per key. They are sent back to
     * that screen so it can show the current choices.
     */
    protected HashMap<String, ArrayList<String>> filterSelections = new HashMap<>();
    protected Category selectedCategory;
    /**
     * Null means no options. Otherwise each key maps to its option values joined into one string.
     * The factory reads this field on each load.
     */
    protected ObservableField<HashMap<String, String>> filterMap = new ObservableField<>(null);
    public PagedItemAdapter<ProductItem> adapter = new PagedItemAdapter<>(this);

    public ProductListViewModel(Class viewClass) {
        super(viewClass);
    }

    /**
     * Built once, lazily, by showSortDialog. The preview model gets the sortOption value at
     * creation time only.
     */
    private void createSortDialog() {
        ColorSwatchViewModel previewModel = getViewModel(ColorSwatchViewModel.class);
        previewModel.setSelectedPosition(sortOption.get());
        sortDialog = createBottomSheet(R.layout.bottom_sheet_sort, previewModel, new ProductsListener(this));
    }

    /**
     * Runs only when sortFilterEnabled is set, which onSuccess decides on the first load.
     */
    private void setupToolbarActions() {
        if (sortFilterEnabled.get())
            showTwoButtonDialog(R.drawable.ic_sort, this::showSortDialog, R.drawable.ic_filter, this::openFilters);
    }

    /**
     * Receives each new PagedList from the LiveData observer set up in loadPagedList.
     */
    private void submitPagedList(PagedList list) {
        adapter.submitList(list);
    }

    private void handleSortSelection(int position, int resId) {
        setSortOption(position);
    }

    /**
     * The check compares references, so passing the same map instance, or null twice, skips the
     * reload. A new map with equal contents still reloads.
     */
    protected void applyFilters(HashMap<String, String> filters) {
        if (filterMap.get() == filters)
            return;
        filterMap.set(filters);
        productItems.clear();
        showLoading();
        loadPagedList();
    }

    /**
     * Fetches the category's brands and rebuilds the chip titles. The "all" chip is added only
     * when at least one brand came back. categoryId is set only on success, so no product request
     * is made before the brand list is known.
     */
    protected void loadBrands(String categoryId) {
        showLoading();
        getDataManager().searchBrands(categoryId, getLifecycleOwner(), new ResultCallback<List<Brand>>() {
            @Override
            public void onSuccess(List<Brand> data) {
                brands.clear();
                filterTitles.clear();
                if (!AppUtils.isListEmpty(data)) {
                    brands.addAll(data);
                    for (Brand brand : data) {
                        filterTitles.add(brand.getTitle());
                    }
                }
                // Example: two brands give the titles [All, A, B], size 3. No brands leave the
                // list empty, so no chip row is posted.
                if (filterTitles.size() > 0)
                    filterTitles.add(0, getString(R.string.all));
                ProductListViewModel.this.categoryId.set(categoryId);
                postMessage(filterTitles.size());
                reloadProducts();
                hideLoading();
            }

            @Override
            public void onError(ApiError error) {
                // On failure the loader is hidden and an error with a retry of the brand load is shown.
                hideLoading();
                showNetworkError(error.getCode(), error.getMessage(), () -> loadBrands(categoryId));
            }
        });
    }

    protected void reloadProducts() {
        // With no category, brand, keyword or options and no all-products flag, no request is
        // made. The refresh indicator is still cleared so it does not spin forever.
        if (AppUtils.isEmptyOrNullString(categoryId.get()) && AppUtils.isEmptyOrNullString(brandId.get()) && AppUtils.isEmptyOrNullString(keyword.get()) && filterMap.get() == null && !allProducts) {
            refreshing.set(false);
            return;
        }
        // The loader is shown only when this is not a pull-to-refresh, so the two indicators don't
        // both appear.
        if (!refreshing.get())
            showLoading();
        loadPagedList();
    }

    protected void loadPagedList() {
        productItems.clear();
        // An existing factory is reused by invalidating its current data source. A new factory and
        // observer are built only when none exists yet; before its first data source lands, the
        // pending first load already reads the current filters.
        if (dataSourceFactory == null) {
            dataSourceFactory = new ProductsDataSourceFactory(getDataManager(), categoryId, keyword, brandId, filterMap, sortField, sortDirection, pageIndex, viewOrientation, cellType, ProductListViewModel.this);
            // Placeholders are off, the first load asks for 10 items, and later pages use the size
            // from the pagination resource.
            PagedList.Config config = new PagedList.Config.Builder()
                    .setEnablePlaceholders(false)
                    .setInitialLoadSizeHint(10)
                    .setPageSize(BaseApplication.getIntegerResource(R.integer.pagination_size))
                    .build();

            // The observer is tied to the lifecycle owner, so new lists stop arriving when that
            // lifecycle ends.
            new LivePagedListBuilder<>(dataSourceFactory, config).build().observe(getLifecycleOwner(), this::submitPagedList);
        } else if (dataSourceFactory.getDataSourceLiveData().getValue() != null)
            Objects.requireNonNull(dataSourceFactory.getDataSourceLiveData().getValue()).invalidate();
    }

    @Override
    public void initialize() {
        super.initialize();
        viewOrientation.set(orientation);
        gridLayout.set(orientation == LayoutTypeMapper.Orientation.ORIENTATION_GRID);
    }

    @Override
    public void onStop() {
        selectedPositionState.set(selectedPosition);
        super.onStop();
    }

    /**
     * Passes the current keyword and brand, the parent category in preference to a chip's
     * subcategory, and the previous selections. The result returns to onActivityResultData under
     * request code 105.
     */
    public void openFilters() {
        Bundle arguments = new Bundle();
        arguments.putString(StringDecryptor.decrypt(-65219386144936L), keyword.get());
        arguments.putString(StringDecryptor.decrypt(-65279515687080L), brandId.get());
        arguments.putString(StringDecryptor.decrypt(-65318170392744L), selectedCategory == null ? categoryId.get() : selectedCategory.getId());
        arguments.putSerializable(StringDecryptor.decrypt(-65369710000296L), filterSelections);
        startActivityForResult(ProductsFilterActivity.class, 105, arguments);
    }

    @Override
    public void onActivityResultData(int requestCode, int resultCode, Bundle data) {
        if (requestCode == 105) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                // Cleared before the result is read, so the new choices replace the old ones
                // rather than merging with them.
                filterSelections.clear();
                // A set flag in the result means all options are cleared through
                // applyFilters(null).
                if (data.getBoolean(StringDecryptor.decrypt(-65434134509736L), false))
                    clearFilters();
                else {
                    // Each key's options are joined in order with the delimiter. Example: [a, b,
                    // c] becomes "a", delimiter, "b", delimiter, "c", and an empty or null list
                    // gives an empty string. A missing or empty result yields an empty map, which
                    // is not null, so it still reloads and still counts as a filter in
                    // reloadProducts.
                    HashMap<String, ArrayList<String>> filterEntry = (HashMap<String, ArrayList<String>>) data.getSerializable(StringDecryptor.decrypt(-65489969084584L));
                    HashMap<String, String> filterMap = new HashMap<>();
                    if (filterEntry != null && !filterEntry.isEmpty()) {
                        filterSelections.putAll(filterEntry);
                        for (String key : filterSelections.keySet()) {
                            StringBuilder values = new StringBuilder();
                            ArrayList<String> options = filterSelections.get(key);
                            if (!AppUtils.isListEmpty(options)) {
                                for (int i = 0; i < options.size(); i++) {
                                    if (i == 0)
                                        values.append(options.get(i));
                                    else {
                                        String delimiter = StringDecryptor.decrypt(-65554393594024L);
                                        values.append(delimiter).append(options.get(i));
                                    }
                                }
                            }
                            filterMap.put(key, values.toString());
                        }
                    }
                    applyFilters(filterMap);
                }
            }
        } else
            super.onActivityResultData(requestCode, resultCode, data);
    }

    public void showSortDialog() {
        if (sortDialog == null) {
            createSortDialog();
        }
        sortDialog.show();
    }

    /**
     * Toggles between grid and vertical layouts. It reloads because the factory is given
     * viewOrientation for building items.
     */
    public void onLayoutTypeClicked() {
        orientation = gridLayout.get() ? LayoutTypeMapper.Orientation.ORIENTATION_VERTICAL : LayoutTypeMapper.Orientation.ORIENTATION_GRID;
        viewOrientation.set(orientation);
        gridLayout.set(orientation == LayoutTypeMapper.Orientation.ORIENTATION_GRID);
        reloadProducts();
    }

    @Override
    public void onSuccess(List<ProductItem> data) {
        hideLoading();
        refreshing.set(false);
        if (!AppUtils.isListEmpty(data))
            productItems.addAll(data);
        postMessage(productItems.size());
        if (firstLoad) {
            // Enabled only if the setting allows it and the first result had products. Later loads
            // never change this.
            sortFilterEnabled.set(hasColor(SettingKey.ENABLE_PRODUCTS_FILTER_SORT) && productItems.size() > 0);
            setupToolbarActions();
        }
        syncProductStates();
        firstLoad = false;
        sendProductsLoaded(productItems);
    }

    protected void clearFilters() {
        applyFilters(null);
    }

    /**
     * Maps the option to a label, sort field and direction. Example: option 3 gives field 2 with
     * direction 0, and option 4 gives field 2 with direction 1. Unknown options fall to the
     * default case, while sortOption keeps the raw value. The list always reloads, even for the
     * option already chosen.
     */
    public void setSortOption(int option) {
        sortOption.set(option);
        switch (option) {
            default:
            case 0:
                sortLabel.set(getString(R.string.default_sort));
                sortDirection.set(-1);
                sortField.set(-1);
                break;
            case 1:
                sortLabel.set(getString(R.string.name_a_to_z));
                sortDirection.set(0);
                sortField.set(1);
                break;
            case 2:
                sortLabel.set(getString(R.string.name_z_to_a));
                sortDirection.set(1);
                sortField.set(1);
                break;
            case 3:
                sortLabel.set(getString(R.string.price_asc));
                sortDirection.set(0);
                sortField.set(2);
                break;
            case 4:
                sortLabel.set(getString(R.string.price_desc));
                sortDirection.set(1);
                sortField.set(2);
                break;
        }
        showLoading();
        productItems.clear();
        loadPagedList();
    }

    /**
     * Skips an empty term, the default products title, and lists with no category, keyword or
     * brand. The parameter key is picked from the first of category, keyword and brand that is
     * set.
     */
    protected void trackSearchEvent(String searchTerm) {
        if (AppUtils.isEmptyOrNullString(searchTerm) || Objects.equals(searchTerm, getString(R.string.products)))
            return;

        if (AppUtils.isEmptyOrNullString(categoryId.get()) && AppUtils.isEmptyOrNullString(keyword.get()) & AppUtils.isEmptyOrNullString(brandId.get()))
            return;

        Map<String, Object> eventParams = new HashMap<>();
        if (!AppUtils.isEmptyOrNullString(categoryId.get())) {
            eventParams.put(StringDecryptor.decrypt(-66172868884648L), searchTerm);
        } else if (!AppUtils.isEmptyOrNullString(keyword.get())) {
            eventParams.put(StringDecryptor.decrypt(-66211523590312L), searchTerm);
        } else if (!AppUtils.isEmptyOrNullString(brandId.get()))
            eventParams.put(StringDecryptor.decrypt(-66258768230568L), searchTerm);
        logEventWithParams(StringDecryptor.decrypt(-66284538034344L), eventParams);
    }

    /**
     * Returns before logging unless a category, brand or keyword is set, checked in that order, so
     * all-products and options-only lists are not logged. The count uses the field productItems,
     * while the per-item bundles use the parameter; onSuccess passes the same list for both.
     */
    protected void sendProductsLoaded(ArrayList<ProductItem> productItems) {
        Map<String, Object> eventParams = new HashMap<>();
        if (!AppUtils.isEmptyOrNullString(categoryId.get()))
            eventParams.put(StringDecryptor.decrypt(-65562983528616L), categoryId.get());
        else if (!AppUtils.isEmptyOrNullString(brandId.get()))
            eventParams.put(StringDecryptor.decrypt(-65614523136168L), brandId.get());
        else if (!AppUtils.isEmptyOrNullString(keyword.get()))
            eventParams.put(StringDecryptor.decrypt(-65666062743720L), keyword.get());
        else
            return;
        eventParams.put(StringDecryptor.decrypt(-65717602351272L), this.productItems.size());
        logEventWithParams(StringDecryptor.decrypt(-65786321828008L), eventParams);

        // Builds one bundle per item with its id, title, price and index. The item array is
        // attached only if there are items, but the event is logged either way.
        List<Bundle> products = new ArrayList<>();
        for (int i = 0; i < productItems.size(); i++) {
            Bundle bundle = new Bundle();
            Product product = (Product) productItems.get(i).product.get();
            bundle.putString(StringDecryptor.decrypt(-65816386599080L), String.valueOf(product.getId()));
            bundle.putString(StringDecryptor.decrypt(-65850746337448L), product.getTitle());
            bundle.putString(StringDecryptor.decrypt(-65893696010408L), String.valueOf(product.getPrice()));
            bundle.putLong(StringDecryptor.decrypt(-65919465814184L), i);
            products.add(bundle);
        }
        Bundle bundle = new Bundle();
        if (!products.isEmpty()) {
            bundle.putString(StringDecryptor.decrypt(-65945235617960L), StringDecryptor.decrypt(-66009660127400L));
            bundle.putParcelableArray(StringDecryptor.decrypt(-66082674571432L), products.toArray(new Parcelable[0]));
        }
        logFirebaseEvent(StringDecryptor.decrypt(-66108444375208L), bundle);
    }

    @Override
    public void onError(ApiError error) {
        hideLoading();
        refreshing.set(false);
        showNetworkError(error.getCode(), error.getMessage(), this::reloadProducts);
    }

    @Override
    protected ProductItem getProductItem(int posiotn) {
        return posiotn == -1 || posiotn >= adapter.getItemCount() ? null : adapter.getCurrentList().get(posiotn);
    }

    @Override
    protected void loadProducts() {
        if (filterTitles.size() > 0)
            return;
        if (refreshing.get()) {
            productItems.clear();
            reloadProducts();
            return;
        }

        filterTitles.clear();
        boolean showTitle = true;
        String titleText = getArguments().getString(StringDecryptor.decrypt(-64484946737320L), getString(R.string.products));
        // Hiding the toolbar title moves the text into the title field for the screen's own
        // header.
        if (hasColor(SettingKey.ENABLE_PRODUCTS_FILTER_SORT) && !hasColor(SettingKey.ENABLE_PRODUCTS_TOOLBAR_TITLE))
            showTitle = false;
        if (!showTitle)
            title.set(titleText);
        String _title = showTitle ? titleText : StringDecryptor.decrypt(-64536486344872L);
        openUrl(_title, false, false, true);
        // The all-products flag skips every other argument key.
        if (getArguments().getBoolean(StringDecryptor.decrypt(-64545076279464L))) {
            allProducts = true;
        } else {
            if (getArguments().containsKey(StringDecryptor.decrypt(-64600910854312L))) {
                keyword.set(getArguments().getString(StringDecryptor.decrypt(-64600910854312L)));
            }
            if (getArguments().containsKey(StringDecryptor.decrypt(-64721169938600L))) {
                brandId.set(getArguments().getString(StringDecryptor.decrypt(-64721169938600L)));
            }
            // A concern (from the concerns list, or a home concern tile under "Brand id") goes with
            // the request in its options, as the filter screen's choices do.
            int concernId = getArguments().getInt("EXTRAS_KEY_CONCERN_ID", getArguments().getInt("Brand id"));
            if (concernId != 0)
                filterMap.set(new HashMap<>(Collections.singletonMap("concernId", String.valueOf(concernId))));
            if (getArguments().containsKey(StringDecryptor.decrypt(-64798479349928L))) {

                // With category brands enabled and no overriding key, the brands load first and
                // this method returns. loadBrands reloads itself, so trackSearchEvent is not
                // called on this path.
                if (isFeatureEnabled(R.bool.enable_category_brands) && !getArguments().containsKey(StringDecryptor.decrypt(-64850018957480L))) {
                    String catId = getArguments().getString(StringDecryptor.decrypt(-64798479349928L));
                    loadBrands(catId);
                    return;
                } else
                    categoryId.set(getArguments().getString(StringDecryptor.decrypt(-64798479349928L)));
            } else if (getArguments().containsKey(StringDecryptor.decrypt(-64991752878248L))) {
                // A full category object enables subcategory chips, taken from a list in the
                // arguments or else from the category itself.
                selectedCategory = (Category) getArguments().getSerializable(StringDecryptor.decrypt(-64991752878248L));
                if (selectedCategory != null) {
                    if (isFeatureEnabled(R.bool.enable_category_brands)) {
                        loadBrands(selectedCategory.getId());
                        return;
                    } else if (getArguments().containsKey(StringDecryptor.decrypt(-65069062289576L))) {
                        ArrayList<Category> categories = (ArrayList<Category>) getArguments().getSerializable(StringDecryptor.decrypt(-65069062289576L));
                        if (!AppUtils.isListEmpty(categories)) {
                            subCategories.addAll(categories);
                            for (Category subCategory : categories) {
                                filterTitles.add(subCategory.getTitle());
                            }
                            filterTitles.add(0, getString(R.string.all));
                            // Preselects a chip, offset by one because chip 0 is "all". Example:
                            // index 2 selects chip 3 and takes categoryId from categories.get(2).
                            int idx = getArguments().getInt(StringDecryptor.decrypt(-65163551570088L), -1);
                            if (idx != -1) {
                                categoryId.set(categories.get(idx).getId());
                                selectedPosition = idx + 1;
                                selectedPositionState.set(idx + 1);
                            }
                        }

                    } else if (!AppUtils.isListEmpty(selectedCategory.getSubCategories())) {
                        subCategories.addAll(selectedCategory.getSubCategories());
                        for (Category subCategory : selectedCategory.getSubCategories()) {
                            filterTitles.add(subCategory.getTitle());
                        }
                        filterTitles.add(0, getString(R.string.all));
                    }
                    // The parent category's id applies only when no chip was preselected.
                    if (selectedPositionState.get() == 0)
                        categoryId.set(selectedCategory.getId());
                }
                postMessage(filterTitles.size());
            }
        }
        trackSearchEvent(titleText);
        reloadProducts();
    }

    /**
     * Called from the sort sheet with the chosen row. It sets the option, which always reloads the
     * list.
     */
    public void onSortSelected(int idx, int resId) {
        handleSortSelection(idx, resId);
    }

    public void onRefresh2() {

    }

}
