/*
 * Fills a home collection section from the CollectionViewModel held in a
 * CollectionsSectionViewModel's collectionSection: the see-all link's visibility and click
 * handler, the title text, and the list's paged adapter. Only flag and title are observed.
 * collectionSection, its click listener, adapter, orientation and span count are read again only
 * on a new view model or full rebind. Changes set bits in mDirtyFlags under the lock and request a
 * rebind, and executeBindings clears the bits and reruns the matching blocks.
 */
package com.valnelio.retailakbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.binding.BindingAdapters;
import com.valnelio.retailakbase.collection.CollectionViewModel;
import com.valnelio.retailakbase.home.section.CollectionsSectionViewModel;

/**
 * Binds home_collections_layout to a CollectionsSectionViewModel: the title, "see all" link and paged product list of its
 * collection. Slots 0-1 observe collectionSection.flag and collectionSection.title (bits
 * 0x1-0x2); 0x4 is the viewModel variable and 0x8 a full rebind.
 */
public class HomeCollectionsLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final TextView labelView;
    @NonNull
    public final TextView seeAllText;
    @NonNull
    public final RecyclerView recyclerView;

    @Nullable
    private CollectionsSectionViewModel mViewModel;
    private long mDirtyFlags = -1L;

    public HomeCollectionsLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 root, 1 label, 2 "see all", 3 list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private HomeCollectionsLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: the collection's flag and its title.
        super(bindingComponent, root, 2);
        this.labelView = (TextView) bindings[1];
        this.seeAllText = (TextView) bindings[2];
        this.recyclerView = (RecyclerView) bindings[3];
        ((View) bindings[0]).setTag(null);
        this.labelView.setTag(null);
        this.seeAllText.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in each of the three masks, so a full rebind refreshes every view.
            mDirtyFlags = 0x8L;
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
        if (BR.viewModel == variableId) {
            setViewModel((CollectionsSectionViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable CollectionsSectionViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x4 is in every mask, so a new model re-reads collectionSection and moves both
            // registrations onto it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public CollectionsSectionViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: title in slot 1 sets 1 << 1 = 0x2, which only the 0xe mask matches, so just the
        // label text is rewritten.
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId < 2) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CollectionsSectionViewModel viewModel = mViewModel;
        // Read on every pass but never registered; with no model or no section, every block below
        // falls back to null, false or 0.
        CollectionViewModel collection = viewModel != null ? viewModel.collectionSection : null;
        // 0xd is full rebind, new model and flag; a missing flag passes false to setVisibleIf.
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableBoolean seeAllEnabled = collection != null ? collection.flag : null;
            updateRegistration(0, seeAllEnabled);
            BindingAdapters.setVisibleIf(this.seeAllText, seeAllEnabled != null && seeAllEnabled.get());
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableField<String> title = collection != null ? collection.title : null;
            updateRegistration(1, title);
            // A missing title is passed to setText as null.
            TextViewBindingAdapter.setText(this.labelView, title != null ? title.get() : null);
        }
        // 0xc holds only the new-model and full-rebind bits, so flag or title changes never rebind
        // the click handler or the adapter.
        if ((dirtyFlags & 0xcL) != 0) {
            // clickListener, the adapter, orientation and spanCount are plain fields, set once per
            // model.
            this.mBindingComponent.getViewBindings().bindOnClick(this.seeAllText, collection != null ? collection.clickListener : null);
            BindingAdapters.setPaginatedAdapter(this.recyclerView, collection != null ? collection.adapter : null,
                    collection != null ? collection.orientation : null, collection != null ? collection.spanCount : 0);
        }
    }
}
