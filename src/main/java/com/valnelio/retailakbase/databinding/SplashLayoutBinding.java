/*
 * Keeps the splash logo and loading indicator in step with a SplashViewModel. setViewModel and the
 * observable callbacks only set dirty bits and request a rebind. executeBindings later takes a
 * snapshot of the bits and refreshes only the views whose bits are set. The logo depends on two
 * observables and the progress bar on one, so a change to showLoading never touches the logo.
 */
package com.valnelio.retailakbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.binding.BindingAdapters;
import com.valnelio.retailakbase.ui.view.splash.SplashViewModel;

/**
 * Binds splash_layout to a SplashViewModel. Slots 0-2 observe logoResource, logoUrl and
 * showLoading (bits 0x1-0x4); 0x8 is the viewModel variable and 0x10 a full rebind.
 */
public class SplashLayoutBinding extends SplashBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x10, so a
     * fresh binding begins with exactly one full pass.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings locates the three bound views and returns them in an array indexed as listed
     * below.
     */
    public SplashLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 root, 1 logo, 2 progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SplashLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
                , (ImageView) bindings[1]
                , (ProgressBar) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // Clears the tags that mapBindings used to find these views.
        this.logoView.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of ORing, dropping any pending bits. This is harmless because 0x10 is in
        // every mask executeBindings tests, so the next pass refreshes every view.
        synchronized (this) {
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
            setViewModel((SplashViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SplashViewModel viewModel) {
        this.mViewModel = viewModel;
        // 0x8 is part of both masks in executeBindings. A new view model therefore rebinds both
        // the logo and the progress bar and moves the registrations onto its observables.
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-value changes of slots 0 to 2 count. For example, slot 1, the logoUrl field,
        // sets 1L << 1 = 0x2, which only the logo mask 0x1b contains.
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
        // The bits are read and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SplashViewModel viewModel = mViewModel;
        // 0x1b covers a logoResource change, a logoUrl change, a new view model or a full rebind.
        if ((dirtyFlags & 0x1bL) != 0) {
            ObservableField<Integer> logoResource = viewModel != null ? viewModel.logoResource : null;
            ObservableField<String> logoUrl = viewModel != null ? viewModel.logoUrl : null;
            // Registering slots 0 and 1 on the current fields drops the listeners on a previous
            // model's fields. A null field leaves its slot unregistered.
            updateRegistration(0, logoResource);
            updateRegistration(1, logoUrl);
            // The URL wins over the bundled logo when both are set.
            BindingAdapters.setImageResourceOrUrl(this.logoView,
                    safeUnbox(logoResource != null ? logoResource.get() : null),
                    logoUrl != null ? logoUrl.get() : null);
        }
        // 0x1c covers a showLoading change, a new view model or a full rebind. A null field or
        // value unboxes to false, which keeps the indicator hidden.
        if ((dirtyFlags & 0x1cL) != 0) {
            ObservableField<Boolean> showLoading = viewModel != null ? viewModel.showLoading : null;
            updateRegistration(2, showLoading);
            BindingAdapters.setVisibleIf(this.progressBar, safeUnbox(showLoading != null ? showLoading.get() : null));
        }
    }
}
