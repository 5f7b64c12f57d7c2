/*
 * Applies the variables that an including binding sets (query, drop-down adapter, three listeners,
 * search flag, result message, refresh flag) to the search input, the result count text and the
 * progress bar, and reports typed text back. Each setter stores its value and calls markDirty,
 * which ORs its bit and requests a rebind. executeBindings takes and clears the bits, then runs
 * only the matching branches; the full-rebind bit 0x40 is part of every mask. No observable fields
 * are watched, so values change only through the setters or through the text watcher.
 */
package com.valnelio.retailakbase.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.binding.BindingAdapters;
import com.valnelio.retailakbase.listener.StringCallback;
import com.valnelio.retailakbase.listener.TextCallback;
import com.valnelio.retailakbase.ui.base.adapter.DropDownAdapter;

/**
 * Binds search_bar_layout, the search box included by the home and search screens. The including
 * binding sets its variables; query is two-way: typing updates it and notifies BR.searchQuery.
 * Bits: 0x1 query, 0x2 dropDownAdapter, 0x4 the three listeners, 0x8 searchEnabled,
 * 0x10 resultCountMessage, 0x20 refreshing, 0x40 full rebind.
 */
public class SearchBarLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final AutoCompleteTextView searchInput;
    @NonNull
    public final TextView resultCountView;
    @NonNull
    public final ProgressBar progressBar;

    @Nullable
    private String mQuery;
    @Nullable
    private DropDownAdapter mDropDownAdapter;
    @Nullable
    private AdapterView.OnItemClickListener mOnItemClickListener;
    @Nullable
    private TextCallback mOnSearchQueryListener;
    @Nullable
    private StringCallback mOnRefreshListener;
    @Nullable
    private Boolean mSearchEnabled;
    @Nullable
    private String mResultCountMessage;
    @Nullable
    private Boolean mRefreshing;
    private long mDirtyFlags = -1L;

    public SearchBarLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 root, 1 input, 2 result count, 3 progress.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SearchBarLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.searchInput = (AutoCompleteTextView) bindings[1];
        this.resultCountView = (TextView) bindings[2];
        this.progressBar = (ProgressBar) bindings[3];
        ((View) bindings[0]).setTag(null);
        this.searchInput.setTag(null);
        this.resultCountView.setTag(null);
        this.progressBar.setTag(null);
        // Reverse direction of query: the typed text becomes the query and is announced, so an
        // including binding can copy it into its model.
        this.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String text = editable.toString();
                // The text is compared with the stored query, so text the binding itself put there
                // from setQuery is not announced again; a null query never equals the text, so the
                // first typed text always notifies. mQuery is changed without a dirty bit, so no
                // rebind follows.
                if (!text.equals(mQuery)) {
                    mQuery = text;
                    notifyPropertyChanged(BR.searchQuery);
                }
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is part of all six masks in executeBindings, so a full rebind reapplies every
            // value.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the query can be set through this generic path; the other variables need their
        // typed setters.
        if (BR.searchQuery == variableId) {
            setQuery((String) variable);
            return true;
        }
        return false;
    }

    /**
     * Read by the including binding after the BR.searchQuery notification sent by the text
     * watcher.
     */
    @Bindable
    @Nullable
    public String getQuery() {
        return mQuery;
    }

    public void setQuery(@Nullable String query) {
        this.mQuery = query;
        markDirty(0x1L);
    }

    public void setDropDownAdapter(@Nullable DropDownAdapter dropDownAdapter) {
        this.mDropDownAdapter = dropDownAdapter;
        markDirty(0x2L);
    }

    public void setOnItemClickListener(@Nullable AdapterView.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
        // The three listeners share bit 0x4 because setSearchBehavior takes all three together, so
        // changing any one reapplies all three.
        markDirty(0x4L);
    }

    public void setOnSearchQueryListener(@Nullable TextCallback onSearchQueryListener) {
        this.mOnSearchQueryListener = onSearchQueryListener;
        markDirty(0x4L);
    }

    public void setOnRefreshListener(@Nullable StringCallback onRefreshListener) {
        this.mOnRefreshListener = onRefreshListener;
        markDirty(0x4L);
    }

    public void setSearchEnabled(@Nullable Boolean searchEnabled) {
        this.mSearchEnabled = searchEnabled;
        markDirty(0x8L);
    }

    public void setResultCountMessage(@Nullable String resultCountMessage) {
        this.mResultCountMessage = resultCountMessage;
        markDirty(0x10L);
    }

    public void setRefreshing(@Nullable Boolean refreshing) {
        this.mRefreshing = refreshing;
        markDirty(0x20L);
    }

    /**
     * Bits from several setters pile up until the next executeBindings clears them, so that pass
     * applies them all.
     */
    private void markDirty(long flag) {
        synchronized (this) {
            mDirtyFlags |= flag;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots exist, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // setText skips an equal text, so the watcher does not echo the value back.
            TextViewBindingAdapter.setText(this.searchInput, mQuery);
        }
        // The adapter is set only when it changes or on a full rebind.
        if ((dirtyFlags & 0x42L) != 0) {
            BindingAdapters.setDropDownAdapter(this.searchInput, mDropDownAdapter);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            BindingAdapters.setSearchBehavior(this.searchInput, mOnSearchQueryListener, mOnItemClickListener, mOnRefreshListener);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // A bar whose search is off is not shown; an unset flag keeps it shown.
            BindingAdapters.setVisibleIf(getRoot(), mSearchEnabled == null || mSearchEnabled);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // Example: "12 results" is set and shown; a null or empty message clears the text and
            // hides the view.
            TextViewBindingAdapter.setText(this.resultCountView, mResultCountMessage);
            BindingAdapters.setVisibleIf(this.resultCountView, mResultCountMessage != null && !mResultCountMessage.isEmpty());
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // safeUnbox turns an unset refreshing flag into false, so the progress bar stays
            // hidden until refreshing is set to true.
            BindingAdapters.setVisibleIf(this.progressBar, safeUnbox(mRefreshing));
        }
    }
}
