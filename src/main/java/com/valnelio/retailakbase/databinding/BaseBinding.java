/*
 * Keeps one final BannerViewPager and four bindable variables that a concrete subclass sets. The
 * subclass passes the inflated pager and its observable slot count to the constructor.
 */
package com.valnelio.retailakbase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.valnelio.retailakbase.data.model.sections.Slider;
import com.zhpan.bannerview.BannerViewPager;

import java.util.List;

/**
 * Base of slider_view_scale_page_layout: a single banner pager.
 */
public abstract class BaseBinding extends ViewDataBinding {
    @NonNull
    public final BannerViewPager bannerView;

    @Bindable
    protected BannerViewPager.OnPageClickListener pageListener;
    @Bindable
    protected List<Slider> sliders;
    @Bindable
    protected ViewPager2.OnPageChangeCallback indicatorOptions;
    /**
     * Boxed Integer, so null means no position has been set; like the other variables it starts
     * null.
     */
    @Bindable
    protected Integer position;

    protected BaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            BannerViewPager bannerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerView = bannerView;
    }
}
