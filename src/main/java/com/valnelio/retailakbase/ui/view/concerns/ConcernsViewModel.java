/*
 * Drives the concerns screen. loadConcerns wires a ConcernsDataSourceFactory into a
 * LivePagedListBuilder, whose PagedLists are submitted to the paged adapter. This class is also
 * the data sources' ResultCallback, so each loaded page or error returns to onSuccess or onError,
 * which clear the loading state and report. Pull-to-refresh and initialize both go through
 * loadConcerns, which builds the pipeline once and afterwards only invalidates the current data
 * source. Tapping a row opens either the sub-concern screen or the product screen.
 */
package com.valnelio.retailakbase.ui.view.concerns;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.binding.AppUtils;
import com.valnelio.retailakbase.binding.ScreenRoute;
import com.valnelio.retailakbase.listener.ResultCallback;
import com.valnelio.retailakbase.listener.ViewClickExtensionsKt;
import com.valnelio.retailakbase.listener.ViewEventListener;
import com.valnelio.retailakbase.data.model.Concern;
import com.valnelio.retailakbase.data.remote.ApiError;
import com.valnelio.retailakbase.home.concern.ConcernItemViewModel;
import com.valnelio.retailakbase.widgets.LayoutTypeMapper;
import com.valnelio.retailakbase.ui.base.BaseApplication;
import com.valnelio.retailakbase.ui.base.BaseViewModel;
import com.valnelio.retailakbase.ui.base.adapter.ItemAdapter;
import com.valnelio.retailakbase.ui.base.adapter.PagedItemAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ConcernsViewModel extends BaseViewModel<Object> implements ViewEventListener, ResultCallback<List<ConcernItemViewModel>> {

    /**
     * Set true only by onRefresh, and reset to false by onSuccess and onError.
     */
    public ObservableBoolean isLoading = new ObservableBoolean(false);
    /**
     * Holds only the items of the most recently loaded page, since onSuccess clears it on every
     * call.
     */
    private ArrayList<ConcernItemViewModel> concerns = new ArrayList<>();
    public ObservableInt spanCount = new ObservableInt(0);
    public PagedItemAdapter<ConcernItemViewModel> adapter = new PagedItemAdapter<>(this);
    public LayoutTypeMapper.Orientation orientation = LayoutTypeMapper.orientationOfPosition(R.integer.brands_screen_orientation);
    public SwipeRefreshLayout.OnRefreshListener refreshListener;
    private ConcernsDataSourceFactory dataSourceFactory;

    public ConcernsViewModel(Class model) {
        super(model);
        spanCount.set(BaseApplication.getIntegerResource(R.integer.brands_span_count));
        new ItemAdapter<>(concerns, this);
        refreshListener = () -> ConcernsViewModel.this.onRefresh();

    }

    private void submitPagedList(PagedList pagedList) {
        adapter.submitList(pagedList);
    }

    private void onRefresh() {
        isLoading.set(true);
        loadConcerns();
    }

    @Override
    public void initialize() {
        super.initialize();
        loadConcerns();
    }

    @Override
    public void onItemClick(int position, int itemId) {
        Bundle bundle = new Bundle();

        // A concern with a non-empty subConcerns list opens the sub-concern screen, carrying its
        // id, name and the list itself; otherwise the product screen gets only the id and name.
        // requireNonNull throws if the adapter has no current list or the row at that position is
        // null.
        if (!AppUtils.isListEmpty(Objects.requireNonNull(Objects.requireNonNull(adapter.getCurrentList()).get(position)).getConcern().subConcerns)) {
            bundle.putInt("EXTRAS_KEY_CONCERN_ID", Objects.requireNonNull(Objects.requireNonNull(adapter.getCurrentList()).get(position)).getConcern().getId());
            bundle.putString("Screen Name", Objects.requireNonNull(adapter.getCurrentList().get(position)).getConcern().getName());
            bundle.putParcelableArrayList("EXTRAS_KEY_SUB_CONCERNS", (ArrayList) Objects.requireNonNull(adapter.getCurrentList().get(position)).getConcern().subConcerns);
            navigateWithBundle(ScreenRoute.CONCERN_SUB_CONCERNS, bundle);
        } else {
            bundle.putInt("EXTRAS_KEY_CONCERN_ID", Objects.requireNonNull(Objects.requireNonNull(adapter.getCurrentList()).get(position)).getConcern().getId());
            bundle.putString("Screen Name", Objects.requireNonNull(adapter.getCurrentList().get(position)).getConcern().getName());
            navigateWithBundle(ScreenRoute.CONCERN_PRODUCTS, bundle);
        }
    }

    protected void loadConcerns() {
        showLoading();
        // After the first build, a refresh invalidates the live data source. The paging library
        // then calls create() on the same factory and reloads from page 1 into a new PagedList.
        if (dataSourceFactory != null && dataSourceFactory.getSourceLiveData().getValue() != null) {
            Objects.requireNonNull(dataSourceFactory.getSourceLiveData().getValue()).invalidate();
        } else {
            // The sub-concern list comes from the screen arguments. When that extra is absent the
            // factory gets null, and pages are fetched from the repository.
            dataSourceFactory = new ConcernsDataSourceFactory(getDataManager(), ConcernsViewModel.this, (List<Concern>) getArguments().getSerializable("EXTRAS_KEY_SUB_CONCERNS"));
            // Placeholders are off, so every entry in the current list is a loaded row rather than
            // a null gap.
            PagedList.Config config = new PagedList.Config.Builder()
                    .setEnablePlaceholders(false)
                    .setInitialLoadSizeHint(10)
                    .setPageSize(BaseApplication.getIntegerResource(R.integer.pagination_size))
                    .build();

            LivePagedListBuilder<Integer, ConcernItemViewModel> builder = new LivePagedListBuilder<>(dataSourceFactory, config);
            // Each new PagedList, including those produced after invalidation, replaces the
            // adapter's list while the lifecycle owner is active.
            builder.build().observe(getLifecycleOwner(), ConcernsViewModel.this::submitPagedList);

        }
    }

    @Override
    public void onError(ApiError error) {
        hideLoading();
        isLoading.set(false);
        showMessage(error.getMessage());
    }

    @Override
    public void onSuccess(List<ConcernItemViewModel> items) {
        hideLoading();
        isLoading.set(false);
        concerns.clear();
        if (!AppUtils.isListEmpty(items))
            concerns.addAll(items);
        // Posts the size of the latest page only: with 20 items on page 1 and 5 on page 2, the
        // second message is 5.
        postMessage(concerns.size());
    }

    @Override
    public void bindView(View view, int id) {
        ViewClickExtensionsKt.dispatchClick(this, view, id);
    }
}
