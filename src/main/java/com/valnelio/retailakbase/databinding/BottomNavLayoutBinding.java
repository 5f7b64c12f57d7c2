/*
 * Ties the bottom navigation layout to a BottomNavViewModel. The constructor wires the floating
 * basket's click once. executeBindings tints the bar from the observed backgroundColor string
 * whenever the view model is set, the colour changes, or all bindings are invalidated. Dirty bits
 * are touched only under synchronized(this), and executeBindings clears them before working, so a
 * change during a pass triggers another.
 */
package com.valnelio.retailakbase.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.binding.BindingAdapters;
import com.valnelio.retailakbase.ui.view.navigation.BottomNavViewModel;

/**
 * Binds bottom_nav_layout to a BottomNavViewModel: the bar's background colour and the floating
 * basket's click. The activity itself shows or hides the floating basket. Slot 0 observes
 * backgroundColor (bit 0x1); 0x2 is the viewModel variable and 0x4 a full rebind.
 */
public class BottomNavLayoutBinding extends BottomNavBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public BottomNavLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 root, 1 navigation bar, 2 floating basket.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BottomNavLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, for backgroundColor; views 1 and 2 from mapBindings go to the base
        // class fields.
        super(bindingComponent, root, 1
                , (BottomNavigationView) bindings[1]
                , (View) bindings[2]);
        ((View) bindings[0]).setTag(null);
        this.bottomNavigation.setTag(null);
        this.floatingBasket.setTag(null);
        // The listener reads mViewModel at click time, so a later setViewModel takes effect
        // without re-wiring. A click before any view model is set, or after it is set to null,
        // does nothing.
        this.floatingBasket.setOnClickListener(v -> {
            BottomNavViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.openCart();
            }
        });
        setRootTag(root);
        // Queues the first pass, which sets the tint from whatever view model is present at that
        // time.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
            setViewModel((BottomNavViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable BottomNavViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // ObservableField.set notifies with BR._all, so a new colour string sets bit 0x1; any
        // other notification is ignored.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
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
        // Each rebind re-registers slot 0 on the current view model's field and drops the old
        // field's listener. With no view model, or an empty field, setBottomNavTint gets null.
        if ((dirtyFlags & 0x7L) != 0) {
            BottomNavViewModel viewModel = mViewModel;
            ObservableField<String> backgroundColor = viewModel != null ? viewModel.backgroundColor : null;
            updateRegistration(0, backgroundColor);
            BindingAdapters.setBottomNavTint(this.bottomNavigation, backgroundColor != null ? backgroundColor.get() : null);
        }
    }
}
