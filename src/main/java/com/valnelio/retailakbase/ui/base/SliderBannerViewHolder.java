package com.valnelio.retailakbase.ui.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.p.d.i;
import com.bumptech.glide.o.a;
import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.binding.AppUtils;
import com.valnelio.retailakbase.data.model.sections.Slider;
import com.zhpan.bannerview.b.b;

/**
 * The layout is fixed at construction: a() returns the large layout only when hasLargeSlider was
 * true.
 */
public class SliderBannerViewHolder implements b<Slider> {
    private boolean isLarge;

    public SliderBannerViewHolder(boolean hasLargeSlider) {
        this.isLarge = hasLargeSlider;
    }

    @Override
    public int a() {
        return isLarge ? R.layout.large_banner_item : R.layout.banner_item;
    }

    @SuppressLint("CheckResult")
    @Override
    public void b(View view, Slider data, int position, int size) {
        // Every layout returned by a() must contain R.id.banner_image, or getContext() throws on
        // null.
        ImageView imageView = view.findViewById(R.id.banner_image);
        Context context = imageView.getContext();
        a options = AppUtils.buildGlideOptions(context);
        options.p0(new i(), new com.bumptech.glide.load.p.d.x(5));
        com.bumptech.glide.b.t(context).r(data.getSliderImage()).b(options).C0(imageView);
    }
}
