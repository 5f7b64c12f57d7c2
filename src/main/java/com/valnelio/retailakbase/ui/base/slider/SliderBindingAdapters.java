/*
 * Data binding adapters that map the sliderItemListener, sliderItems and sliderType layout
 * attributes onto the matching SliderView setters, so a layout can configure a slider without
 * code.
 */
package com.valnelio.retailakbase.ui.base.slider;

import androidx.databinding.BindingAdapter;

import com.valnelio.retailakbase.listener.ViewEventListener;
import com.valnelio.retailakbase.data.model.sections.Slider;

import java.util.List;

public class SliderBindingAdapters {
    @BindingAdapter("sliderItemListener")
    public static void bindSliderItemListener(SliderView sliderView,
                                              ViewEventListener pageListener) {
        sliderView.setSliderItemListener(pageListener);
    }

    @BindingAdapter("sliderItems")
    public static void bindSliderItems(SliderView sliderView,
                                        List<Slider> sliders) {
        // SliderView ignores null or empty lists here, so any items set earlier stay in place.
        sliderView.setSliderItems(sliders);
    }

    @BindingAdapter("sliderType")
    public static void bindSliderType(SliderView sliderView,
                                        int sliderType) {
        sliderView.setSliderType(sliderType);
    }
}
