/*
 * Binds a search screen layout to a SearchViewModel. It mirrors the view model's query, suggestion
 * list, error flag, total count, loading flag and theme colors into the views, and routes clicks,
 * suggestion picks and typed or submitted text back into view-model calls. Observable changes and
 * setViewModel only set bits in dirtyFlags and request a rebind; executeBindings later snapshots
 * and clears those bits and refreshes just the views whose masks match. Typed text flows back
 * through searchTextListener into searchQuery, which marks the query bit for the next pass. The
 * click and text listeners are built once in the constructor and attached only on a full
 * invalidation.
 */
package com.valnelio.retailakbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.binding.BindingAdapters;
import com.valnelio.retailakbase.appconfig.ThemeColors;
import com.valnelio.retailakbase.product.item.ProductItem;
import com.valnelio.retailakbase.widgets.LayoutTypeMapper;
import com.valnelio.retailakbase.callbacks.IndexedClickListener;
import com.valnelio.retailakbase.callbacks.IndexedItemClickListener;
import com.valnelio.retailakbase.callbacks.IndexedStringListener;
import com.valnelio.retailakbase.callbacks.IndexedStringRelay;
import com.valnelio.retailakbase.ui.base.BaseViewModel;
import com.valnelio.retailakbase.ui.base.adapter.DropDownAdapter;
import com.valnelio.retailakbase.ui.base.adapter.ItemAdapter;
import com.valnelio.retailakbase.ui.base.adapter.PagedItemAdapter;
import com.valnelio.retailakbase.ui.view.search.SearchSuggestionViewModel;
import com.valnelio.retailakbase.ui.view.search.SearchViewModel;
import com.valnelio.retailakbase.listener.StringCallback;
import com.valnelio.retailakbase.listener.TextCallback;
import com.valnelio.retailakbase.listener.ViewBindingAdapters;

/**
 * Implements the indexed callback interfaces so that each listener built in the constructor, given
 * this binding and a source id, calls back into the onIndexed methods below, which branch on that
 * id.
 */
public class SearchBinding2 extends SearchBinding implements IndexedItemClickListener.ItemClickCallback, IndexedStringRelay.StringCallback, IndexedClickListener.ViewClickCallback, IndexedStringListener.StringRelayCallback  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps layout ids of views that have no binding expression to slots 12 to 15 of the bindings
     * array, so mapBindings can find them by id; the constructor then casts those slots to the
     * container, the two stubs and the search row.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.emptyView, 12);
        viewIdMap.put(R.id.loadingView, 13);
        viewIdMap.put(R.id.ll_search, 14);
        viewIdMap.put(R.id.cl_search_container, 15);
    }
    // views
    private final ConstraintLayout rootLayout;
    private final TextView titleView;
    private final RecyclerView resultsList;
    private final LinearLayout searchBar;
    // listeners
    private final AdapterView.OnItemClickListener itemClickCallback;
    private final StringCallback pageChangeCallback;
    private final View.OnClickListener firstClickCallback;
    private final View.OnClickListener secondClickCallback;
    private final TextCallback clearClickHandler;
    private final View.OnClickListener thirdClickCallback;
    // writes the edited search text back into the view model's query
    private InverseBindingListener searchTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String queryText = TextViewBindingAdapter.getTextString(searchEditText);
            boolean viewModelJavaLangObjectNull = false;
            SearchViewModel viewModel = SearchBinding2.this.viewModel;
            ObservableField<String> viewModelQuery = null;
            // Does nothing when no view model or no searchQuery is bound, so edits made before
            // binding are not kept; when it does set the query, onChangeQuery marks bit 0x1 and
            // the next pass writes that text back to searchEditText.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelQuery = viewModel.searchQuery;
                if (viewModelQuery != null) {
                    viewModelQuery.set(queryText);
                }
            }
        }
    };
    /**
     * One bit per input: 0x1 searchQuery, 0x2 theme primary color, 0x4 suggestions, 0x8
     * searchError, 0x10 totalCount, 0x20 isLoading, 0x40 mainBackgroundColor, 0x80 the view model,
     * 0x100 full invalidation; executeBindings adds 0x200/0x400 for a non-empty/empty query and
     * 0x800/0x1000 for error/no error in its local copy. Starts at -1 so bindings count as pending
     * until the constructor's invalidateAll sets 0x100.
     */
    private long dirtyFlags = -1L;


    public SearchBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 16-slot array with the tagged views plus the
        // four views found through viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includes, viewIdMap));
    }
    private SearchBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed up is the number of observable slots, 0 to 6, used by updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 7
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[12])
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[14]
                , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[13])
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.AutoCompleteTextView) bindings[4]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
        );
        // executeBindings calls getViewBindings() on the binding component to attach click
        // listeners, so a component providing ViewBindingAdapters is required here.
        ensureBindingComponentIsNotNull(ViewBindingAdapters.class);
        // Linking the stubs to this binding lets their inflated layouts' bindings run at the end
        // of each executeBindings pass.
        this.emptyStub.setContainingBinding(this);

        // Tags on bound views only served to locate them during mapping, so each is cleared once
        // its field is assigned.
        this.clearButton.setTag(null);
        this.searchIcon.setTag(null);
        this.loadingStub.setContainingBinding(this);

        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[10];
        this.titleView.setTag(null);
        this.resultsList = (androidx.recyclerview.widget.RecyclerView) bindings[11];
        this.resultsList.setTag(null);
        this.searchBar = (android.widget.LinearLayout) bindings[9];
        this.searchBar.setTag(null);
        this.pagedList.setTag(null);
        this.searchEditText.setTag(null);
        this.swipeRefresh.setTag(null);
        this.hintText.setTag(null);
        this.errorText.setTag(null);
        this.resultCountView.setTag(null);
        setRootTag(root);
        // listeners
        itemClickCallback = new IndexedItemClickListener(this, 3);
        pageChangeCallback = new IndexedStringRelay(this, 4);
        firstClickCallback = new IndexedClickListener(this, 5);
        secondClickCallback = new IndexedClickListener(this, 1);
        clearClickHandler = new IndexedStringListener(this, 2);
        thirdClickCallback = new IndexedClickListener(this, 6);
        // Called last because the first pass attaches the listeners created just above.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set; executeBindings clears the field at its start, so a pass
            // in progress only reports pending if new changes arrived.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, yet loses nothing: every mask tested in executeBindings
            // includes 0x100 (0x185, 0x1a0, 0x190 and so on), so this one bit re-reads all values,
            // and only the 0x100-only block attaches listeners.
            dirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false, and a value that is not a
        // SearchViewModel fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.valnelio.retailakbase.ui.view.search.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable SearchViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x80 lies in every value mask but not in the listener block, so a new view model
            // refreshes all views without re-attaching listeners; the callbacks read
            // this.viewModel at click time and so follow it anyway.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 searchQuery,
        // 1 themeManager.primaryColor, 2 suggestions, 3 searchError, 4 totalCount, 5 isLoading, 6
        // mainBackgroundColor.
        switch (localFieldId) {
            case 0 :
                return onChangeQuery((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePageIndex((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeResults((androidx.databinding.ObservableArrayList<com.valnelio.retailakbase.ui.view.search.SearchSuggestionViewModel>) object, fieldId);
            case 3 :
                return onChangeEmptyState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeCount((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeResultCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks its bit only for a whole-object change (BR._all) and returns true so a
     * rebind is scheduled; any other fieldId is ignored and returns false.
     */
    private boolean onChangeQuery(androidx.databinding.ObservableField<java.lang.String> QueryName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePageIndex(androidx.databinding.ObservableInt PageIndexName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResults(androidx.databinding.ObservableArrayList<com.valnelio.retailakbase.ui.view.search.SearchSuggestionViewModel> ResultsName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyState(androidx.databinding.ObservableBoolean EmptyStateName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCount(androidx.databinding.ObservableInt CountName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(androidx.databinding.ObservableBoolean LoadingName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResultCount(androidx.databinding.ObservableInt ResultCountName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so changes arriving during this pass set fresh bits
        // in the field and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SearchViewModel viewModel = this.viewModel;
        int viewModelCount = 0;
        String resultCountText = null;
        int primaryColor = 0;
        int backgroundColor = 0;
        LayoutTypeMapper.Orientation viewModelLayoutType = null;
        String queryName = null;
        ItemAdapter<SearchSuggestionViewModel> viewModelSuggestionsAdapter = null;
        int viewModelColumnCount = 0;
        String viewModelFontName = null;
        boolean queryEmpty = false;
        PagedItemAdapter<ProductItem> viewModelProductsAdapter = null;
        DropDownAdapter viewModelDropDownAdapter = null;
        boolean notEmptyState = false;
        boolean emptyState = false;
        boolean refreshing = false;
        ObservableInt viewModelResultCount = null;
        SwipeRefreshLayout.OnRefreshListener viewModelRefreshListener = null;

        if ((dirtyFlags & 0x1ffL) != 0) {
            // Adapters, orientation, span count and lookupKeyOne are plain fields, not
            // observables, so they are re-read only when the view model is replaced or everything
            // is invalidated.
            if ((dirtyFlags & 0x180L) != 0 && viewModel != null) {
                viewModelSuggestionsAdapter = viewModel.suggestionAdapter;
                viewModelDropDownAdapter = viewModel.searchAdapter;
                viewModelProductsAdapter = viewModel.pagedAdapter;
                viewModelLayoutType = viewModel.orientation;
                viewModelColumnCount = viewModel.spanCount;
                viewModelFontName = viewModel.lookupKeyOne;
            }
            // 0x185 includes 0x4, so a change of the suggestions list also re-reads the query,
            // which is needed to set 0x400 for the suggestion check below. A null query leaves
            // queryEmpty false: it counts as non-empty, showing the clear button and hint text and
            // hiding suggestions.
            if ((dirtyFlags & 0x185L) != 0) {
                ObservableField<String> viewModelQuery = null;
                if (viewModel != null) {
                    viewModelQuery = viewModel.searchQuery;
                }
                // Moves slot 0's observer onto the current searchQuery object; with a null
                // argument the old registration is dropped.
                updateRegistration(0, viewModelQuery);
                if (viewModelQuery != null) {
                    queryName = viewModelQuery.get();
                }
                if (queryName != null) {
                    queryEmpty = queryName.isEmpty();
                }
                if (queryEmpty) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                ObservableBoolean viewModelRefreshing = null;
                if (viewModel != null) {
                    viewModelRefreshListener = viewModel.onRefreshListener;
                    viewModelRefreshing = viewModel.isLoading;
                }
                updateRegistration(5, viewModelRefreshing);
                if (viewModelRefreshing != null) {
                    refreshing = viewModelRefreshing.get();
                }
            }
            // searchError drives the error text directly and, through its inverse, sets 0x1000,
            // which gates the total count check further down.
            if ((dirtyFlags & 0x198L) != 0) {
                ObservableBoolean viewModelEmptyState = null;
                if (viewModel != null) {
                    viewModelEmptyState = viewModel.searchError;
                }
                updateRegistration(3, viewModelEmptyState);
                if (viewModelEmptyState != null) {
                    emptyState = viewModelEmptyState.get();
                }
                notEmptyState = !emptyState;
                if (notEmptyState) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                if (viewModel != null) {
                    viewModelResultCount = viewModel.totalCount;
                }
                updateRegistration(4, viewModelResultCount);
                if (viewModelResultCount != null) {
                    viewModelCount = viewModelResultCount.get();
                }
                // The resource string is the format and the count its only argument, so a
                // totalCount of 3 formats the message with 3; with no view model the count stays
                // 0.
                String message = this.resultCountView.getResources().getString(R.string.search_result_count_message);
                resultCountText = String.format(message, new Object[]{viewModelCount});
            }
            // The primary color is reached through themeManager; slot 1 watches only that
            // ObservableInt, so replacing themeManager itself is seen only when bit 0x80 or 0x100
            // is set.
            if ((dirtyFlags & 0x182L) != 0) {
                ThemeColors viewModelThemeColors = null;
                if (viewModel != null) {
                    viewModelThemeColors = viewModel.themeManager;
                }
                ObservableInt viewModelPrimaryColor = null;
                if (viewModelThemeColors != null) {
                    viewModelPrimaryColor = viewModelThemeColors.primaryColor;
                }
                updateRegistration(1, viewModelPrimaryColor);
                if (viewModelPrimaryColor != null) {
                    primaryColor = viewModelPrimaryColor.get();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                ObservableInt viewModelBackgroundColor = null;
                if (viewModel != null) {
                    viewModelBackgroundColor = viewModel.mainBackgroundColor;
                }
                updateRegistration(6, viewModelBackgroundColor);
                if (viewModelBackgroundColor != null) {
                    backgroundColor = viewModelBackgroundColor.get();
                }
            }
        }
        boolean hasSuggestions = false;
        // Runs only when the query was found empty, so for a non-empty query the list is not read,
        // hasSuggestions stays false and slot 2 keeps its previous registration.
        if ((dirtyFlags & 0x400L) != 0) {
            ObservableArrayList<SearchSuggestionViewModel> viewModelSuggestions = null;
            if (viewModel != null) {
                viewModelSuggestions = viewModel.suggestions;
            }
            updateRegistration(2, viewModelSuggestions);
            hasSuggestions = (viewModelSuggestions != null ? viewModelSuggestions.size() : 0) > 0;
        }
        boolean hasResults = false;
        // Re-reads totalCount and falls back to viewModelCount (0 unless set above) when it is
        // null; a count of 0 leaves hasResults false.
        if ((dirtyFlags & 0x1000L) != 0) {
            if (viewModel != null) {
                viewModelResultCount = viewModel.totalCount;
            }
            updateRegistration(4, viewModelResultCount);
            hasResults = (viewModelResultCount != null ? viewModelResultCount.get() : viewModelCount) > 0;
        }
        long queryFlags = dirtyFlags & 0x185L;
        // suggestions are only shown while the query is empty
        boolean showSuggestions = queryFlags != 0 && queryEmpty && hasSuggestions;
        long emptyStateFlags = dirtyFlags & 0x198L;
        // Example: searchError false and totalCount 5 set 0x1000 and hasResults, so the count is
        // shown; searchError true sets 0x800 instead, hasResults stays false and the count is
        // hidden.
        boolean showResultCount = emptyStateFlags != 0 && notEmptyState && hasResults;

        // 0x181 omits 0x4, so suggestion changes leave the clear button, text and hint untouched;
        // both views hide while the query is empty.
        if ((dirtyFlags & 0x181L) != 0) {
            BindingAdapters.setVisibleIf(this.clearButton, !queryEmpty);
            TextViewBindingAdapter.setText(this.searchEditText, queryName);
            BindingAdapters.setVisibleIf(this.hintText, !queryEmpty);
        }
        // Only a full invalidation sets 0x100, so listeners are attached once and survive view
        // model changes.
        if ((dirtyFlags & 0x100L) != 0) {
            this.mBindingComponent.getViewBindings().bindOnClick(this.clearButton, this.firstClickCallback);
            this.mBindingComponent.getViewBindings().bindOnClick(this.searchIcon, this.secondClickCallback);
            // setSearchBehavior receives the text listener (source 2), the suggestion pick
            // listener (3) and the relay (4).
            BindingAdapters.setSearchBehavior(this.searchEditText, this.clearClickHandler, this.itemClickCallback, this.pageChangeCallback);
            // Only the after-change hook is set. It writes each edit back through
            // searchTextListener into viewModel.searchQuery.
            TextViewBindingAdapter.setTextWatcher(this.searchEditText, null, null, null, searchTextListener);
            this.mBindingComponent.getViewBindings().bindOnClick(this.hintText, this.thirdClickCallback);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            BindingAdapters.setImageTint(this.searchIcon, primaryColor);
            BindingAdapters.setTextColorRes(this.hintText, primaryColor);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            BindingAdapters.setFontFromFile(this.titleView, viewModelFontName);
            BindingAdapters.setFlexibleAdapter(this.resultsList, viewModelSuggestionsAdapter);
            BindingAdapters.setPaginatedAdapter(this.pagedList, viewModelProductsAdapter, viewModelLayoutType, viewModelColumnCount);
            BindingAdapters.setDropDownAdapter(this.searchEditText, viewModelDropDownAdapter);
        }
        if (queryFlags != 0) {
            // Example: an empty query with two suggestions shows the row; a query of "shoe" hides
            // it whatever the list holds.
            BindingAdapters.setVisibleIf(this.searchBar, showSuggestions);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            BindingAdapters.setBackgroundTint(this.searchBar, backgroundColor);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // Refresh listener and loading state are applied together, both re-read under the same
            // 0x1a0 mask.
            BindingAdapters.setSwipeRefresh(this.swipeRefresh, viewModelRefreshListener, refreshing);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // 0x188 omits 0x10, so count changes never touch errorText.
            BindingAdapters.setVisibleIf(this.errorText, emptyState);
        }
        if (emptyStateFlags != 0) {
            BindingAdapters.setVisibleIf(this.resultCountView, showResultCount);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.resultCountView, resultCountText);
        }
        // A stub that has not been inflated has no binding and is skipped.
        if (this.emptyStub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(emptyStub.getBinding());
        }
        if (this.loadingStub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(loadingStub.getBinding());
        }
    }
    // callback impls
    @Override
    public final void onIndexedItemClick(int sourceId, AdapterView parent, View view, int position, long id) {
        // sourceId is not checked because only one item listener (id 3) exists; the picked
        // position is passed on, and nothing happens without a view model.
        boolean viewModelJavaLangObjectNull = false;
        SearchViewModel viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onSuggestionClicked(position);
        }
    }
    @Override
    public final void onIndexedViewClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 is the search icon and submits the current query text, 6 is the hint text and
        // navigates back, 5 is the clear button and clears the query; any other id does nothing.
        // When searchQuery is null, validateSearchText is not called.
        switch(sourceId) {
            case 1: {
                boolean viewModelJavaLangObjectNull = false;
                androidx.databinding.ObservableField<java.lang.String> viewModelQuery = null;
                SearchViewModel viewModel = this.viewModel;
                boolean viewModelQueryJavaLangObjectNull = false;
                java.lang.String viewModelQueryGet = null;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelQuery = viewModel.searchQuery;
                    viewModelQueryJavaLangObjectNull = (viewModelQuery) != (null);
                    if (viewModelQueryJavaLangObjectNull) {
                        viewModelQueryGet = viewModelQuery.get();

                        viewModel.validateSearchText(viewModelQueryGet);
                    }
                }
                break;
            }
            case 6: {
                boolean viewModelJavaLangObjectNull = false;
                // Held as BaseViewModel because navigateBack is reached through that type; the
                // bound SearchViewModel is assigned to it.
                BaseViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.navigateBack();
                }
                break;
            }
            case 5: {
                boolean viewModelJavaLangObjectNull = false;
                SearchViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clearQuery();
                }
                break;
            }
        }
    }
    @Override
    public final void onIndexedStringRelay(int sourceId , java.lang.String query) {
        // Nothing happens without a bound view model, and any sourceId other than 4 is treated as
        // a submission.
        boolean viewModelJavaLangObjectNull = false;
        SearchViewModel viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // Both string callbacks arrive here: 4 is the typed text, 2 the submitted query.
            if (sourceId == 4) {
                viewModel.fetchSearchSuggestions(query);
            } else {
                viewModel.validateSearchText(query);
            }
        }
    }
}
