/*
 * Home section that holds a copy of the slider items, reads the slider display type from the
 * settings, and turns a tap at a position into the Slider at that position for a value callback.
 */
package com.valnelio.retailakbase.home.section;

import androidx.databinding.ObservableInt;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.binding.AppUtils;
import com.valnelio.retailakbase.appconfig.AppSettingsResolver;
import com.valnelio.retailakbase.appconfig.SettingKey;
import com.valnelio.retailakbase.listener.ValueCallback;
import com.valnelio.retailakbase.listener.ViewEventListener;
import com.valnelio.retailakbase.data.model.sections.Slider;

import java.util.ArrayList;
import java.util.List;

public class SliderSection extends HomeSection {

    public List<Slider> sliders = new ArrayList<>();
    public ObservableInt sliderType;
    public ViewEventListener sliderClickListener;

    public SliderSection(int viewType, List<Slider> sliders, ValueCallback<Slider> clickListener, AppSettingsResolver settings) {
        super(viewType, settings);
        // Read through a static settings call, not through the resolver passed in.
        sliderType = new ObservableInt(AppSettingsResolver.getColorValue(SettingKey.HOME_SLIDER_TYPE));
        if (!AppUtils.isListEmpty(sliders)) {
            // Copied into the section's own list, so later changes to the caller's list do not
            // affect this section.
            this.sliders.addAll(sliders);
        }
        sliderClickListener = new SectionItemListener(this, clickListener);
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_slider_layout;
    }

    public void handleItemClick(ValueCallback clickListener, int position, int id) {
        dispatchItemClick(clickListener, position, id);
    }

    private void dispatchItemClick(ValueCallback clickListener, int position, int id) {
        // Out-of-range taps are ignored. For example, with 3 sliders, positions -1 and 3 do
        // nothing and position 2 delivers the third slider. The id argument is not used.
        if (position != -1 && position < sliders.size() && clickListener != null) {
            clickListener.onValue(sliders.get(position));
        }
    }
}
