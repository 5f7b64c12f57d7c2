/*
 * Runs the full paged reviews screen. initialize reads the product id from the screen arguments,
 * stores it in the productId field shared with the data source factory and starts the first load;
 * reloadPagedList either builds the paged list once or invalidates the current source. Each loaded
 * page passes through loadListener, which hides loading and appends the rows to reviews, so that
 * list follows the adapter's order and onItemClick can index it by position. Sources report the
 * average rate back through onAverageRate, and pull-to-refresh clears reviews and reloads from
 * page 1.
 */
package com.valnelio.retailakbase.ui.view.product_details.reviews;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.core.listener.AverageRateListener;
import com.valnelio.retailakbase.listener.ResultCallback;
import com.valnelio.retailakbase.listener.ViewClickExtensionsKt;
import com.valnelio.retailakbase.listener.ViewEventListener;
import com.valnelio.retailakbase.data.remote.ApiError;
import com.valnelio.retailakbase.ui.base.BaseApplication;
import com.valnelio.retailakbase.ui.base.BaseViewModel;
import com.valnelio.retailakbase.ui.base.adapter.DropDownAdapter;
import com.valnelio.retailakbase.ui.base.adapter.PagedItemAdapter;
import com.valnelio.retailakbase.widgets.LayoutTypeMapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ReviewsListViewModel extends BaseViewModel<Object> implements ViewEventListener, AverageRateListener {

    public ObservableBoolean loading = new ObservableBoolean(false);
    public ObservableFloat averageRate = new ObservableFloat(0);
    public PagedItemAdapter<ReviewItemViewModel> adapter;
    public SwipeRefreshLayout.OnRefreshListener onRefreshListener;
    public LayoutTypeMapper.Orientation orientation = LayoutTypeMapper.Orientation.ORIENTATION_VERTICAL;
    /**
     * Mirror of the rows loaded so far, in the order their pages arrived; refresh empties it.
     */
    protected ArrayList<ReviewItemViewModel> reviews = new ArrayList<>();
    private ReviewsDataSourceFactory dataSourceFactory;
    /**
     * Holds -1 until initialize reads an id; shared by reference with the factory and every source
     * it creates.
     */
    private final ObservableInt productId = new ObservableInt(-1);

    /**
     * Given to every data source; it receives each page's rows on success and each load failure on
     * error.
     */
    private final ResultCallback<List<ReviewItemViewModel>> loadListener = new ResultCallback<List<ReviewItemViewModel>>() {
        @Override
        public void onSuccess(List<ReviewItemViewModel> list) {
            hideLoading();
            onLoadSuccess(list);
        }

        @Override
        public void onError(ApiError ApiError) {
            hideLoading();
            onLoadError(ApiError);
        }
    };

    public ReviewsListViewModel(Class modelClass) {
        super(modelClass);
        // This view model receives the adapter's row clicks.
        adapter = new PagedItemAdapter<>(this);
        searchAdapter = new DropDownAdapter(BaseApplication.getAppContext(), R.layout.search_suggestion_item_layout);
        // Called in the constructor so onRefreshListener is non-null from construction on.
        setupRefresh();
    }

    private void submitPagedList(PagedList list) {
        adapter.submitList(list);
    }

    private void refresh() {
        // Set true here and back to false by the listener once the first reloaded page or an error
        // arrives.
        loading.set(true);
        // The reloaded pages are appended again, so onItemClick indexes the items shown.
        reviews.clear();
        reloadPagedList();
    }

    @Override
    public void initialize() {
        super.initialize();
        // The id arrives under PRODUCT_ID, as ProductReviewsViewModel.openReviewsScreen puts it;
        // without that key no list is loaded.
        if (getArguments().containsKey("PRODUCT_ID")) {
            productId.set(this.getArguments().getInt("PRODUCT_ID"));
            reloadPagedList();
        }
        if(getArguments().containsKey("Screen Name")){
            openUrl(getArguments().getString("Screen Name"), false, false, true);
        }
    }

    @Override
    public void onItemClick(int position, int viewId) {
        // Same guards as the summary screen: the no-position value, out-of-range indexes and
        // already-voted rows are ignored.
        if (position == -1 || position >= reviews.size())
            return;
        if (reviews.get(position).disliked.get() || reviews.get(position).liked.get())
            return;

        if (viewId == R.id.iv_like) {
            // The busy flag is lowered on both success and error; liked is set only on success,
            // after the shown count goes up by one.
            reviews.get(position).likeInProgress.set(true);
            getDataManager().likeReview(reviews.get(position).review.id, getLifecycleOwner(), new ResultCallback<Void>() {
                @Override
                public void onSuccess(Void aVoid) {
                    reviews.get(position).incrementVote(true);
                    reviews.get(position).liked.set(true);
                    reviews.get(position).likeInProgress.set(false);
                    showSuccessMessage(getString(R.string.submitted_successfully));
                }

                @Override
                public void onError(ApiError error) {
                    reviews.get(position).likeInProgress.set(false);
                    showMessage(error.getErrorMessage());
                }
            });
        } else if (viewId == R.id.iv_dislike) {
            reviews.get(position).dislikeInProgress.set(true);
            getDataManager().dislikeReview(reviews.get(position).review.id, getLifecycleOwner(), new ResultCallback<Void>() {
                @Override
                public void onSuccess(Void aVoid) {
                    reviews.get(position).incrementVote(false);
                    reviews.get(position).disliked.set(true);
                    reviews.get(position).dislikeInProgress.set(false);
                    showSuccessMessage(getString(R.string.submitted_successfully));
                }

                @Override
                public void onError(ApiError error) {
                    reviews.get(position).dislikeInProgress.set(false);
                    showMessage(error.getErrorMessage());
                }
            });
        }
    }

    /**
     * reload page data source
     */
    protected void reloadPagedList() {
        // Once a source exists, invalidating it makes the factory create a new one, and the
        // LiveData built below emits a fresh PagedList that submitPagedList hands to the adapter.
        if (dataSourceFactory != null && dataSourceFactory.getSourceLiveData().getValue() != null) {
            Objects.requireNonNull(dataSourceFactory.getSourceLiveData().getValue()).invalidate();
        } else {
            // First call: builds the factory and a LiveData of paged lists with placeholders off,
            // a first load of 10 rows and later pages sized by the pagination_size resource,
            // observed for the lifecycle owner's lifetime.
            dataSourceFactory = new ReviewsDataSourceFactory(getDataManager(), productId, loadListener, this);
            LivePagedListBuilder<Integer, ReviewItemViewModel> builder = new LivePagedListBuilder<>(dataSourceFactory,
                    new PagedList.Config.Builder().setEnablePlaceholders(false).setInitialLoadSizeHint(10)
                            .setPageSize(BaseApplication.getIntegerResource(R.integer.pagination_size)).build());
            builder.build().observe(getLifecycleOwner(), this::submitPagedList);
        }
    }


    public void setupRefresh() {
        onRefreshListener = this::refresh;
    }

    @Override
    public void onAverageRate(float averageRate) {
        this.averageRate.set(averageRate);
    }

    protected void onLoadError(ApiError ApiError) {
        loading.set(false);
        showMessage(ApiError.getErrorMessage());
    }

    protected void onLoadSuccess(List<ReviewItemViewModel> reviewItemViewModels) {
        loading.set(false);
        postMessage(reviewItemViewModels.size());
        // Appending means every loaded page adds to the rows onItemClick can reach, in adapter
        // order.
        reviews.addAll(reviewItemViewModels);
    }

    @Override
    public void bindView(View view, int eventId) {
        ViewClickExtensionsKt.dispatchClick(this, view, eventId);
    }
}
