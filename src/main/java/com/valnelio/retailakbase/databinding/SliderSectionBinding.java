/*
 * Declares the slider section's views: a banner pager, an indicator list, and caption and
 * description texts. It also declares the bindable inputs a concrete subclass pushes into them:
 * the slide list, page callbacks, indicator adapter, and texts. No setters are declared, so
 * filling these fields is left to the subclass.
 */
package com.valnelio.retailakbase.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.valnelio.retailakbase.data.model.sections.Slider;
import com.valnelio.retailakbase.ui.base.adapter.ItemAdapter;
import com.valnelio.retailakbase.ui.base.slider.IndicatorItemViewModel;
import com.zhpan.bannerview.BannerViewPager;

import java.util.List;

/**
 * Base of slider_view_center_indicator_desc_layout: a banner pager with its indicator list,
 * caption, description and action button.
 */
public abstract class SliderSectionBinding extends ViewDataBinding {
    @NonNull
    public final BannerViewPager bannerView;
    @NonNull
    public final RecyclerView itemsList;
    @NonNull
    public final TextView descriptionView;
    @NonNull
    public final TextView captionView;

    @Bindable
    protected String description;
    /**
     * The slides behind the banner pager.
     */
    @Bindable
    protected List<Slider> sliders;
    /**
     * Although named for styling, its type is a ViewPager2 page-change callback.
     */
    @Bindable
    protected ViewPager2.OnPageChangeCallback pageStyle;
    /**
     * The listener for taps on a banner page.
     */
    @Bindable
    protected BannerViewPager.OnPageClickListener pageListener;
    @Bindable
    protected String caption;
    /**
     * An adapter of indicator item models, one per indicator.
     */
    @Bindable
    protected ItemAdapter<IndicatorItemViewModel> items;
    /**
     * Has no matching view field in this class.
     */
    @Bindable
    protected String buttonText;

    /**
     * Takes only the four views. The bindable inputs start out null.
     */
    protected SliderSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            BannerViewPager bannerView, RecyclerView itemsList, TextView descriptionView, TextView captionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerView = bannerView;
        this.itemsList = itemsList;
        this.descriptionView = descriptionView;
        this.captionView = captionView;
    }
}
