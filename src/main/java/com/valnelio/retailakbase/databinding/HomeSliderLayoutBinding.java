/*
 * Feeds a SliderSection's slider type, click listener and slider list into one SliderView through
 * SliderBindingAdapters. setViewModel or an observable change sets a bit under the lock and
 * requests a rebind. executeBindings then clears the mask and calls only the adapters whose bits
 * are set, so a change of sliderType alone leaves the listener and items untouched.
 */
package com.valnelio.retailakbase.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.home.section.SliderSection;
import com.valnelio.retailakbase.ui.base.slider.SliderBindingAdapters;
import com.valnelio.retailakbase.ui.base.slider.SliderView;

/**
 * Binds home_slider_layout to a SliderSection: the slider view gets the section's type, sliders
 * and click listener. Slot 0 observes sliderType (bit 0x1); 0x2 is the viewModel variable and 0x4
 * a full rebind.
 */
public class HomeSliderLayoutBinding extends ViewDataBinding {

    /**
     * Null, since the layout has no included layouts and no id-mapped views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final SliderView sliderView;

    @Nullable
    private SliderSection mViewModel;
    /**
     * The -1 start value is replaced by 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public HomeSliderLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 root, 1 slider view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private HomeSliderLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for sliderType.
        super(bindingComponent, root, 1);
        this.sliderView = (SliderView) bindings[1];
        ((View) bindings[0]).setTag(null);
        this.sliderView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is in both masks in executeBindings, so it rebinds the type, the listener and
            // the items.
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
            setViewModel((SliderSection) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable SliderSection viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x2 is in both masks, so a new section rebinds the type, listener and items and
            // moves the slot 0 registration to its sliderType.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public SliderSection getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change of sliderType marks a bit; any other slot or property is
        // ignored.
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
        SliderSection viewModel = mViewModel;
        // 0x7 covers all three bits, so a type change alone (0x1) reaches only this block; with no
        // model or field the type falls back to 0.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableInt sliderType = viewModel != null ? viewModel.sliderType : null;
            updateRegistration(0, sliderType);
            SliderBindingAdapters.bindSliderType(this.sliderView, sliderType != null ? sliderType.get() : 0);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The listener and the sliders are plain fields, set once per model.
            SliderBindingAdapters.bindSliderItemListener(this.sliderView, viewModel != null ? viewModel.sliderClickListener : null);
            // A null section passes null sliders to the adapter.
            SliderBindingAdapters.bindSliderItems(this.sliderView, viewModel != null ? viewModel.sliders : null);
        }
    }
}
