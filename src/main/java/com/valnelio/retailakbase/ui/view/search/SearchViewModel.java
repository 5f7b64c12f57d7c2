/*
 * Runs the search screen: it holds the query, a suggestion list and a paged result list, and
 * drives them from user input and screen arguments. A search starts in validateSearchText, which
 * hides the keyboard, shows loading, and then either builds the paged list the first time or
 * invalidates the current data source so a new one reads the query again. Every loaded page
 * arrives twice. It comes through resultCallback, which ends loading, may save and log the query,
 * and appends to productItems. It also comes through the PagedList observer, which replaces
 * productItems and hands the list to pagedAdapter. The host must implement SearchScreen.
 */
package com.valnelio.retailakbase.ui.view.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.listener.ResultCallback;
import com.valnelio.retailakbase.listener.ViewClickExtensionsKt;
import com.valnelio.retailakbase.listener.ViewEventListener;
import com.valnelio.retailakbase.data.helpers.ObserverFactory;
import com.valnelio.retailakbase.data.model.product.Product;
import com.valnelio.retailakbase.data.model.product.SearchSuggestion;
import com.valnelio.retailakbase.data.remote.ApiError;
import com.valnelio.retailakbase.product.item.ProductItem;
import com.valnelio.retailakbase.product.list.ProductListFragment;
import com.valnelio.retailakbase.widgets.LayoutTypeMapper;
import com.valnelio.retailakbase.ui.base.BaseApplication;
import com.valnelio.retailakbase.ui.base.adapter.DropDownAdapter;
import com.valnelio.retailakbase.ui.base.adapter.ItemAdapter;
import com.valnelio.retailakbase.ui.base.adapter.PagedItemAdapter;
import com.valnelio.retailakbase.binding.AppUtils;
import com.valnelio.retailakbase.binding.ScreenRoute;
import com.valnelio.retailakbase.appconfig.SettingKey;

import app.strings.StringDecryptor;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class SearchViewModel extends ProductListFragment<SearchScreen> implements ViewEventListener {
    /**
     * This field is shared with SearchDataSourceFactory and with every data source it makes, and
     * they read it at each load. Changing it and then invalidating reruns the search with the new
     * text.
     */
    public ObservableField<String> searchQuery;
    public ItemAdapter<SearchSuggestionViewModel> suggestionAdapter;
    public PagedItemAdapter<ProductItem> pagedAdapter;
    /**
     * Backs suggestionAdapter and holds at most 10 entries, as enforced in updateSuggestions.
     */
    public ObservableArrayList<SearchSuggestionViewModel> suggestions;
    public ObservableInt totalCount;
    public ObservableBoolean isLoading;
    public SwipeRefreshLayout.OnRefreshListener onRefreshListener;

    /**
     * The last query taken from the screen arguments. fetchSearchSuggestions skips any query equal
     * to it.
     */
    private String lastQuery;
    private SearchDataSourceFactory pagingFactory;
    /**
     * One callback serves all data sources, so every page, first or later, ends loading the same
     * way.
     */
    private final ResultCallback<List<ProductItem>> resultCallback;


    public SearchViewModel(Class modelClass) {
        super(modelClass);
        this.suggestions = new ObservableArrayList<>();
        this.suggestionAdapter = new ItemAdapter<>(suggestions, new ViewEventListener() {
            @Override
            public void onItemClick(int position, int itemId) {
                // Positions of -1 and positions past the end are ignored: position 10 with 10
                // suggestions returns at once.
                if (position == -1 || position >= suggestions.size()) {
                    return;
                }
                // A tap fills the search field with the suggestion and runs the search
                // immediately.
                searchQuery.set(suggestions.get(position).getSuggestionName());
                validateSearchText(searchQuery.get());
            }

            @Override
            public void bindView(View view, int position) {
                ViewClickExtensionsKt.dispatchClick(this, view, position);
            }
        });
        this.searchQuery = new ObservableField<>(StringDecryptor.decrypt(-67409819465896L));
        this.totalCount = new ObservableInt(0);
        this.isLoading = new ObservableBoolean(false);
        this.lastQuery = StringDecryptor.decrypt(-67414114433192L);
        // Loading ends on both outcomes before the result or the error is handled.
        this.resultCallback = new ResultCallback<List<ProductItem>>() {
            @Override
            public void onSuccess(List<ProductItem> data) {
                hideLoading();
                isLoading.set(false);
                onSearchResult(data);
            }

            @Override
            public void onError(ApiError error) {
                hideLoading();
                isLoading.set(false);
                onSearchError(error);
            }
        };
        this.pagedAdapter = new PagedItemAdapter<>(this);
        this.searchAdapter = new DropDownAdapter(BaseApplication.getAppContext(), R.layout.search_suggestion_item_layout);
        this.orientation = LayoutTypeMapper.orientationOf(getColorValue(SettingKey.SEARCH_LIST_ORIENTATION));
        this.spanCount = getColorValue(SettingKey.SEARCH_LIST_SPAN_COUNT);
        // Orientation, span count and cell type come from app settings keys, whereas the recently
        // viewed list reads them from resources.
        this.cellType = LayoutTypeMapper.cellTypeOf(getColorValue(SettingKey.SEARCH_ITEM_ORIENTATION));
        this.setupRefresh();
    }

    private void observeSuggestions() {
        // Suggestions follow a LiveData from the data manager, scoped to the lifecycle owner, and
        // each emission rebuilds the list.
        getDataManager().getSearchSuggestions()
                .observe(getLifecycleOwner(), data -> updateSuggestions(data));
    }

    private void updateSuggestions(List<SearchSuggestion> data) {
        suggestions.clear();
        if (!AppUtils.isListEmpty(data)) {
            // Only the first 10 are kept: 25 suggestions give 10 rows and 3 give 3. An empty list
            // leaves the suggestions cleared.
            int count = Math.min(10, data.size());
            for (int i = 0; i < count; i++) {
                suggestions.add(new SearchSuggestionViewModel(data.get(i)));
            }
        }
        suggestionAdapter.notifyDataSetChanged();
    }

    private void updatePagedList(PagedList data) {
        // productItems mirrors the paged list, and this replaces whatever onSearchResult appended
        // with the items the new PagedList holds.
        productItems.clear();
        productItems.addAll(data);
        pagedAdapter.submitList(data);
    }

    private void refreshSearch() {
        // Swipe refresh reruns the current query. isLoading is cleared by resultCallback, or at
        // once if the text fails validation.
        isLoading.set(true);
        validateSearchText(searchQuery.get());
    }

    private void logSearch(String query) {
        Map<String, Object> params = new HashMap<>();
        // The query and the current result count go in as event parameters, under keys from
        // StringDecryptor.
        params.put(StringDecryptor.decrypt(-67508603713704L), query);
        params.put(StringDecryptor.decrypt(-67560143321256L), productItems.size());
        logEventWithParams(StringDecryptor.decrypt(-67663222536360L), params);
    }

    // --------- Protected Methods ---------- //

    @Override
    protected void openProductDetails(Product product) {
        Bundle bundle = new Bundle();
        // The details screen receives the whole Product as a Serializable extra, under a key from
        // StringDecryptor.
        bundle.putSerializable(StringDecryptor.decrypt(-61289491069096L), product);
        navigateWithBundle(ScreenRoute.PRODUCTS_ITEM, bundle);
    }

    public void clearQuery() {
        searchQuery.set(StringDecryptor.decrypt(-67504308746408L));
    }

    protected void loadPagedList() {
        // Only the first search builds the factory and the observer. Before the factory's postValue
        // lands, the pending first load already reads the current query.
        if (pagingFactory == null) {
            pagingFactory = new SearchDataSourceFactory(getDataManager(),
                    searchQuery, totalCount, resultCallback);
            // Placeholders are off, the first load is hinted at 10 items, and later pages use the
            // pagination_size resource. loadInitial still requests page 1 regardless of the hint.
            LiveData<PagedList<ProductItem>> myPagedList = new LivePagedListBuilder<>(pagingFactory, new PagedList.Config.Builder()
                    .setEnablePlaceholders(false)
                    .setInitialLoadSizeHint(10)
                    .setPageSize(BaseApplication.getIntegerResource(R.integer.pagination_size))
                    .build())
                    .build();
            // The observer receives a new PagedList after each invalidation, so each new search
            // replaces productItems.
            myPagedList.observe(getLifecycleOwner(), data -> updatePagedList(data));
        } else if (pagingFactory.getDataSourceLiveData().getValue() != null) {
            // Invalidating makes the factory create a fresh source that reads searchQuery again.
            // If no source has been published yet, nothing is invalidated.
            Objects.requireNonNull(pagingFactory.getDataSourceLiveData().getValue()).invalidate();
        }
    }

    public void setupRefresh() {
        onRefreshListener = () -> refreshSearch();
    }

    @Override
    public void initialize() {
        // The screen event is logged before super.initialize runs. The host is then asked for
        // search focus, and suggestions start being observed.
        logEvent(StringDecryptor.decrypt(-67418409400488L));
        super.initialize();
        getModel().requestSearchFocus();
        observeSuggestions();
    }

    protected void onSearchError(ApiError error) {
        showMessage(error.getMessage());
    }

    protected void onSearchResult(List<ProductItem> data) {
        // The query is saved as a recent search and logged only when productItems is empty at the
        // moment a page arrives, as it is on the first page of the first search.
        if (productItems.size() == 0) {
            getDataManager().saveRecentSearch(searchQuery.get());
            logSearch(this.searchQuery.get());
        }
        if (!AppUtils.isListEmpty(data)) {
            // Pages are appended here, and updatePagedList replaces the list when a new PagedList
            // arrives.
            productItems.addAll(data);
        }
        syncProductStates();
        postMessage(productItems.size());
    }

    @Override
    public void onFragmentShown() {
        super.onFragmentShown();
        // Recent searches are fetched only for a logged-in user, and the result goes to an empty
        // observer here.
        if (isLoggedIn()) {
            getDataManager().fetchRecentSearches(getLifecycleOwner(), ObserverFactory.emptyObserver());
        }
    }

    @Override
    public boolean validateSearchText(String text) {
        if (!super.validateSearchText(text)) {
            // A rejected query still clears isLoading, so a swipe refresh on invalid text stops
            // its spinner.
            isLoading.set(false);
            return false;
        }
        getModel().hideKeyboard();
        // This showLoading is matched by the hideLoading in resultCallback on either outcome.
        showLoading();
        loadPagedList();
        return true;
    }

    @Override
    public void fetchSearchSuggestions(String query) {
        // A query equal to lastQuery fetches no suggestions, and any other query goes to the base
        // fetch.
        if (!Objects.equals(lastQuery, query)) {
            super.fetchSearchSuggestions(query);
        }
    }

    @Override
    protected ProductItem getProductItem(int position) {
        // This reads from the adapter's current PagedList rather than from productItems. A
        // position of -1, or one at or past getItemCount(), gives null.
        if (position != -1 && position < pagedAdapter.getItemCount()) {
            PagedList<ProductItem> currentList = pagedAdapter.getCurrentList();
            Objects.requireNonNull(currentList);
            return currentList.get(position);
        }
        return null;
    }

    @Override
    protected void loadProducts() {
        // The query comes from the screen arguments. No query (the hidden default would read as
        // one) leaves the screen idle with no search.
        lastQuery = getArguments().getString(StringDecryptor.decrypt(-67448474171560L));
        searchQuery.set(lastQuery);
        if (!TextUtils.isEmpty(lastQuery)) {
            // An argument query then runs through validateSearchText in the same way as typed
            // text.
            validateSearchText(lastQuery);
        }
    }

}
