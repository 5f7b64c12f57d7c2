/*
 * Declares the views and bindable variables of a banner layout that pairs a BannerViewPager with a
 * preview ImageView. A concrete subclass maps the inflated views, passes them to the constructor
 * and sets the four variables, which all start null.
 */
package com.valnelio.retailakbase.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.valnelio.retailakbase.data.model.sections.Slider;
import com.zhpan.bannerview.BannerViewPager;

import java.util.List;

/**
 * Base of slider_view_preview_icons_layout: a large banner pager with a preview image.
 */
public abstract class BannerBindingBase extends ViewDataBinding {
    @NonNull
    public final BannerViewPager bannerViewPager;
    @NonNull
    public final ImageView imageView;

    @Bindable
    protected BannerViewPager.OnPageClickListener pageListener;
    @Bindable
    protected List<Slider> sliders;
    @Bindable
    protected View.OnClickListener itemClickListener;
    @Bindable
    protected ViewPager2.OnPageChangeCallback bannerStyle;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable slots the subclass
     * registers. Both views are stored once in final fields, so they must be the inflated
     * instances of this layout.
     */
    protected BannerBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            BannerViewPager bannerViewPager, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerViewPager = bannerViewPager;
        this.imageView = imageView;
    }
}
