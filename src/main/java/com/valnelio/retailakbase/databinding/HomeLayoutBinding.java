/*
 * Keeps home_layout's views in step with a HomeViewModel through a dirty-bit mask. Setters and
 * observable callbacks set bits under the binding's lock and request a rebind; executeBindings
 * then takes and clears the mask and refreshes only the views whose masks match. Input flows the
 * other way through click and search-bar listeners that read mViewModel at event time, plus an
 * inverse listener that copies the search bar's query into searchText. The included search bar
 * binding shares invalidation, pending-state checks and the lifecycle owner with this one, and it
 * and any inflated stub bindings are executed at the end of each pass.
 */
package com.valnelio.retailakbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.binding.BindingAdapters;
import com.valnelio.retailakbase.ui.view.home.HomeViewModel;

/**
 * Binds home_layout to a HomeViewModel: the serving-area line, the included search bar, the
 * pull-to-refresh list of home sections, and the state stubs (mainStub for the empty/error state,
 * overlayStub for the loading shimmer). Slots 0-4 observe servingAreaText, servingAreaEnabled,
 * searchText, searchEnabled and loading (bits 0x1-0x10); 0x20 is the viewModel variable and 0x40
 * a full rebind.
 */
public class HomeLayoutBinding extends ViewDataBinding {

    /**
     * Sized 7 to match the count passed to mapBindings in the public constructor; the two must
     * change together.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Places the views found by id into slots 5 and 6 of the bindings array, where the private
     * constructor wraps them in ViewStubProxy.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root (slot 0) includes search_bar_layout, whose binding takes slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0
                , new String[]{"search_bar_layout"}
                , new int[]{2}
                , new int[]{R.layout.search_bar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainStub, 5);
        sViewsWithIds.put(R.id.overlayStub, 6);
    }

    @NonNull
    public final TextView servingAreaView;
    @NonNull
    public final SearchBarLayoutBinding searchBar;
    @NonNull
    public final SwipeRefreshLayout contentView;
    @NonNull
    public final RecyclerView sectionsList;
    @NonNull
    public final ViewStubProxy mainStub;
    @NonNull
    public final ViewStubProxy overlayStub;

    /**
     * Read by every listener at event time and by executeBindings; null leaves the bound views at
     * their empty values and makes the listeners do nothing.
     */
    @Nullable
    private HomeViewModel mViewModel;
    /**
     * The -1 start value is replaced by 0x40 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * Copies the typed search text into viewModel.searchText.
     */
    private final ViewDataBinding.PropertyChangedInverseListener searchTextInverseListener =
            new ViewDataBinding.PropertyChangedInverseListener(BR.searchQuery) {
                @Override
                public void onChange() {
                    // Reads the field once so the null check and the write use the same model; a
                    // null model or null searchText drops the typed text.
                    HomeViewModel viewModel = mViewModel;
                    if (viewModel != null && viewModel.searchText != null) {
                        viewModel.searchText.set(searchBar.getQuery());
                    }
                }
            };

    public HomeLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-entry array: 0 root, 1 serving-area text, 2 search bar binding, 3
        // refresh layout, 4 sections list, 5 and 6 the stubs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private HomeLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, one each for servingAreaText, servingAreaEnabled,
        // searchText, searchEnabled and loading.
        super(bindingComponent, root, 5);
        this.servingAreaView = (TextView) bindings[1];
        this.searchBar = (SearchBarLayoutBinding) bindings[2];
        this.contentView = (SwipeRefreshLayout) bindings[3];
        this.sectionsList = (RecyclerView) bindings[4];
        this.mainStub = new ViewStubProxy((ViewStub) bindings[5]);
        this.overlayStub = new ViewStubProxy((ViewStub) bindings[6]);
        this.mainStub.setContainingBinding(this);
        this.overlayStub.setContainingBinding(this);
        ((View) bindings[0]).setTag(null);
        this.servingAreaView.setTag(null);
        this.contentView.setTag(null);
        this.sectionsList.setTag(null);
        setContainedBinding(this.searchBar);
        // The tap goes to whatever model is set at click time; with no model it is ignored.
        this.servingAreaView.setOnClickListener(v -> {
            HomeViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.openServingArea();
            }
        });
        // The search bar reports to the model at event time, so a later model needs no new
        // listeners.
        this.searchBar.setOnItemClickListener((parent, view, position, id) -> {
            HomeViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.onSuggestionClicked(position);
            }
        });
        this.searchBar.setOnSearchQueryListener(text -> {
            HomeViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.validateSearchText(text);
            }
        });
        this.searchBar.setOnRefreshListener(text -> {
            HomeViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.fetchSearchSuggestions(text);
            }
        });
        // Watches the search bar's searchQuery property so that typing is pushed into
        // viewModel.searchText by searchTextInverseListener.
        setBindingInverseListener(this.searchBar, null, searchTextInverseListener);
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings fills every view and registers
        // every observable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR, because 0x40 is in every mask checked by executeBindings
            // and so already covers all other bits.
            mDirtyFlags = 0x40L;
        }
        // The included search bar keeps its own dirty bits and must be invalidated separately.
        searchBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included search bar also counts, even when this binding's own mask
        // is clear.
        return searchBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((HomeViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable HomeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x20 is in every mask in executeBindings, so a new model rebinds every view and
            // moves each observable registration to the new model's fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public HomeViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included search bar observes with the same owner as this binding.
        searchBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object notifications from slots 0 to 4 mark a bit, 1 << slot; for example, a
        // change on servingAreaEnabled in slot 1 sets 0x2.
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId < 5) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the mask under the lock means a change that arrives during this
            // pass sets a new bit and is bound by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeViewModel viewModel = mViewModel;
        // 0x61 is bit 0 plus 0x20 and 0x40: a change to servingAreaText alone sets 0x1, which
        // passes here but fails 0x62, so the visibility below is left as it is.
        if ((dirtyFlags & 0x61L) != 0) {
            ObservableField<String> servingAreaText = viewModel != null ? viewModel.servingAreaText : null;
            // Moves slot 0's listener to the current field, or drops it when the model or field is
            // null, so later sets on servingAreaText mark bit 0x1.
            updateRegistration(0, servingAreaText);
            TextViewBindingAdapter.setText(this.servingAreaView, servingAreaText != null ? servingAreaText.get() : null);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            ObservableBoolean servingAreaEnabled = viewModel != null ? viewModel.servingAreaEnabled : null;
            updateRegistration(1, servingAreaEnabled);
            // A missing model or field counts as false for the visibility adapter.
            BindingAdapters.setVisibleIf(this.servingAreaView, servingAreaEnabled != null && servingAreaEnabled.get());
        }
        if ((dirtyFlags & 0x64L) != 0) {
            ObservableField<String> searchText = viewModel != null ? viewModel.searchText : null;
            updateRegistration(2, searchText);
            this.searchBar.setQuery(searchText != null ? searchText.get() : null);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            ObservableBoolean searchEnabled = viewModel != null ? viewModel.searchEnabled : null;
            updateRegistration(3, searchEnabled);
            this.searchBar.setSearchEnabled(searchEnabled != null && searchEnabled.get());
        }
        if ((dirtyFlags & 0x70L) != 0) {
            ObservableBoolean loading = viewModel != null ? viewModel.loading : null;
            updateRegistration(4, loading);
            // The refresh listener is a plain field, so it is rebound only together with the
            // loading flag, a new model or a full rebind.
            BindingAdapters.setSwipeRefresh(this.contentView, viewModel != null ? viewModel.refreshListener : null,
                    loading != null && loading.get());
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The adapters are plain fields, set once per model.
            this.searchBar.setDropDownAdapter(viewModel != null ? viewModel.searchAdapter : null);
            BindingAdapters.setNonFixedListAdapter(this.sectionsList, viewModel != null ? viewModel.pagedAdapter : null);
        }
        // The search bar and any stub already inflated are bound after this binding's own views in
        // the same pass; a stub not yet inflated has no binding and is skipped.
        executeBindingsOn(searchBar);
        if (this.mainStub.getBinding() != null) {
            executeBindingsOn(this.mainStub.getBinding());
        }
        if (this.overlayStub.getBinding() != null) {
            executeBindingsOn(this.overlayStub.getBinding());
        }
    }
}
