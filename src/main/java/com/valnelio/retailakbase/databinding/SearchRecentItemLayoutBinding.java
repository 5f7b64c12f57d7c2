/*
 * Puts the name of one SearchSuggestionViewModel into a single TextView, which is also the layout
 * root. The only variable is the view model, and no observable slots are registered. A changed
 * suggestion name therefore shows only after setViewModel or invalidateAll schedules another
 * executeBindings.
 */
package com.valnelio.retailakbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.ui.view.search.SearchSuggestionViewModel;

/**
 * Binding of search_recent_item_layout: the name of one search suggestion.
 * Dirty bits: 0x1 view model, 0x2 full rebind.
 */
public class SearchRecentItemLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No views outside the root have ids to look up, so the lookup table stays null.
        sViewsWithIds = null;
    }

    @NonNull
    public final TextView nameView;

    @Nullable
    protected SearchSuggestionViewModel mViewModel;

    private long mDirtyFlags = -1L;

    public SearchRecentItemLayoutBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Only one view is mapped: bindings[0] is the root itself, which is the name TextView.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private SearchRecentItemLayoutBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Zero observable slots, so onFieldChange is never given work and returns false.
        super(bindingComponent, root, 0);
        this.nameView = (TextView) bindings[0];
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 falls inside the 0x3 mask in executeBindings, so the first pass sets the text.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((SearchSuggestionViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable SearchSuggestionViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies anyone observing this binding, then schedules the pass that reads the name.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchSuggestionViewModel viewModel = mViewModel;
        String viewModelGetSuggestionName = null;

        // The getter is called only when a bit is set and a view model exists; with no view model
        // the name stays null, which clears the text.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            viewModelGetSuggestionName = viewModel.getSuggestionName();
        }
        // The text is written even for a null view model, so a recycled row does not keep the
        // previous suggestion's name.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, viewModelGetSuggestionName);
        }
    }
}
