/*
 * Holds four values for a banner pager with a row of indicator dots below it, and pushes each one
 * onto its view only when that value's bit or the full-rebind bit is set. Each setter stores its
 * value, ORs its bit into mDirtyFlags under the lock and requests a rebind. executeBindings later
 * takes and clears the flags in one locked step, then calls the shared BindingAdapters helpers.
 * The constructor maps three views, clears their binding tags and calls invalidateAll, so the
 * first pass applies every value, nulls included. Only the setters and invalidateAll set bits,
 * because nothing is observed.
 */
package com.valnelio.retailakbase.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.binding.BindingAdapters;
import com.valnelio.retailakbase.data.model.sections.Slider;
import com.valnelio.retailakbase.ui.base.adapter.ItemAdapter;
import com.valnelio.retailakbase.ui.base.slider.IndicatorItemViewModel;
import com.zhpan.bannerview.BannerViewPager;

import java.util.List;

/**
 * Binds slider_view_bottom_indicator_layout: a banner pager with its row of indicator dots below it. Bits 0x1
 * sliders, 0x2 pageListener, 0x4 pageStyle, 0x8 items, 0x10 full rebind. The start and center
 * indicator layouts have the same views; their bindings extend this one.
 */
public class SliderViewBottomIndicatorLayoutBinding extends ViewDataBinding {

    /**
     * Both are null: there are no included layouts and no id map, so mapBindings fills the slots
     * from the layout's tagged views alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final BannerViewPager bannerView;
    @NonNull
    public final RecyclerView indicatorList;

    @Nullable
    private List<Slider> mSliders;
    @Nullable
    private BannerViewPager.OnPageClickListener mPageListener;
    @Nullable
    private ViewPager2.OnPageChangeCallback mPageStyle;
    @Nullable
    private ItemAdapter<IndicatorItemViewModel> mItems;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x10, which every
     * mask in executeBindings includes.
     */
    private long mDirtyFlags = -1L;

    public SliderViewBottomIndicatorLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 root, 1 pager, 2 indicator list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * Slot order must match the layout's binding tags: 0 root, 1 pager, 2 list. A view of another
     * type in a slot makes the cast throw ClassCastException.
     */
    private SliderViewBottomIndicatorLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots, because this binding registers no observables, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.bannerView = (BannerViewPager) bindings[1];
        this.indicatorList = (RecyclerView) bindings[2];
        ((View) bindings[0]).setTag(null);
        this.bannerView.setTag(null);
        this.indicatorList.setTag(null);
        // setRootTag ties this binding to the root view, so the binding can later be looked up
        // from that view.
        setRootTag(root);
        // Forces a full first pass, so all four values reach the views even if a caller never sets
        // some of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x10 alone already matches every test in executeBindings,
            // so any pending per-variable bits add nothing.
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

    /**
     * Routes BR ids to the typed setters. Any other id returns false, so the caller can tell the
     * variable was not taken. A listener of the wrong type with a known id throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.sliders == variableId) {
            setSliders((List<Slider>) variable);
            return true;
        }
        if (BR.pageListener == variableId) {
            setPageListener((BannerViewPager.OnPageClickListener) variable);
            return true;
        }
        if (BR.pageStyle == variableId) {
            setPageStyle((ViewPager2.OnPageChangeCallback) variable);
            return true;
        }
        if (BR.items == variableId) {
            setItems((ItemAdapter<IndicatorItemViewModel>) variable);
            return true;
        }
        return false;
    }

    public void setSliders(@Nullable List<Slider> sliders) {
        this.mSliders = sliders;
        markDirty(0x1L);
    }

    public void setPageListener(@Nullable BannerViewPager.OnPageClickListener pageListener) {
        this.mPageListener = pageListener;
        markDirty(0x2L);
    }

    public void setPageStyle(@Nullable ViewPager2.OnPageChangeCallback pageStyle) {
        this.mPageStyle = pageStyle;
        markDirty(0x4L);
    }

    public void setItems(@Nullable ItemAdapter<IndicatorItemViewModel> items) {
        this.mItems = items;
        markDirty(0x8L);
    }

    /**
     * Shared by the four setters. The OR keeps bits that are already pending, so several setters
     * called before one frame collapse into a single executeBindings pass.
     */
    private void markDirty(long flag) {
        synchronized (this) {
            mDirtyFlags |= flag;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags in one locked step. A setter that runs after this point
        // leaves its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each mask pairs one variable's bit with 0x10, for example 0x12 = pageListener 0x2 |
        // 0x10. After setPageListener alone, flags of 0x2 match only this test.
        if ((dirtyFlags & 0x12L) != 0) {
            BindingAdapters.setBannerPageClickListener(this.bannerView, mPageListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            BindingAdapters.setBannerPageConfig(this.bannerView, mPageStyle, 0, 0);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            BindingAdapters.setBannerList(this.bannerView, mSliders, false);
        }
        // Dots change only when the indicator adapter is replaced or on a full rebind; a new
        // slider list alone does not touch the dot list here.
        if ((dirtyFlags & 0x18L) != 0) {
            BindingAdapters.setHorizontalAdapter(this.indicatorList, mItems, null, -1);
        }
    }
}
