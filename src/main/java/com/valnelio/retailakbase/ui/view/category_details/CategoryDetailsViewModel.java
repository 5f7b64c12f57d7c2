/*
 * Drives the category details screen: initialize takes a Category from the arguments or fetches it
 * by slug, and bindCategory then fills the subcategory list and, when the brands flag is on,
 * starts loadBrands to fill the brand list. Each change to brandItems or subCategoryItems is
 * followed by notifyDataSetChanged on its adapter. Subcategory taps reach onItemClick on this
 * object and open the category item route. Brand taps go through CategoryItemListener to
 * onBrandItemSelected and open the brand route. initialize sets selectedCategory and bindCategory
 * sets categoryId, and the click handlers and brand search read them later.
 */
package com.valnelio.retailakbase.ui.view.category_details;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.listener.ResultCallback;
import com.valnelio.retailakbase.listener.ViewEventListener;
import com.valnelio.retailakbase.binding.AppUtils;
import com.valnelio.retailakbase.binding.ScreenRoute;
import com.valnelio.retailakbase.data.model.sections.Brand;
import com.valnelio.retailakbase.data.model.sections.Category;
import com.valnelio.retailakbase.data.remote.ApiError;
import com.valnelio.retailakbase.ui.base.BaseViewModel;
import com.valnelio.retailakbase.ui.base.adapter.ItemAdapter;
import com.valnelio.retailakbase.brand.BrandItemViewModel;
import com.valnelio.retailakbase.widgets.LayoutTypeMapper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.strings.StringDecryptor;

public class CategoryDetailsViewModel extends BaseViewModel<Object> implements ViewEventListener {
    /**
     * Filled by loadBrands, cleared before each refill, and indexed by openBrand.
     */
    protected ArrayList<BrandItemViewModel> brandItems = new ArrayList<>();
    /**
     * Brand clicks go through CategoryItemListener rather than this view model's own onItemClick,
     * which handles subcategory clicks.
     */
    public ItemAdapter<BrandItemViewModel> brandAdapter = new ItemAdapter<>(brandItems, new CategoryItemListener(this));
    public ObservableField<String> categoryImage = new ObservableField<>("");
    /**
     * Set in bindCategory from the bound category and passed to searchBrands.
     */
    protected String categoryId;
    public ObservableField<String> categoryTitle = new ObservableField<>("");

    protected ArrayList<SubCategoryItem> subCategoryItems = new ArrayList<>();
    /**
     * This view model is the listener, so taps on subcategories arrive in onItemClick.
     */
    public ItemAdapter<SubCategoryItem> subCategoryAdapter = new ItemAdapter<>(this.subCategoryItems, this);
    private Category selectedCategory;

    public CategoryDetailsViewModel(Class type) {
        super(type);
    }


    /**
     * Raw subcategories are kept beside subCategoryItems so onItemClick can put the whole list in
     * the bundle; bindCategory rebuilds both together.
     */
    private final ArrayList<Category> subCategories = new ArrayList();

    /**
     * Field initialisers run after super(type), so this flag is read once per view model after the
     * base constructor.
     */
    public boolean toolbarEnabled = isFeatureEnabled(R.bool.enable_category_details_toolbar);

    private void onBrandClicked(int viewType, int position) {
        // The first argument is used as the brand index, and CategoryItemListener passes the
        // clicked position there. NO_POSITION, or an index past the end such as 3 with three
        // brands, is ignored.
        if (viewType != RecyclerView.NO_POSITION && viewType < brandItems.size()) {
            openBrand(viewType);
        }
    }

    @Override
    public void initialize() {
        super.initialize();

        // The category is either passed in whole or loaded by its slug
        if (getArguments().containsKey("CATEGORY")) {
            // A null value under CATEGORY leaves the screen empty and starts no fetch.
            Category category = (Category) getArguments().getSerializable("CATEGORY");
            if (category != null) {
                selectedCategory = category;
                categoryTitle.set(category.getTitle());
                if (toolbarEnabled) {
                    openUrl(categoryTitle.get(), false, false, true);
                    categoryImage.set(category.getImage());
                }
                bindCategory(category);
            }
        } else if (getArguments().containsKey("Category slug")) {
            showLoading();
            // The Screen Name title, or an empty string if that argument is absent, shows while
            // the fetch runs and is replaced by the fetched category's title.
            categoryTitle.set(getArguments().getString("Screen Name", ""));
            getDataManager().fetchCategory(getArguments().getString("Category slug"), getLifecycleOwner(), new ResultCallback<Category>() {
                @Override
                public void onSuccess(Category category) {
                    hideLoading();
                    selectedCategory = category;
                    categoryTitle.set(category.getTitle());
                    if (toolbarEnabled) {
                        openUrl(category.getTitle(), false, false, true);
                        categoryImage.set(category.getImage());
                    }
                    bindCategory(category);
                }

                @Override
                public void onError(ApiError apiError) {
                    // Loading is hidden on both outcomes; on error only a message is shown and
                    // nothing is bound.
                    hideLoading();
                    showMessage(apiError.getMessage());
                }
            });
        }
    }

    @Override
    public void onItemClick(int position, int clickedId) {
        Bundle bundle = new Bundle();
        // The position indexes subCategories, which lines up with subCategoryItems because
        // bindCategory builds both in the same order.
        bundle.putSerializable("Categories", subCategories);
        bundle.putSerializable("SELECTED_POS", position);
        Category category = selectedCategory;
        // CATEGORY and Screen Name are added only once a category has been bound.
        if (category != null) {
            bundle.putSerializable("CATEGORY", category);
            bundle.putString("Screen Name", selectedCategory.getTitle());
        }
        navigateWithBundle(ScreenRoute.CATEGORY_DETAILS_ITEM, bundle);
    }

    protected void loadBrands() {
        showLoading();
        getDataManager().searchBrands(categoryId, getLifecycleOwner(), new ResultCallback<List<Brand>>() {
            @Override
            public void onSuccess(List<Brand> list) {
                hideLoading();
                // The list is cleared before refilling, so a null or empty result leaves the brand
                // list empty rather than stale.
                brandItems.clear();
                if (!AppUtils.isListEmpty(list)) {
                    for (Brand brand : list) {
                        brandItems.add(new BrandItemViewModel(brand, themeManager));
                    }
                }
                brandAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(ApiError apiError) {
                // On error the previous brand list stays and no message is shown.
                hideLoading();
            }
        });
    }

    protected void bindCategory(Category category) {
        this.categoryId = category.getId();
        // Both lists are cleared first so that rebinding replaces the items rather than appending
        // to them.
        this.subCategoryItems.clear();
        this.subCategories.clear();
        if (!AppUtils.isListEmpty(category.getSubCategories())) {
            this.subCategories.addAll(category.getSubCategories());
            Iterator it = category.getSubCategories().iterator();
            while (it.hasNext()) {
                // Every subcategory gets CELL_TYPE_VIEW_4, which SubCategoryItem maps to its own
                // sub-category layout.
                this.subCategoryItems.add(new SubCategoryItem((Category) it.next(), LayoutTypeMapper.CellType.CELL_TYPE_VIEW_4, themeManager));
            }
        }
        this.subCategoryAdapter.notifyDataSetChanged();
        // loadBrands runs after categoryId is set above, because searchBrands is called with it.
        if (isFeatureEnabled(R.bool.enable_category_brands)) {
            loadBrands();
        }
    }

    protected void openBrand(int i) {
        Bundle bundle = new Bundle();
        // The brand id and title go under keys returned by StringDecryptor.decrypt, and the brand
        // screen reads them with the same keys.
        bundle.putString(StringDecryptor.decrypt(-64721169938600L), brandItems.get(i).getBrand().getId());
        bundle.putString(StringDecryptor.decrypt(-64484946737320L), brandItems.get(i).getBrand().getTitle());
        navigateWithBundle(ScreenRoute.CATEGORY_BRAND_ITEM, bundle);
    }

    @Override
    public void bindView(View view, int viewType) {
        ViewEventListener.super.bindView(view, viewType);
    }

    /**
     * Entry point for CategoryItemListener; both arguments pass unchanged to onBrandClicked.
     */
    public void onBrandItemSelected(int viewType, int brand) {
        onBrandClicked(viewType, brand);
    }
}
