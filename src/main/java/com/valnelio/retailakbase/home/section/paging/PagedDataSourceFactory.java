/*
 * Paging-library factory and data source that load a home section's items page by page through the
 * repository and map each response with an ItemMapper. The first load reuses items already shown,
 * when there are any, instead of fetching page 1. Later pages are requested by number until the
 * server's last page is reached. Every loaded batch and every error is also reported to an
 * optional listener. Each call to create publishes the new source through LiveData so observers
 * can reach the current source.
 */
package com.valnelio.retailakbase.home.section.paging;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.binding.AppUtils;
import com.valnelio.retailakbase.listener.ResultCallback;
import com.valnelio.retailakbase.listener.RetailRepository;
import com.valnelio.retailakbase.data.model.pagination.ResponseData;
import com.valnelio.retailakbase.data.remote.ApiError;
import com.valnelio.retailakbase.ui.base.BaseApplication;

import java.util.ArrayList;
import java.util.List;

public class PagedDataSourceFactory<D, T> extends DataSource.Factory<Integer, T> {

    /**
     * Holds the most recently created source. Observers use it to reach the current source, for
     * example to invalidate it.
     */
    private final MutableLiveData<PageDataSource<D, T>> sourceLiveData = new MutableLiveData<>();
    private final RetailRepository dataService;
    private final int sectionId;
    private final Class<D> responseType;
    private final ArrayList<T> initialItems;
    private final boolean hasNextPage;
    private final ItemMapper<D, T> mapper;
    private final ResultCallback<List<T>> listener;

    public PagedDataSourceFactory(int sectionId, RetailRepository dataService, Class<D> responseType, ArrayList<T> initialItems,
                                  boolean hasNextPage, ItemMapper<D, T> mapper, ResultCallback<List<T>> listener) {
        this.dataService = dataService;
        this.sectionId = sectionId;
        this.responseType = responseType;
        this.hasNextPage = hasNextPage;
        this.initialItems = initialItems;
        this.mapper = mapper;
        this.listener = listener;
    }

    public MutableLiveData<PageDataSource<D, T>> getSourceLiveData() {
        return sourceLiveData;
    }

    @Override
    @NonNull
    public DataSource<Integer, T> create() {
        // Every new source gets the same initial items, so after an invalidation the first page
        // comes from that list again instead of being fetched.
        PageDataSource<D, T> pageDataSource = new PageDataSource<>(sectionId, dataService, responseType,
                initialItems, hasNextPage, mapper, listener);
        // postValue is used because the paging library may call create off the main thread.
        sourceLiveData.postValue(pageDataSource);
        return pageDataSource;
    }

    public static class PageDataSource<D, T> extends PageKeyedDataSource<Integer, T> {

        private final RetailRepository dataService;
        private final int sectionId;
        private final Class<D> responseType;
        private final ArrayList<T> initialItems;
        private final boolean hasNextPage;
        private final ItemMapper<D, T> mapper;
        private final ResultCallback<List<T>> listener;

        public PageDataSource(int sectionId, RetailRepository dataService, Class<D> responseType, ArrayList<T> initialItems,
                              boolean hasNextPage, ItemMapper<D, T> mapper, ResultCallback<List<T>> listener) {
            this.dataService = dataService;
            this.sectionId = sectionId;
            this.responseType = responseType;
            this.initialItems = initialItems;
            this.hasNextPage = hasNextPage;
            this.mapper = mapper;
            this.listener = listener;
        }

        @Override
        public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull final LoadInitialCallback<Integer, T> callback) {
            // A null or empty list falls through to fetching page 1.
            if (!AppUtils.isListEmpty(initialItems)) {
                // already have the data (Caching technique)
                callback.onResult(initialItems, null, hasNextPage && (initialItems.size() >= BaseApplication.getIntegerResource(R.integer.home_section_size)) ? 2 : null);
                // report back the already loaded items
                if (listener != null)
                    listener.onSuccess(initialItems);
            } else {
                dataService.fetchPagedList(sectionId, 1, responseType, new ResultCallback<ResponseData<List<D>>>() {
                    @Override
                    public void onSuccess(ResponseData<List<D>> data) {
                        ArrayList<T> items = mapper.map(data.getData());
                        // The previous key is always null, so loadBefore is never called. Page 2
                        // is offered when more pages are allowed and the server reports more than
                        // one page.
                        callback.onResult(items, null, hasNextPage && (data.getPagination().getLastPageNo() > 1) ? 2 : null);
                        // report back to whoever interested with the loaded data
                        if (listener != null)
                            listener.onSuccess(items);
                    }

                    @Override
                    public void onError(ApiError error) {
                        // Errors reach only the listener; the paging callback is not called here.
                        if (listener != null)
                            listener.onError(error);
                    }
                });
            }
        }

        /**
         * Intentionally empty, because no previous page key is ever handed to the paging library.
         */
        @Override
        public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, T> callback) {
        }

        @Override
        public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull final LoadCallback<Integer, T> callback) {
            // Reached only after a key was offered, so hasNextPage is not checked again here.
            dataService.fetchPagedList(sectionId, params.key, responseType, new ResultCallback<ResponseData<List<D>>>() {
                @Override
                public void onSuccess(ResponseData<List<D>> data) {
                    ArrayList<T> items = mapper.map(data.getData());
                    // Paging stops once the requested page reaches the last page. For example,
                    // with a last page of 3, key 2 leads to 3 and key 3 ends loading.
                    callback.onResult(items, params.key >= data.getPagination().getLastPageNo() ? null : params.key + 1);
                    // report back to whoever interested with the loaded data
                    if (listener != null)
                        listener.onSuccess(items);
                }

                @Override
                public void onError(ApiError error) {
                    if (listener != null)
                        listener.onError(error);
                }
            });
        }
    }

}
