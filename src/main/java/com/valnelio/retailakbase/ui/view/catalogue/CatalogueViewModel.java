package com.valnelio.retailakbase.ui.view.catalogue;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.binding.AppUtils;
import com.valnelio.retailakbase.binding.ScreenRoute;
import com.valnelio.retailakbase.listener.ProductRatingState;
import com.valnelio.retailakbase.listener.ResultCallback;
import com.valnelio.retailakbase.listener.ViewClickExtensionsKt;
import com.valnelio.retailakbase.listener.ViewEventListener;
import com.valnelio.retailakbase.data.model.sections.Brand;
import com.valnelio.retailakbase.data.model.sections.Category;
import com.valnelio.retailakbase.data.remote.ApiError;
import com.valnelio.retailakbase.brand.BrandItemViewModel;
import com.valnelio.retailakbase.category.CategoryItemViewModel;
import com.valnelio.retailakbase.widgets.LayoutTypeMapper;
import com.valnelio.retailakbase.ui.base.BaseApplication;
import com.valnelio.retailakbase.ui.base.BaseViewModel;
import com.valnelio.retailakbase.ui.base.adapter.ItemAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * Use this class to hold data to be displayed in Catalogue Fragment/Activity
 * <br>
 * <p>Shows categories and brands tabs; the tabs are only set up when
 * R.bool.disable_brands_in_Catalogue is false.</p>
 *
 **/
public class CatalogueViewModel extends BaseViewModel<Object> implements ViewEventListener {

    /**
     * <p>Set while a pull-to-refresh reload of the current tab is running</p>
     */
    public ObservableBoolean loading6 = new ObservableBoolean(false);

    /**
     * <p>Used to hold a list of tab titles that is used to populate tab title based on catalogue type</p>
     *
     */
    public ObservableArrayList<String> tabTitles = new ObservableArrayList<>();

    /**
     * <p>Used to hold the position of the selected tab</p>
     *
     */
    public ObservableInt selectedTab = new ObservableInt(0);

    /**
     * <p>Used to hold the tab type: 0 for categories, 1 for brands</p>
     *
     */
    public ObservableInt tabType = new ObservableInt(0);

    private ArrayList<Category> categories = new ArrayList<>();
    /**
     * Keep the item lists declared above the adapters below. Field initializers run in textual
     * order, and an adapter built before its list would receive null.
     */
    private ArrayList<CategoryItemViewModel> categoryItems = new ArrayList<>();

    private ArrayList<BrandItemViewModel> brandItems = new ArrayList<>();

    /**
     * Tab selection listener
     */
    public ProductRatingState tabListener = this::onTabSelected;
    /**
     * Adapter that helps to fill a list of categories
     *
     */
    public ItemAdapter<CategoryItemViewModel> categoryAdapter = new ItemAdapter<>(categoryItems, this);
    ;

    /**
     * Adapter that helps to fill a list of brands
     *
     */
    public ItemAdapter<BrandItemViewModel> brandAdapter = new ItemAdapter<>(brandItems, this);
    ;
    /**
     * <p>Used to hold the orientation of the brand list, read from resources</p>
     *
     */
    public LayoutTypeMapper.Orientation brandsOrientation =
            LayoutTypeMapper.orientationOfPosition(R.integer.cataloge_brands_orientation);
    /**
     * <p>Used to hold the orientation of the category list, read from resources</p>
     *
     */
    public LayoutTypeMapper.Orientation categoriesOrientation =
            LayoutTypeMapper.orientationOfPosition(R.integer.cataloge_categories_orientation);

    /**
     * Reloads the current tab on pull-to-refresh
     */
    public SwipeRefreshLayout.OnRefreshListener refreshListener = this::refreshContent;

    public CatalogueViewModel(Class modelClass) {
        super(modelClass);
        // Tab titles are built once here, before initialize triggers the first load.
        setupTabs();
    }


    @Override
    public void initialize() {
        super.initialize();
        // tabType starts at 0, so the first load is always categories.
        loadCurrentTab();
    }

    // open detail screen
    @Override
    public void onItemClick(int position, int viewId) {
        // Only types 0 and 1 are handled; any other tab type ignores the click.
        switch (tabType.get()) {
            case 0:
                openCategory(position);
                break;
            case 1:
                openBrand(position);
                break;
        }
    }

    @Override
    public void bindView(View view, int viewId) {
        ViewClickExtensionsKt.dispatchClick(this, view, viewId);
    }

    // Reloads the content of the current tab
    private void refreshContent() {
        // Set before the request; both callbacks set it back to false. Only the current tab is
        // reloaded.
        loading6.set(true);
        loadCurrentTab();
    }

    // Brands Request
    private void loadBrands() {
        showLoading();
        getDataManager().fetchBrands(getLifecycleOwner(), new ResultCallback<List<Brand>>() {
            @Override
            public void onSuccess(List<Brand> data) {
                // Cleared only on success, so the previous brands remain on screen while loading
                // and after an error.
                brandItems.clear();
                hideLoading();
                for (Brand item : data) {
                    brandItems.add(new BrandItemViewModel(item, brandsOrientation,
                            LayoutTypeMapper.cellTypeOfPosition(R.integer.cataloge_brand_item_orientation),
                            themeManager));
                }
                brandAdapter.notifyDataSetChanged();
                postMessage(brandItems.size());
                loading6.set(false);
            }

            @Override
            public void onError(ApiError error) {
                hideLoading();
                showMessage(error.getMessage());
                loading6.set(false);
            }
        });
    }

    // Load categories from data source
    private void loadCategories() {
        showLoading();
        getDataManager().fetchCategories(getLifecycleOwner(), new ResultCallback<List<Category>>() {
            @Override
            public void onSuccess(List<Category> data) {
                categoryItems.clear();
                // Both lists are replaced together from the same data, so openCategory can index
                // categories by the clicked row position.
                categories.clear();
                categories.addAll(data);
                hideLoading();
                for (Category item : data) {
                    categoryItems.add(new CategoryItemViewModel(item,
                            categoriesOrientation,
                            LayoutTypeMapper.cellTypeOfPosition(R.integer.cataloge_Categories_screen_items),
                            themeManager));
                }
                categoryAdapter.notifyDataSetChanged();
                postMessage(categoryItems.size());
                loading6.set(false);
            }

            @Override
            public void onError(ApiError error) {
                hideLoading();
                showMessage(error.getMessage());
                loading6.set(false);
            }
        });
    }

    // Open Brand Item detail screen
    private void openBrand(int position) {
        // Navigate to Brands Items Screen and retrieve data from selected Item
        Brand brand = brandItems.get(position).getBrand();
        Bundle bundle = new Bundle();
        bundle.putString(app.strings.StringDecryptor.decrypt(-64721169938600L), brand.getId());
        bundle.putString(app.strings.StringDecryptor.decrypt(-64484946737320L), brand.getTitle());
        // Only the brand id and title are passed; no category id is sent from this screen.
        navigateWithBundle(ScreenRoute.CATALOGUE_BRAND_ITEM, bundle);
    }

    // Open Category Item detail screen
    private void openCategory(int position) {
        // Navigate to Category Items Screen and retrieve data from selected Item
        Category category = categories.get(position);
        Bundle bundle = new Bundle();
        // A category with subcategories opens the details route with the whole list and the
        // clicked position. One without subcategories opens its item list by id and title.
        if (!AppUtils.isListEmpty(category.getSubCategories())) {
            bundle.putInt("SELECTED_POS", position);
            bundle.putSerializable("Categories", categories);
            navigateWithBundle(ScreenRoute.CATALOGUE_CATEGORY_DETAILS, bundle);
            return;
        }
        bundle.putString(app.strings.StringDecryptor.decrypt(-64798479349928L), category.getId());
        bundle.putString(app.strings.StringDecryptor.decrypt(-64484946737320L), category.getTitle());
        navigateWithBundle(ScreenRoute.CATALOGUE_CATEGORY_ITEM, bundle);
    }

    // Tab titles are only added when disable_brands_in_Catalogue is false
    private void setupTabs() {
        boolean disableBrand = BaseApplication.getBooleanResource(R.bool.disable_brands_in_Catalogue);
        // When brands are disabled, tabTitles stays empty and tabType stays 0 unless onTabSelected
        // is called, so only categories load.
        if (disableBrand) return;
        tabTitles.clear();
        tabTitles.add(getString(R.string.categories));
        tabTitles.add(getString(R.string.brands));
    }

    /**
     * <p>Loads the content of the current tab type i.e Categories / Brands</p>
     */

    protected void loadCurrentTab() {
        // 0 loads categories and 1 loads brands; any other value loads nothing.
        switch (tabType.get()) {
            case 0:
                loadCategories();
                break;
            case 1:
                loadBrands();
                break;
        }
    }

    /**
     * <p>Call this where we need to observe selected tab listener, we need to load content based on selected
     * tab, also we should not re-load same tab in case user select already selected tab.</p>
     *
     * @param section: The selected tab we need to load
     */
    public void onTabSelected(int section) {
        // Reselecting the current tab returns early, so nothing reloads. Otherwise selectedTab and
        // tabType are set to the same value.
        if (section == tabType.get()) return;
        tabType.set(section);
        selectedTab.set(section);
        loadCurrentTab();
    }
}
