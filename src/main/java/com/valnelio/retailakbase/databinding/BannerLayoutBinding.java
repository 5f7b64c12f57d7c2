/*
 * Holds the views and bindable variables of a banner pager with two image buttons. A concrete
 * subclass maps the inflated pager and buttons into the constructor and sets the six bindable
 * variables, which all start null.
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
 * Base of slider_view_hard_swipe_icons_layout: a banner pager between previous and next
 * buttons.
 */
public abstract class BannerLayoutBinding extends ViewDataBinding {
    @NonNull
    public final BannerViewPager bannerView;
    @NonNull
    public final ImageView nextButton;
    @NonNull
    public final ImageView previousButton;

    /**
     * Boxed Integer, so the position can stay null until a value is set.
     */
    @Bindable
    protected Integer position;
    @Bindable
    protected BannerViewPager.OnPageClickListener pageStyle;
    @Bindable
    protected List<Slider> sliders;
    @Bindable
    protected View.OnClickListener previousClickListener;
    @Bindable
    protected View.OnClickListener nextClickListener;
    @Bindable
    protected ViewPager2.OnPageChangeCallback indicatorOptions;

    /**
     * Both buttons are ImageViews, so the compiler cannot catch next and previous passed in the
     * wrong order; they would swap silently.
     */
    protected BannerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            BannerViewPager bannerView, ImageView nextButton, ImageView previousButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerView = bannerView;
        this.nextButton = nextButton;
        this.previousButton = previousButton;
    }
}
