package com.valnelio.retailakbase.ui.view.brand;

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
import com.valnelio.retailakbase.widgets.LayoutTypeMapper;
import com.valnelio.retailakbase.ui.base.BaseApplication;
import com.valnelio.retailakbase.ui.base.BaseViewModel;
import com.valnelio.retailakbase.ui.base.adapter.ItemAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * Use this class to hold data to be displayed in Brands Fragment/Activity
 *
 **/
public class BrandsViewModel extends BaseViewModel<Object> implements ViewEventListener {

    /**
     * <p>Set while a pull-to-refresh reload of the brands is running</p>
     */
    public ObservableBoolean loading5 = new ObservableBoolean(false);

    /**
     * <p>Used to hold the position of the selected category tab, stored when the screen stops</p>
     *
     */
    public ObservableInt selectedPosition = new ObservableInt(0);

    /**
     * <p>Used to hold a list of category titles shown as tabs, with the "all" title first</p>
     *
     */
    public ObservableArrayList<String> categoryTitles = new ObservableArrayList<>();

    private String categoryId;
    private int selectedIndex = 0; // Currently selected category tab
    private final ArrayList<Category> categories = new ArrayList<>();

    /**
     * Field initializers run before this body, including brandItems declared further down. The
     * adapter is therefore built over the same list that loadBrands later fills.
     */
    public BrandsViewModel(Class modelClass) {
        super(modelClass);
        spanCount.set(BaseApplication.getIntegerResource(R.integer.brands_span_count));
        adapter = new ItemAdapter<>(brandItems, this);
        refreshListener = this::refreshBrands;
    }

    public ProductRatingState categoryListener = new ProductRatingState() {

        @Override
        public void onPositionSelected(int position) {
            // Tab titles carry "all" at index 0, so valid positions run from 0 to
            // categories.size(). A larger position, an empty category list or reselecting the
            // current tab is ignored without a reload.
            if (AppUtils.isListEmpty(categories) || position > categories.size()
                    || selectedIndex == position)
                return;
            // Position 0 clears the filter so all brands load. Other positions are shifted by one:
            // with titles [All, A, B], position 2 selects categories.get(1), which is B.
            categoryId = position == 0 ? null : categories.get(position - 1).getId();
            selectedIndex = position;
            loadBrands();
        }
    };


    private final ArrayList<BrandItemViewModel> brandItems = new ArrayList<>();

    /**
     * Adapter that helps to fill a list of brands
     *
     */
    public ItemAdapter<BrandItemViewModel> adapter;

    /**
     * Reloads the brands on pull-to-refresh
     */
    public SwipeRefreshLayout.OnRefreshListener refreshListener;

    /**
     * <p>Used to hold the span count of items, to be used in order to create grid items with specific count</p>
     *
     */
    public ObservableInt spanCount = new ObservableInt(0);

    /**
     * <p>Used to hold the orientation of the brand list, read from resources</p>
     *
     */
    public LayoutTypeMapper.Orientation orientation =
            LayoutTypeMapper.orientationOfPosition(R.integer.brands_screen_orientation);


    @Override
    public void initialize() {
        super.initialize();
        // Load brands of the passed category directly
        categoryId = getArguments().getString("Category id", null);
        // A category id argument scopes the list to that category and skips building tabs
        // entirely.
        if (!AppUtils.isEmptyOrNullString(categoryId)) {
            loadBrands();
            return;
        }
        // In case we passed category items, then we need to show brands within different tabs as category title
        if (getArguments().containsKey("Categories")) {
            // Add category titles to tabs on appropriate position
            ArrayList<Category> categories = (ArrayList<Category>) getArguments().getSerializable("Categories");
            if (!AppUtils.isListEmpty(categories)) {
                this.categories.addAll(categories);
                for (Category category : this.categories) {
                    categoryTitles.add(category.getTitle());
                }
                // "all" is added only when there is at least one category, so an empty list leaves
                // no tabs at all.
                if (categoryTitles.size() > 0) categoryTitles.add(0, getString(R.string.all));
            }
            setActiveState(categoryTitles.size() == 0); // True when there are no category tabs
        }
        loadBrands();
    }

    @Override
    public void onStop() {
        selectedPosition.set(selectedIndex);
        super.onStop();
    }

    // Go to selected brand item screen
    @Override
    public void onItemClick(int position, int viewId) {
        Brand brand = brandItems.get(position).getBrand();
        Bundle bundle = new Bundle();
        bundle.putString(app.strings.StringDecryptor.decrypt(-64721169938600L), brand.getId());
        bundle.putString(app.strings.StringDecryptor.decrypt(-64484946737320L), brand.getTitle());
        // The brand screen gets a category id only when one is set. The "all" tab sends none.
        if (!AppUtils.isEmptyOrNullString(categoryId))
            bundle.putString(app.strings.StringDecryptor.decrypt(-64798479349928L), categoryId);
        navigateWithBundle(ScreenRoute.BRAND_ITEM, bundle);
    }

    @Override
    public void bindView(View view, int viewId) {
        ViewClickExtensionsKt.dispatchClick(this, view, viewId);
    }


    // Brands Request
    private void loadBrands() {
        showLoading();
        getDataManager().searchBrands(categoryId, getLifecycleOwner(), new ResultCallback<List<Brand>>() {
            @Override
            public void onSuccess(List<Brand> data) {
                // The list is cleared only on success, so the previous brands stay visible while
                // loading and after an error.
                brandItems.clear();
                hideLoading();
                for (Brand item : data) {
                    brandItems.add(new BrandItemViewModel(item, orientation, LayoutTypeMapper.CellType.CELL_TYPE_VIEW_1,
                            themeManager));
                }
                adapter.notifyDataSetChanged();
                postMessage(brandItems.size());
                loading5.set(false);
            }

            @Override
            public void onError(ApiError error) {
                hideLoading();
                showMessage(error.getMessage());
                loading5.set(false);
            }
        });
    }

    // Reloads the brands list on pull-to-refresh
    private void refreshBrands() {
        // Set before the request. Both callbacks set it back to false, so the refresh indicator
        // ends on success and on error.
        loading5.set(true);
        loadBrands();
    }
}
