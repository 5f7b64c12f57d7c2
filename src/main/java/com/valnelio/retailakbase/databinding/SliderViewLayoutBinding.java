/*
 * Declares the ten stub proxies and the bindable view model that a concrete binding fills in. The
 * subclass wraps each inflated ViewStub in a proxy and implements setViewModel. A proxy's
 * getBinding stays null until its stub is inflated, so callers can tell which type is live.
 * getViewModel returns the last model stored, or null before any is set.
 */
package com.valnelio.retailakbase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.valnelio.retailakbase.ui.base.slider.SliderViewModel;

/**
 * Base of slider_view_layout, the content of SliderView: one stub per slider type (1 to 10), of
 * which the view inflates the one its type asks for.
 */
public abstract class SliderViewLayoutBinding extends ViewDataBinding {
    /**
     * Type n of the slider is served by field sliderTypenStub; the fields are final and set once
     * in the constructor.
     */
    @NonNull
    public final ViewStubProxy sliderType1Stub;
    @NonNull
    public final ViewStubProxy sliderType2Stub;
    @NonNull
    public final ViewStubProxy sliderType3Stub;
    @NonNull
    public final ViewStubProxy sliderType4Stub;
    @NonNull
    public final ViewStubProxy sliderType5Stub;
    @NonNull
    public final ViewStubProxy sliderType6Stub;
    @NonNull
    public final ViewStubProxy sliderType7Stub;
    @NonNull
    public final ViewStubProxy sliderType8Stub;
    @NonNull
    public final ViewStubProxy sliderType9Stub;
    @NonNull
    public final ViewStubProxy sliderType10Stub;

    @Bindable
    protected SliderViewModel mViewModel;

    /**
     * Takes the proxies ready-made, so the subclass can wrap each ViewStub before these final
     * fields are assigned. _localFieldCount tells the base class how many observable slots to
     * track.
     */
    protected SliderViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ViewStubProxy sliderType1Stub,
            ViewStubProxy sliderType2Stub,
            ViewStubProxy sliderType3Stub,
            ViewStubProxy sliderType4Stub,
            ViewStubProxy sliderType5Stub,
            ViewStubProxy sliderType6Stub,
            ViewStubProxy sliderType7Stub,
            ViewStubProxy sliderType8Stub,
            ViewStubProxy sliderType9Stub,
            ViewStubProxy sliderType10Stub) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sliderType1Stub = sliderType1Stub;
        this.sliderType2Stub = sliderType2Stub;
        this.sliderType3Stub = sliderType3Stub;
        this.sliderType4Stub = sliderType4Stub;
        this.sliderType5Stub = sliderType5Stub;
        this.sliderType6Stub = sliderType6Stub;
        this.sliderType7Stub = sliderType7Stub;
        this.sliderType8Stub = sliderType8Stub;
        this.sliderType9Stub = sliderType9Stub;
        this.sliderType10Stub = sliderType10Stub;
    }

    /**
     * Abstract so the concrete binding can mark its dirty bits and push the new model's values to
     * the inflated stub.
     */
    public abstract void setViewModel(@Nullable SliderViewModel viewModel);

    @Nullable
    public SliderViewModel getViewModel() {
        return mViewModel;
    }
}
