/*
 * Runs a paged list of categories in a home section. The constructor keeps a copy of the raw
 * categories, maps them to item view models and seeds a PagedDataSourceFactory with them;
 * LivePagedListBuilder emits paged lists that submitPagedList passes to adapter2 while
 * lifecycleOwner is active. Loaded pages reach dataCallback, which appends them to items, and
 * CategoryItemListener sends clicks back here, where the category at that position is packed into
 * a Bundle for the caller's callback.
 */
package com.valnelio.retailakbase.home.section;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.binding.AppUtils;
import com.valnelio.retailakbase.appconfig.AppSettingsResolver;
import com.valnelio.retailakbase.appconfig.ThemeColors;
import com.valnelio.retailakbase.listener.BundleCallback;
import com.valnelio.retailakbase.listener.ResultCallback;
import com.valnelio.retailakbase.listener.RetailRepository;
import com.valnelio.retailakbase.data.model.HomeViewTypes;
import com.valnelio.retailakbase.data.model.sections.Category;
import com.valnelio.retailakbase.data.remote.ApiError;
import com.valnelio.retailakbase.category.CategoryItemViewModel;
import com.valnelio.retailakbase.home.section.paging.ItemMapper;
import com.valnelio.retailakbase.home.section.paging.PagedDataSourceFactory;
import com.valnelio.retailakbase.ui.base.BaseApplication;
import com.valnelio.retailakbase.ui.base.adapter.PagedItemAdapter;
import com.valnelio.retailakbase.ui.view.checkout.order_success.OrderSuccessCallback;

import java.util.ArrayList;
import java.util.List;

public class CategoriesSectionViewModel extends HomeSection implements ItemMapper<Category, CategoryItemViewModel> {

    /**
     * Holds the raw categories passed to the constructor; getCategories returns this same list,
     * not a copy.
     */
    private final ArrayList<Category> categories = new ArrayList<>();
    public PagedItemAdapter<CategoryItemViewModel> adapter2;
    /**
     * Appended only by dataCallback; onCategoryClicked reads it by adapter position, so that
     * position must be one that has already been loaded.
     */
    protected ArrayList<CategoryItemViewModel> items = new ArrayList<>();
    private final RetailRepository repository;
    private final LifecycleOwner lifecycleOwner;
    private PagedDataSourceFactory<Category, CategoryItemViewModel> dataSourceFactory;
    private final OrderSuccessCallback onLoadedListener;
    private final ResultCallback<List<CategoryItemViewModel>> dataCallback = new ResultCallback<List<CategoryItemViewModel>>() {
        @Override
        public void onSuccess(List<CategoryItemViewModel> homeSections) {
            // Empty pages still lead to notifyDataSetChanged being called.
            if (!AppUtils.isListEmpty(homeSections))
                items.addAll(homeSections);
            adapter2.notifyDataSetChanged();
        }

        @Override
        public void onError(ApiError error) {

        }
    };

    public CategoriesSectionViewModel(int viewType, List<Category> list, BundleCallback listener,
                                      View.OnClickListener headerListener,
                                      RetailRepository repository,
                                      LifecycleOwner lifecycleOwner,
                                      AppSettingsResolver settings, ThemeColors themeColors) {
        this(viewType, list, listener, headerListener, null,
                repository, lifecycleOwner, settings, themeColors);
    }

    public CategoriesSectionViewModel(int viewType, List<Category> list, BundleCallback listener,
                                      View.OnClickListener headerListener,
                                      OrderSuccessCallback callback,
                                      RetailRepository repository,
                                      LifecycleOwner lifecycleOwner,
                                      AppSettingsResolver settings, ThemeColors themeColors) {
        super(viewType, HomeViewTypes.categories, headerListener, settings, themeColors);
        this.repository = repository;
        this.lifecycleOwner = lifecycleOwner;
        this.onLoadedListener = callback;
        CategoryItemListener categoryItemListener = new CategoryItemListener(this, listener);
        adapter2 = new PagedItemAdapter<>(categoryItemListener);

        if (!AppUtils.isListEmpty(list)) categories.addAll(list);
        // Runs after super so that map can use orientation, cellType and themeColors; a null list
        // passes through as an empty mapping.
        loadCategories(map(list));
    }

    private void loadCategories(ArrayList<CategoryItemViewModel> categories) {
        // Invalidating the current source lets the paging library rebuild from the same factory;
        // on first use the factory is null, so a new one is built.
        if (dataSourceFactory != null && dataSourceFactory.getSourceLiveData().getValue() != null) {
            dataSourceFactory.getSourceLiveData().getValue().invalidate();
        } else {
            dataSourceFactory = new PagedDataSourceFactory<>(viewType, repository,
                    Category.class, categories, horizontal, this, dataCallback);
            LivePagedListBuilder<Integer, CategoryItemViewModel> pagedListBuilder =
                    new LivePagedListBuilder<>(dataSourceFactory, new PagedList.Config.Builder()
                            .setEnablePlaceholders(false)
                            .setInitialLoadSizeHint((BaseApplication.getIntegerResource(R.integer.home_section_size) / 2))
                            .setPageSize(BaseApplication.getIntegerResource(R.integer.home_section_size)).build());

            pagedListBuilder.build()
                    .observe(lifecycleOwner, this::submitPagedList);
        }
    }

    private void submitPagedList(PagedList pagedList) {
        adapter2.submitList(pagedList);
        if (onLoadedListener != null) onLoadedListener.execute();
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_categories_layout;
    }

    @Override
    public ArrayList<CategoryItemViewModel> map(List<Category> list) {
        ArrayList<CategoryItemViewModel> cats = new ArrayList<>();

        if (!AppUtils.isListEmpty(list)) {
            for (Category c : list) {
                cats.add(new CategoryItemViewModel(c, orientation, cellType, themeColors));
            }
        }

        return cats;
    }

    public ArrayList<Category> getCategories() {
        return categories;
    }

    public void onItemClick(BundleCallback listener, int position, int viewType) {
        this.onCategoryClicked(listener, position, viewType);
    }

    private void onCategoryClicked(BundleCallback listener, int position, int viewType) {
        if (listener == null) return;

        Bundle b = new Bundle();
        // The whole Category object goes into the bundle, and its title is stored separately as
        // the screen name.
        b.putSerializable("CATEGORY", items.get(position).getCategory());
        b.putString("Screen Name", items.get(position).getCategory().getTitle());
        listener.onBundle(b);
    }

}
