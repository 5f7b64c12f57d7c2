/*
 * Loads every category in one request and shows the results in an adapter that wraps the
 * categories list. Pull-to-refresh re-runs that same request. On success the list is rebuilt and
 * the count is posted; on failure the rows already shown stay. Tapping a row opens the category
 * item screen with that category's title and the category itself.
 */
package com.valnelio.retailakbase.ui.view.categories;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.binding.ScreenRoute;
import com.valnelio.retailakbase.listener.ResultCallback;
import com.valnelio.retailakbase.listener.ViewClickExtensionsKt;
import com.valnelio.retailakbase.listener.ViewEventListener;
import com.valnelio.retailakbase.data.model.sections.Category;
import com.valnelio.retailakbase.data.remote.ApiError;
import com.valnelio.retailakbase.ui.base.BaseViewModel;
import com.valnelio.retailakbase.ui.base.adapter.ItemAdapter;
import com.valnelio.retailakbase.category.CategoryItemViewModel;
import com.valnelio.retailakbase.widgets.EndlessScrollListener;
import com.valnelio.retailakbase.widgets.LayoutTypeMapper;

import java.util.ArrayList;
import java.util.List;

import app.strings.StringDecryptor;

public class CategoriesListViewModel extends BaseViewModel<Object> implements ViewEventListener {

    public ObservableBoolean loadingMore = new ObservableBoolean(false);
    public ObservableBoolean refreshing = new ObservableBoolean(false);
    /**
     * Only sets loadingMore; nothing here fetches another page, since the single request already
     * returns all categories.
     */
    public EndlessScrollListener loadingListener = new EndlessScrollListener() {
        @Override
        public void onLoadMore() {
            loadingMore.set(true);
        }
    };
    protected ArrayList<CategoryItemViewModel> categories = new ArrayList<>();
    public ObservableArrayList<String> titles = new ObservableArrayList<>();
    public ObservableInt columnCount = new ObservableInt(0);
    public Integer pageNumber = 0;
    public LayoutTypeMapper.Orientation orientation = LayoutTypeMapper.orientationOfPosition(R.integer.categories_screen_orientation);
    public ItemAdapter<CategoryItemViewModel> adapter = new ItemAdapter<>(categories, this);
    /**
     * Swipe-to-refresh reuses the normal load; both callbacks reset refreshing.
     */
    public SwipeRefreshLayout.OnRefreshListener refreshListener = () -> onRefresh();

    public CategoriesListViewModel(Class screenClass) {
        super(screenClass);
    }

    private void onRefresh() {
        refreshing.set(true);
        loadCategories();

    }


    @Override
    public void initialize() {
        super.initialize();
        logEvent(StringDecryptor.decrypt(-56135530313896L));
        loadCategories();
    }

    @Override
    public void bindView(View view, int position) {
        ViewClickExtensionsKt.dispatchClick(this, view, position);
    }

    @Override
    public void onItemClick(int position, int viewId) {
        Bundle bundle = new Bundle();
        bundle.putString(StringDecryptor.decrypt(-56204249790632L), this.categories.get(position).getCategory().getTitle());
        bundle.putSerializable(StringDecryptor.decrypt(-56255789398184L), this.categories.get(position).getCategory());
        navigateWithBundle(ScreenRoute.CATEGORIES_ITEM, bundle);
    }

    protected void loadCategories() {
        showLoading();
        // Every call reloads the full list, and the list is replaced rather than appended to.
        getDataManager().fetchCategories(getLifecycleOwner(), new ResultCallback<List<Category>>() {

            @Override
            public void onSuccess(List<Category> dataList) {
                hideLoading();
                // Cleared only when results arrive, together with the adapter notify, so a failed
                // reload leaves the shown rows tappable and a refresh replaces the list.
                categories.clear();
                for (Category item : dataList) {
                    categories.add(new CategoryItemViewModel(item,
                            orientation,
                            LayoutTypeMapper.cellTypeOfPosition(R.integer.category_item_cell_view),
                            themeManager));
                }
                adapter.notifyDataSetChanged();
                // The count is posted even when it is 0.
                postMessage(categories.size());
                refreshing.set(false);
            }

            @Override
            public void onError(ApiError error) {
                hideLoading();
                showMessage(error.getErrorMessage());
                // The old rows and the adapter are left unchanged, so the previous list stays
                // visible after a failed refresh.
                refreshing.set(false);
            }
        });
    }

}
