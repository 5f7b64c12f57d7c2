/*
 * Pushes four values into a banner slider view. Each setter stores its value in a field of the
 * base binding, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears the flags, then hands only the changed groups to the BannerViewPager through
 * BindingAdapters. Bits 1, 2, 4 and 8 stand for position, indicatorOptions, pageListener and
 * sliders. invalidateAll sets bit 16, which every group's mask includes, so each group is applied
 * once after construction. setVariable routes generic variable ids to the same four setters.
 */
package com.valnelio.retailakbase.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.binding.BindingAdapters;
import com.valnelio.retailakbase.data.model.sections.Slider;
import com.zhpan.bannerview.BannerViewPager;

import java.util.List;

public class SliderBannerBinding extends BaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray SPARSE_INCLUDES = null;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 16. Zero means no binding
     * is pending.
     */
    private long mDirtyFlags = -1L;

    public SliderBannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped by index: 0 is the root ConstraintLayout and 1 the BannerViewPager
        // passed on to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, SPARSE_INCLUDES));
    }

    private SliderBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable slots. Nothing is ever registered, which is why
        // onFieldChange can simply return false.
        super(bindingComponent, root, 0
                , (BannerViewPager) bindings[1]);
        this.bannerView.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared under the lock. A setter running during this pass
        // therefore sets its bit for the next pass instead of having it wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Integer positionValue = this.position;
        androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback indicatorOptionsValue = this.indicatorOptions;
        BannerViewPager.OnPageClickListener pageListenerValue = this.pageListener;
        List<Slider> slidersValue = this.sliders;
        // 19 is 1|2|16, so a new position or a new callback reapplies the page config. For
        // example, setPosition(3) sets bit 1 and passes 3 as both position arguments; a null
        // position unboxes to 0.
        long positionChanged = dirtyFlags & 19L;
        int unboxedPosition = 0;
        if (positionChanged != 0L) {
            unboxedPosition = ViewDataBinding.safeUnbox(positionValue);
        }

        // 24 is 8|16, so the list is re-set only after setSliders or invalidateAll, not when just
        // the position moves.
        long slidersChanged = dirtyFlags & 24L;

        // 20 is 4|16, so the click listener is attached only when it changes or on the full pass.
        if ((dirtyFlags & 20L) != 0L) {
            BindingAdapters.setBannerPageClickListener(this.bannerView, pageListenerValue);
        }

        if (positionChanged != 0L) {
            BindingAdapters.setBannerPageConfig(this.bannerView, indicatorOptionsValue, unboxedPosition, unboxedPosition);
        }

        if (slidersChanged != 0L) {
            BindingAdapters.setBannerList(this.bannerView, slidersValue, false);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }

        this.requestRebind();
    }

    public void setPageListener(@Nullable BannerViewPager.OnPageClickListener pageListener) {
        this.pageListener = pageListener;
        synchronized (this) {
            this.mDirtyFlags = mDirtyFlags | 4;
        }
        notifyPropertyChanged(BR.pageListener);
        super.requestRebind();
    }

    public void setSliders(@Nullable List<Slider> sliders) {
        this.sliders = sliders;
        synchronized (this) {
            this.mDirtyFlags = mDirtyFlags | 8;
        }
        this.notifyPropertyChanged(BR.sliders);
        super.requestRebind();

    }

    public void setIndicatorOptions(@Nullable androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback indicatorOptions) {
        this.indicatorOptions = indicatorOptions;
        synchronized (this) {
            this.mDirtyFlags = mDirtyFlags | 2;
        }
        this.notifyPropertyChanged(BR.indicatorOptions);
        super.requestRebind();

    }

    public void setPosition(@Nullable Integer position) {
        this.position = position;
        synchronized (this) {
            this.mDirtyFlags = mDirtyFlags | 1;
        }
        this.notifyPropertyChanged(BR.position);
        super.requestRebind();

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for the four known ids. A value of the wrong type for a known id
        // throws ClassCastException at the cast, before any flag is set.
        boolean handled = true;
        if (BR.position == variableId) {
            this.setPosition((Integer) variable);
        } else if (BR.indicatorOptions == variableId) {
            this.setIndicatorOptions((androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback) variable);
        } else if (BR.pageListener == variableId) {
            this.setPageListener((BannerViewPager.OnPageClickListener) variable);
        } else {
            if (BR.sliders != variableId) {
                handled = false;
                return handled;
            }
            this.setSliders((List) variable);
        }
        return handled;
    }
}
