/*
 * Supplies the paging library with page-keyed sources of category view models. Each source fetches
 * category pages from the repository by page number, starting at 1. It hands every page both to
 * the paging callback and to a separate result callback, the presenter. The latest source is
 * published through sourceLiveData so that its owner can invalidate it and force a fresh load.
 */
package com.valnelio.retailakbase.ui.view.catalogue.categories;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.appconfig.ThemeColors;
import com.valnelio.retailakbase.listener.ResultCallback;
import com.valnelio.retailakbase.listener.RetailRepository;
import com.valnelio.retailakbase.data.model.sections.Category;
import com.valnelio.retailakbase.data.remote.ApiError;
import com.valnelio.retailakbase.ui.base.BaseApplication;
import com.valnelio.retailakbase.category.CategoryItemViewModel;
import com.valnelio.retailakbase.widgets.LayoutTypeMapper;

import java.util.ArrayList;
import java.util.List;

public class CategoryDataSourceFactory extends DataSource.Factory<Integer, CategoryItemViewModel> {

    /**
     * Holds the most recently created source; the presenter reads it to invalidate on reload.
     */
    private final MutableLiveData<CategoryPageSource> sourceLiveData = new MutableLiveData<>();
    private final RetailRepository listener;
    private final ResultCallback<List<CategoryItemViewModel>> callback;

    public CategoryDataSourceFactory(RetailRepository listener, ResultCallback<List<CategoryItemViewModel>> callback) {
        this.listener = listener;
        this.callback = callback;
    }

    public MutableLiveData<CategoryPageSource> getSourceLiveData() {
        return sourceLiveData;
    }


    /**
     * Called by the paging library for the first load and again after each invalidation. postValue
     * updates sourceLiveData asynchronously, so getValue may still return the older source right
     * after this returns.
     */
    @NonNull
    @Override
    public DataSource<Integer, CategoryItemViewModel> create() {

        CategoryPageSource serviceDataSource = new CategoryPageSource(listener, callback);
        sourceLiveData.postValue(serviceDataSource);
        return serviceDataSource;
    }

    /**
     * Pages are numbered from 1, and loadBefore does nothing, so paging only moves forward.
     */
    static class CategoryPageSource extends PageKeyedDataSource<Integer, CategoryItemViewModel> {

        private final RetailRepository listener;
        private final ResultCallback<List<CategoryItemViewModel>> callback;
        private final ThemeColors repository;

        public CategoryPageSource(RetailRepository listener, ResultCallback<List<CategoryItemViewModel>> callback) {
            this.listener = listener;
            this.callback = callback;
            repository = ThemeColors.getInstance();
        }

        @Override
        public void loadInitial(@NonNull final LoadInitialParams<Integer> params, @NonNull final LoadInitialCallback<Integer, CategoryItemViewModel> callback) {
            // Always asks for page 1, whatever sizes the paging params request.
            listener.fetchSubCategories(1, new ResultCallback<List<Category>>() {
                @Override
                public void onSuccess(List<Category> items) {
                    List<CategoryItemViewModel> viewModels = new ArrayList<>();
                    for (Category item : items) {
                        viewModels.add(new CategoryItemViewModel(item, LayoutTypeMapper.Orientation.ORIENTATION_VERTICAL,
                                LayoutTypeMapper.CellType.ORIENTATION_CUSTOM, repository));
                    }

                    // The presenter is told before the paging list gets the items, so its copy of
                    // the items already holds them when the adapter updates.
                    if (CategoryPageSource.this.callback != null)
                        CategoryPageSource.this.callback.onSuccess(viewModels);

                    // A next key of 2 is offered only for a full page. With a page size of 20, 20
                    // results give key 2, while 13 results give null, and no more pages load.
                    callback.onResult(viewModels, null,
                            viewModels.size() == (BaseApplication.getIntegerResource(R.integer.pagination_size)) ? (2) : null);
                }

                // Only the presenter hears of the failure, and the paging callback's onResult is
                // never called for this load.
                @Override
                public void onError(ApiError error) {
                    if (CategoryPageSource.this.callback != null)
                        CategoryPageSource.this.callback.onError(error);
                }
            });
        }


        //Load new part when the user scrolled down
        @Override
        public void loadAfter(@NonNull final LoadParams<Integer> params, @NonNull final LoadCallback<Integer, CategoryItemViewModel> loadCallback) {
            // params.key is the page number from the previous load, so the first call here asks
            // for page 2.
            listener.fetchSubCategories(params.key, new ResultCallback<List<Category>>() {
                @Override
                public void onSuccess(List<Category> items) {
                    List<CategoryItemViewModel> viewModels = new ArrayList<>();
                    for (Category c : items) {
                        viewModels.add(new CategoryItemViewModel(c, LayoutTypeMapper.Orientation.ORIENTATION_VERTICAL, LayoutTypeMapper.CellType.ORIENTATION_CUSTOM, repository));
                    }
                    if (callback != null)
                        callback.onSuccess(viewModels);

                    // A full page gives the next key plus one, so key 2 leads to 3. A short page
                    // gives null and ends loading.
                    loadCallback.onResult(viewModels, viewModels.size() != BaseApplication.getIntegerResource(R.integer.pagination_size) ? null : params.key + 1);

                }

                @Override
                public void onError(ApiError error) {
                    if (callback != null)
                        callback.onError(error);
                }
            });
        }

        //Load when the user scrolling up the page which is impossible in infinite scrolling so
        //this method is always empty
        @Override
        public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, CategoryItemViewModel> callback) {

        }
    }

}
