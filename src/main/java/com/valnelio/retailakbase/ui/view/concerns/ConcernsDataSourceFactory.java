/*
 * Feeds a paged list of concern rows. Each create() call builds a fresh ConcernsPageDataSource,
 * publishes it through sourceLiveData so the view model can invalidate it later, and returns it to
 * the paging library. The data source turns Concern objects into ConcernItemViewModel rows, taking
 * them from the repository or from a supplied sub-concern list. It reports every page to the
 * shared ResultCallback and hands the rows plus the next page key to the paging callback. Keys are
 * page numbers starting at 1.
 */
package com.valnelio.retailakbase.ui.view.concerns;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.listener.ResultCallback;
import com.valnelio.retailakbase.listener.RetailRepository;
import com.valnelio.retailakbase.data.model.Concern;
import com.valnelio.retailakbase.data.remote.ApiError;
import com.valnelio.retailakbase.home.concern.ConcernItemViewModel;
import com.valnelio.retailakbase.ui.base.BaseApplication;

import java.util.ArrayList;
import java.util.List;

public class ConcernsDataSourceFactory extends DataSource.Factory<Integer, ConcernItemViewModel> {

    /**
     * Holds the most recently created data source. postValue lets create() run off the main
     * thread, but it also means the value is set asynchronously.
     */
    private MutableLiveData<ConcernsPageDataSource> sourceLiveData = new MutableLiveData<>();
    private RetailRepository repository;
    private ResultCallback<List<ConcernItemViewModel>> callback;
    /**
     * When non-null, this list is shown as the single page instead of fetching from the
     * repository.
     */
    private List<Concern> subConcerns;

    ConcernsDataSourceFactory(RetailRepository appRepository, ResultCallback<List<ConcernItemViewModel>> resultCallback, List<Concern> subConcerns) {
        repository = appRepository;
        callback = resultCallback;
        this.subConcerns = subConcerns;
    }

    public MutableLiveData<ConcernsPageDataSource> getSourceLiveData() {
        return sourceLiveData;
    }

    @NonNull
    @Override
    public DataSource<Integer, ConcernItemViewModel> create() {
        ConcernsPageDataSource itemDataSource = new ConcernsPageDataSource(repository, callback, subConcerns);
        sourceLiveData.postValue(itemDataSource);
        return itemDataSource;
    }

    /**
     * One generation of loaded pages; invalidating it makes the paging library call create() again
     * and restart from page 1.
     */
    public static class ConcernsPageDataSource extends PageKeyedDataSource<Integer, ConcernItemViewModel> {
        private RetailRepository repository;
        private ResultCallback<List<ConcernItemViewModel>> callback;
        private List<Concern> subConcerns;

        public ConcernsPageDataSource() {
        }

        /**
         * Pages are only appended, so nothing is ever loaded before the first page.
         */
        @Override
        public void loadBefore(@NonNull LoadParams<Integer> loadParams,
                               @NonNull final LoadCallback<Integer, ConcernItemViewModel> callback) {
        }

        @Override
        public void loadInitial(@NonNull LoadInitialParams<Integer> loadInitialParams,
                                @NonNull final LoadInitialCallback<Integer, ConcernItemViewModel> callback) {
            // The sub-concern path and the network path both use this callback, so items are
            // wrapped the same way either way.
            ResultCallback<List<Concern>> page = new ResultCallback<List<Concern>>() {
                @Override
                public void onSuccess(List<Concern> items) {
                    List<ConcernItemViewModel> list = new ArrayList<>();
                    for (Concern item : items) {
                        list.add(new ConcernItemViewModel(item));
                    }
                    if (ConcernsPageDataSource.this.callback != null) ConcernsPageDataSource.this.callback.onSuccess(list);
                    // The next key is 2 only when fetching from the repository and the page came
                    // back exactly full. With pagination_size 20, a page of 20 items gives key 2,
                    // while 7 items give null, which ends paging. A supplied sub-concern list
                    // always yields null, so loadAfter never runs for it.
                    callback.onResult(list, null, subConcerns != null || items.size() != BaseApplication.getIntegerResource(R.integer.pagination_size) ? null : 2);
                }

                @Override
                public void onError(ApiError error) {
                    // Errors reach only the view-model callback; the paging callback is not
                    // called, so no rows are added for this load.
                    if (ConcernsPageDataSource.this.callback != null) {
                        ConcernsPageDataSource.this.callback.onError(error);
                    }
                }
            };
            // Sub-concerns handed on by the tapped concern are the only page; nothing is fetched.
            if (subConcerns != null) page.onSuccess(subConcerns);
            else repository.fetchConcerns(1, page);
        }

        @Override
        public void loadAfter(@NonNull LoadParams<Integer> loadParams,
                              @NonNull final LoadCallback<Integer, ConcernItemViewModel> callback) {

            // loadParams.key is the page number handed out by the previous load, starting at 2.
            repository.fetchConcerns(loadParams.key, new ResultCallback<List<Concern>>() {
                @Override
                public void onSuccess(List<Concern> items) {
                    List<ConcernItemViewModel> list = new ArrayList<>();
                    for (Concern item : items) {
                        list.add(new ConcernItemViewModel(item));
                    }
                    if (ConcernsPageDataSource.this.callback != null)
                        ConcernsPageDataSource.this.callback.onSuccess(list);
                    // Same end-of-list rule as the first page: a full page advances the key by one
                    // (page 2 leads to 3), and any shorter page, including an empty one, stops
                    // loading.
                    callback.onResult(list, items.size() != BaseApplication.getIntegerResource(R.integer.pagination_size) ? null : loadParams.key + 1);
                }

                @Override
                public void onError(ApiError error) {
                    if (ConcernsPageDataSource.this.callback != null) {
                        ConcernsPageDataSource.this.callback.onError(error);
                    }
                }
            });

        }

        ConcernsPageDataSource(RetailRepository appRepository, ResultCallback<List<ConcernItemViewModel>> dataSourceFactory, List<Concern> subConcerns) {
            repository = appRepository;
            callback = dataSourceFactory;
            this.subConcerns = subConcerns;
        }

    }
}
