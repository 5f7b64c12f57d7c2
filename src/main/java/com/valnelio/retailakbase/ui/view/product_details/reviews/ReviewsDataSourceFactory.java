/*
 * Supplies the Paging library with pages of reviews for one product, each review wrapped in a
 * ReviewItemViewModel. The paged list asks the factory for a data source; create builds one and
 * publishes it through sourceLiveData so its owner can invalidate it later, which makes the paged
 * list ask for a fresh source. Each source fetches page 1 in loadInitial and later pages in
 * loadAfter, keyed by page number. Each page's rows go first to the result listener, then to the
 * Paging callback, and the average rate goes to the rate listener.
 */
package com.valnelio.retailakbase.ui.view.product_details.reviews;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.core.listener.AverageRateListener;
import com.valnelio.retailakbase.listener.ResultCallback;
import com.valnelio.retailakbase.listener.RetailRepository;
import com.valnelio.retailakbase.data.model.ReviewsList;
import com.valnelio.retailakbase.data.remote.ApiError;
import com.valnelio.retailakbase.widgets.LayoutTypeMapper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ReviewsDataSourceFactory extends DataSource.Factory<Integer, ReviewItemViewModel> {
    private MutableLiveData<ReviewsPageDataSource> sourceLiveData = new MutableLiveData<>();
    private RetailRepository repository;
    private ResultCallback<List<ReviewItemViewModel>> listener;
    /**
     * Held as the shared observable, so every source reads the current id each time it loads.
     */
    private ObservableInt productId;
    private AverageRateListener averageRateListener;

    ReviewsDataSourceFactory(RetailRepository repository, ObservableInt productId, ResultCallback<List<ReviewItemViewModel>> listener, AverageRateListener averageRateListener) {
        super();
        this.repository = repository;
        this.listener = listener;
        this.productId = productId;
        this.averageRateListener = averageRateListener;
    }

    public MutableLiveData<ReviewsPageDataSource> getSourceLiveData() {
        return sourceLiveData;
    }

    @NonNull
    @Override
    public DataSource<Integer, ReviewItemViewModel> create() {
        ReviewsPageDataSource dataSource = new ReviewsPageDataSource(repository, productId, listener, averageRateListener);
        // postValue delivers the new source on the main thread later, so getValue right after this
        // call may still return the previous source.
        sourceLiveData.postValue(dataSource);
        return dataSource;
    }

    public static class ReviewsPageDataSource extends PageKeyedDataSource<Integer, ReviewItemViewModel> {
        private RetailRepository repository;
        private ResultCallback<List<ReviewItemViewModel>> listener;
        private ObservableInt productId;
        private AverageRateListener averageRateListener;

        ReviewsPageDataSource(RetailRepository repository, ObservableInt productId, ResultCallback<List<ReviewItemViewModel>> listener, AverageRateListener averageRateListener) {
            this.repository = repository;
            this.listener = listener;
            this.productId = productId;
            this.averageRateListener = averageRateListener;
            LayoutTypeMapper.cellTypeOfPosition(R.integer.search_item_cell_view);
        }

        @Override
        public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, ReviewItemViewModel> callback) {
            // params.key is the page number handed out by the previous load; requestedLoadSize is
            // the configured page size.
            repository.fetchReviews(productId.get(), params.key, params.requestedLoadSize, new ResultCallback<ReviewsList>() {
                @Override
                public void onSuccess(ReviewsList reviewsList) {
                    List<ReviewItemViewModel> viewModels = new ArrayList<>();
                    for (ReviewsList.Review review : reviewsList.reviews) {
                        viewModels.add(new ReviewItemViewModel(review));
                    }
                    // The listener sees each page before the Paging callback, so its owner can
                    // mirror the rows in the order they will appear.
                    if (listener != null) {
                        listener.onSuccess(viewModels);
                    }
                    // Paging stops once the current page reaches the last one: with
                    // total_page_count 3, key 2 gives 3 and key 3 gives null.
                    Integer adjacentKey = (params.key >= reviewsList.total_page_count) ? null : params.key + 1;
                    callback.onResult(viewModels, adjacentKey);
                    if (averageRateListener != null) {
                        averageRateListener.onAverageRate(reviewsList.averageRate);
                    }
                }

                @Override
                public void onError(ApiError ApiError) {
                    if (listener != null) {
                        listener.onError(ApiError);
                    }
                }
            });
        }

        /**
         * Not reached for these sources, since loadInitial passes null as the previous key and the
         * Paging library asks for earlier pages only when one was given.
         */
        @Override
        public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, ReviewItemViewModel> callback) {

        }

        @Override
        public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, ReviewItemViewModel> callback) {
            // Always requests page 1, sized by the initial load size hint.
            repository.fetchReviews(productId.get(), 1, params.requestedLoadSize, new ResultCallback<ReviewsList>() {
                @Override
                public void onSuccess(ReviewsList reviewsList) {
                    List<ReviewItemViewModel> viewModels = new ArrayList<>();
                    for (ReviewsList.Review review : reviewsList.reviews) {
                        viewModels.add(new ReviewItemViewModel(review));
                    }
                    if (listener != null) {
                        listener.onSuccess(viewModels);
                    }
                    // No previous key; the next key is 2 only when the server reports more than
                    // one page.
                    Integer adjacentKey = (reviewsList.total_page_count > 1) ? 2 : null;
                    callback.onResult(viewModels, null, adjacentKey);
                    if (averageRateListener != null) {
                        // Rounds the average to a whole number with a default-locale
                        // DecimalFormat, which rounds half-even, so 3.6 gives 4 and 4.5 gives 4.
                        // The Arabic-Indic digits and decimal separator some default locales
                        // produce are replaced with ASCII ones so Float.parseFloat can read the
                        // text. Later pages report the unrounded average.
                        averageRateListener.onAverageRate(Float.parseFloat(new DecimalFormat("#").format(reviewsList.averageRate).replace("٠", "0").replace("١", "1").replace("٢", "2")
                                .replace("٣", "3").replace("٤", "4").replace("٥", "5").replace("٦", "6").replace("٧", "7")
                                .replace("٨", "8").replace("٩", "9").replace("٫", ".")));
                    }
                }

                @Override
                public void onError(ApiError ApiError) {
                    if (listener != null) {
                        listener.onError(ApiError);
                    }
                }
            });
        }
    }
}
