/*
 * Holds the card and carousel views of the slider layout, plus four bindable values the layout
 * reads: indicator position, click callback, image filler and page-change listener.
 */
package com.valnelio.retailakbase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.synnapps.carouselview.CarouselView;
import com.synnapps.carouselview.ImageClickListener;
import com.synnapps.carouselview.ImageListener;

/**
 * Base of images_slider_layout: an image carousel in a card.
 */
public abstract class CarouselBindingBase extends ViewDataBinding {
    @NonNull
    public final CardView carouselContainer;
    @NonNull
    public final CarouselView carouselView;

    /**
     * Boxed Integer, so it stays null until a value is bound.
     */
    @Bindable
    protected Integer indicatorPosition;
    /**
     * Despite the names, this field holds the click callback (ImageClickListener), while
     * viewListener holds the ImageListener that fills each page's image.
     */
    @Bindable
    protected ImageClickListener imageListener;
    @Bindable
    protected ImageListener viewListener;
    /**
     * Receives the carousel's inner ViewPager page-change events.
     */
    @Bindable
    protected ViewPager.OnPageChangeListener pageChangeListener;

    /**
     * Stores the two inflated views; the bindable values start null.
     */
    protected CarouselBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            CardView carouselContainer, CarouselView carouselView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carouselContainer = carouselContainer;
        this.carouselView = carouselView;
    }
}
