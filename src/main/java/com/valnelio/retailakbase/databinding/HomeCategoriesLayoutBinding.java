/*
 * Fills the home categories section from a CategoriesSectionViewModel: the see-all link's
 * visibility, click handler and colour, the label's colour, and the list's paged adapter. Three
 * observables are watched. The click listener, adapter, orientation and span count are read only
 * when a view model is set or everything is invalidated. Field changes and setViewModel set bits
 * in mDirtyFlags under the lock and request a rebind, and executeBindings clears them and runs
 * only the blocks whose masks they hit.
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
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.appconfig.ThemeColors;
import com.valnelio.retailakbase.binding.BindingAdapters;
import com.valnelio.retailakbase.home.section.CategoriesSectionViewModel;

/**
 * Binds home_categories_layout to a CategoriesSectionViewModel: the categories section with its label, "see all" link and paged list. Slots 0-2 observe
 * seeAllEnabled, themeColors.accentColor and themeColors.headerTextColor (bits 0x1-0x4); 0x8 is
 * the viewModel variable and 0x10 a full rebind.
 */
public class HomeCategoriesLayoutBinding extends ViewDataBinding {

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
    private CategoriesSectionViewModel mViewModel;
    private long mDirtyFlags = -1L;

    public HomeCategoriesLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 root, 1 label, 2 "see all", 3 list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private HomeCategoriesLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: seeAllEnabled, accentColor and headerTextColor.
        super(bindingComponent, root, 3);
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
            // 0x10 is part of all three masks in executeBindings, so this single bit reruns every
            // block.
            mDirtyFlags = 0x10L;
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
            setViewModel((CategoriesSectionViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable CategoriesSectionViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x8 is in every mask, so a new model reruns all blocks and moves the three
            // registrations onto its fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public CategoriesSectionViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: headerTextColor in slot 2 sets 1 << 2 = 0x4; only the 0x1e mask contains it, so
        // both text colours are reapplied while visibility and the adapter are left alone.
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId < 3) {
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
            // Snapshot and clear under the lock, so bits set during the pass survive for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CategoriesSectionViewModel viewModel = mViewModel;
        // 0x19 is full rebind, new model and seeAllEnabled; a missing model or flag passes false
        // to setVisibleIf.
        if ((dirtyFlags & 0x19L) != 0) {
            ObservableBoolean seeAllEnabled = viewModel != null ? viewModel.seeAllEnabled : null;
            updateRegistration(0, seeAllEnabled);
            BindingAdapters.setVisibleIf(this.seeAllText, seeAllEnabled != null && seeAllEnabled.get());
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            // Theme colours: accent for the link, header colour for the label.
            ThemeColors themeColors = viewModel != null ? viewModel.themeColors : null;
            // The ThemeColors object itself is not registered, so replacing it on the model is
            // only picked up on a new model or full rebind.
            ObservableInt accentColor = themeColors != null ? themeColors.accentColor : null;
            ObservableField<String> headerTextColor = themeColors != null ? themeColors.headerTextColor : null;
            updateRegistration(1, accentColor);
            updateRegistration(2, headerTextColor);
            // A missing accent colour is passed as 0 and a missing header colour as null.
            BindingAdapters.setTextColorRes(this.seeAllText, accentColor != null ? accentColor.get() : 0);
            BindingAdapters.setTextColorString(this.labelView, headerTextColor != null ? headerTextColor.get() : null);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // clickListener, the adapter, orientation and spanCount are plain fields, set once per
            // model.
            this.mBindingComponent.getViewBindings().bindOnClick(this.seeAllText, viewModel != null ? viewModel.clickListener : null);
            // Without a model the adapter and orientation are passed as null and the span count as
            // 0.
            BindingAdapters.setPaginatedAdapter(this.recyclerView, viewModel != null ? viewModel.adapter2 : null,
                    viewModel != null ? viewModel.orientation : null, viewModel != null ? viewModel.spanCount : 0);
        }
    }
}
