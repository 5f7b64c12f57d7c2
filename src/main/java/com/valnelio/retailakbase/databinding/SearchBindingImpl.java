/*
 * Binds the search screen: a SearchViewModel feeds an included search bar, a paged result list and
 * a SwipeRefreshLayout, and search bar actions flow back to the view model. Setters and observable
 * callbacks mark bits in mDirtyFlags. executeBindings re-reads the marked values, re-registers on
 * searchQuery, searchError, totalCount and isLoading, writes them to the views, then runs pending
 * bindings of the search bar and of any inflated empty or loading stub. Three listener objects
 * built in the constructor carry source ids 1, 2 and 3 and call back into this class, which
 * forwards suggestion clicks and text to the view model. Query edits in the search bar are copied
 * back into viewModel.searchQuery through queryInverseListener.
 */
package com.valnelio.retailakbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.binding.BindingAdapters;
import com.valnelio.retailakbase.listener.StringCallback;
import com.valnelio.retailakbase.listener.TextCallback;
import com.valnelio.retailakbase.product.item.ProductItem;
import com.valnelio.retailakbase.widgets.LayoutTypeMapper.Orientation;
import com.valnelio.retailakbase.callbacks.IndexedItemClickListener;
import com.valnelio.retailakbase.callbacks.IndexedStringListener;
import com.valnelio.retailakbase.callbacks.IndexedStringRelay;
import com.valnelio.retailakbase.ui.base.BaseViewModel;
import com.valnelio.retailakbase.ui.base.adapter.DropDownAdapter;
import com.valnelio.retailakbase.ui.base.adapter.PagedItemAdapter;
import com.valnelio.retailakbase.ui.view.search.SearchViewModel;

public class SearchBindingImpl extends SearchBinding3 implements IndexedStringListener.StringRelayCallback, IndexedStringRelay.StringCallback, IndexedItemClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The search bar layout is included under the root (index 0) and its binding lands in slot
        // 3 of the six-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0
            , new String[] {"search_bar_layout"}
            , new int[] {3}
            , new int[] {com.valnelio.retailakbase.R.layout.search_bar_layout});
        sViewsWithIds = new SparseIntArray();
        // The empty and loading views are ViewStubs in slots 4 and 5; they are wrapped in
        // ViewStubProxy so their bindings exist only after inflation.
        sViewsWithIds.put(com.valnelio.retailakbase.R.id.emptyView, 4);
        sViewsWithIds.put(com.valnelio.retailakbase.R.id.loadingView, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * These three listeners are final and created once; executeBindings attaches them to the
     * search bar only on a full invalidate.
     */
    @Nullable
    private final AdapterView.OnItemClickListener onItemClickListener;
    @Nullable
    private final StringCallback onRefreshListener;
    @Nullable
    private final TextCallback onSearchQueryListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener inverseQueryListener;
    /**
     * Fires when the search bar binding reports a BR.searchQuery change. It copies the bar's
     * current query into viewModel.searchQuery, and does nothing when the view model or that field
     * is null.
     */
    private ViewDataBinding.PropertyChangedInverseListener queryInverseListener = new ViewDataBinding.PropertyChangedInverseListener(BR.searchQuery) {
        @Override
        public void onChange() {
            String searchBarJavaLangStringQuery = searchBar.getQuery();
            boolean viewModelJavaLangObjectNull = false;
            SearchViewModel viewModel = SearchBindingImpl.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                ObservableField<String> viewModelSearchQuery = viewModel.searchQuery;
                boolean viewModelSearchQueryJavaLangObjectNull = false;

                viewModelSearchQueryJavaLangObjectNull = ((viewModelSearchQuery) != (null));
                if (viewModelSearchQueryJavaLangObjectNull) {

                    viewModelSearchQuery.set(searchBarJavaLangStringQuery);
                }
            }
        }
    };


    public SearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observable local fields: id 0 for the search bar binding and ids 1 to 4 for the view
        // model observables dispatched in onFieldChange.
        super(bindingComponent, root, 5
            , new ViewStubProxy((ViewStub) bindings[4])
            , new ViewStubProxy((ViewStub) bindings[5])
            , (RecyclerView) bindings[2]
            , (SearchBarLayoutBinding) bindings[3]
            , (SwipeRefreshLayout) bindings[1]
            );
        // Linking the stubs to this binding lets a binding inflated later from a stub be tied to
        // this one.
        this.emptyStub.setContainingBinding(this);
        this.loadingStub.setContainingBinding(this);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchResults.setTag(null);
        // Registers the included search bar as a child, so its pending work counts here and it
        // runs in executeBindingsOn.
        setContainedBinding(this.searchBar);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // listeners
        this.onItemClickListener = new IndexedItemClickListener(this, 1);
        this.onRefreshListener = new IndexedStringRelay(this, 3);
        this.onSearchQueryListener = new IndexedStringListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-invalidate bit; it is part of every mask in executeBindings,
                // including the one-time listener wiring.
                mDirtyFlags = 0x40L;
        }
        // The included binding is invalidated too, so it rebinds its own values and not just the
        // ones pushed from here.
        searchBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the search bar counts as pending here, even when this binding's own
        // flags are clear.
        if (searchBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SearchViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The search bar gets the same lifecycle owner so both bindings observe under one owner.
        searchBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is the search bar binding itself; the other ids match the updateRegistration
        // calls for query, error, count and loading.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchBar((SearchBarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeQueryField((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeSearchErrorField((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeResultCountField((ObservableInt) object, fieldId);
            case 4 :
                return onChangeRefreshingField((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchBar(SearchBarLayoutBinding SearchBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRefreshingField(ObservableBoolean RefreshingField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResultCountField(ObservableInt ResultCountField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQueryField(ObservableField<String> QueryField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchErrorField(ObservableBoolean SearchErrorField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are taken and cleared under the lock, so changes during the pass set bits for the
        // next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean viewModelSearchError = null;
        ObservableField<String> viewModelSearchQuery = null;
        SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        String viewModelSearchQueryGetJavaLangString = null;
        int viewModelSpanCount = 0;
        ObservableBoolean viewModelIsLoading = null;
        boolean viewModelIsLoadingGet = false;
        boolean viewModelSearchErrorGetJavaLangBooleanFalse = false;
        int viewModelTotalCountGet = 0;
        String formattedMessage = null;
        SearchViewModel viewModel = this.viewModel;
        Orientation viewModelOrientation = null;
        DropDownAdapter viewModelSearchAdapter = null;
        ObservableInt viewModelTotalCount = null;
        PagedItemAdapter<ProductItem> viewModelPagedAdapter = null;

        // 0x7e covers bits 1 to 6. A change from the search bar alone (0x1) reads no values, but
        // the pass still reaches executeBindingsOn(searchBar) at the end.
        if ((dirtyFlags & 0x7eL) != 0) {


            // Adapters, orientation and span count are plain fields with no registration, so they
            // are re-read only on a new view model or a full invalidate.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchAdapter
                        viewModelSearchAdapter = viewModel.searchAdapter;
                        // read viewModel.pagedAdapter
                        viewModelPagedAdapter = viewModel.pagedAdapter;
                        // read viewModel.orientation
                        viewModelOrientation = viewModel.orientation;
                        // read viewModel.spanCount
                        viewModelSpanCount = viewModel.spanCount;
                    }
                }

            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchQuery
                        viewModelSearchQuery = viewModel.searchQuery;
                    }
                    // Passing a null observable removes any earlier listener for id 1, so a
                    // replaced view model stops driving this binding.
                    updateRegistration(1, viewModelSearchQuery);


                    if (viewModelSearchQuery != null) {
                        // read viewModel.searchQuery.get()
                        viewModelSearchQueryGetJavaLangString = viewModelSearchQuery.get();
                    }
                }

            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchError
                        viewModelSearchError = viewModel.searchError;
                    }
                    updateRegistration(2, viewModelSearchError);


                    if (viewModelSearchError != null) {
                        // read viewModel.searchError.get()
                        viewModelSearchErrorGetJavaLangBooleanFalse = viewModelSearchError.get();
                    }
                }

            if ((dirtyFlags & 0x70L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.onRefreshListener
                        viewModelOnRefreshListener = viewModel.onRefreshListener;
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading;
                    }
                    // onRefreshListener and isLoading are read under one mask, so a loading change
                    // also re-passes the current refresh listener.
                    updateRegistration(4, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoadingGet = viewModelIsLoading.get();
                    }
                }

            // The count message is formatted whenever this mask is set, even with no view model. A
            // null totalCount counts as 0, so the message is formatted with 0.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalCount
                        viewModelTotalCount = viewModel.totalCount;
                    }
                    updateRegistration(3, viewModelTotalCount);


                    if (viewModelTotalCount != null) {
                        // read viewModel.totalCount.get()
                        viewModelTotalCountGet = viewModelTotalCount.get();
                    }
                    else {
                        viewModelTotalCountGet = 0;
                    }


                    // read String.format(@string/search_result_count_message, viewModel.totalCount.get())
                    formattedMessage = java.lang.String.format(getRoot().getResources().getString(com.valnelio.retailakbase.R.string.search_result_count_message), Integer.valueOf(viewModelTotalCountGet));
            }
        }
        // Results adapter, orientation, span count and the search bar's drop-down adapter change
        // together, only with the view model or on a full invalidate.
        if ((dirtyFlags & 0x60L) != 0) {
            BindingAdapters.setPaginatedAdapter(this.searchResults, viewModelPagedAdapter, viewModelOrientation, viewModelSpanCount);
            this.searchBar.setDropDownAdapter(viewModelSearchAdapter);
        }
        // Click, query and refresh listeners are wired only on a full invalidate, since they are
        // fixed objects created in the constructor.
        if ((dirtyFlags & 0x40L) != 0) {
            this.searchBar.setOnItemClickListener(onItemClickListener);
            this.searchBar.setOnSearchQueryListener(onSearchQueryListener);
            // The previously stored listener is passed as the old one and queryInverseListener as
            // the new one; the field is only updated further down, so the first pass passes null
            // as old.
            setBindingInverseListener(this.searchBar, inverseQueryListener, queryInverseListener);
            this.searchBar.setOnRefreshListener(onRefreshListener);
            // Search is always enabled; no view model value controls it.
            this.searchBar.setSearchEnabled(Boolean.TRUE);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // formattedMessage stays null when this mask is not set, but then this write is
            // skipped too.
            this.searchBar.setResultCountMessage(formattedMessage);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Pushes the view model's query into the bar; queryInverseListener carries edits the
            // other way.
            this.searchBar.setQuery(viewModelSearchQueryGetJavaLangString);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.searchBar.setRefreshing(viewModelSearchErrorGetJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // Pull-to-refresh gets both its listener and loading state from the view model, so a
            // null view model passes a null listener and false.
            BindingAdapters.setSwipeRefresh(this.swipeRefresh, viewModelOnRefreshListener, viewModelIsLoadingGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Recorded after wiring, so the next full invalidate passes this listener as the old
            // one.
            inverseQueryListener = queryInverseListener;
        }
        // Child bindings are executed at the end of every pass; a stub's binding runs only once
        // the stub has been inflated.
        executeBindingsOn(searchBar);
        if (this.emptyStub.getBinding() != null) {
            executeBindingsOn(emptyStub.getBinding());
        }
        if (this.loadingStub.getBinding() != null) {
            executeBindingsOn(loadingStub.getBinding());
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onIndexedItemClick(int sourceId , AdapterView<?> callbackArg_0, View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        // viewModel
        BaseViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked; callbackArg_2 is the clicked position, which is passed to
        // onSuggestionClicked. Without a view model the click is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            (viewModel).onSuggestionClicked(callbackArg_2);
        }
    }
    /**
     * One entry point serves both string listeners, so sourceId is the only way to tell them
     * apart.
     */
    @Override
    public final void onIndexedStringRelay(int sourceId , java.lang.String _internal_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        SearchViewModel viewModel = this.viewModel;



        // With no view model the text is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Both string callbacks arrive here: 3 is the submitted query, 2 the typed text.
            if (sourceId == 3) {
                (viewModel).validateSearchText(_internal_0);
            } else {
                (viewModel).fetchSearchSuggestions(_internal_0);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchBar
        flag 1 (0x2L): viewModel.searchQuery
        flag 2 (0x4L): viewModel.searchError
        flag 3 (0x8L): viewModel.totalCount
        flag 4 (0x10L): viewModel.isLoading
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
