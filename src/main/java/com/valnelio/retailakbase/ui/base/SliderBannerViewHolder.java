/*
 * Binds slider items for a banner carousel. It picks one of two item layouts and loads each
 * Slider's image with Glide, applying a center crop and then rounded corners on top of the app's
 * shared request options.
 */
package com.valnelio.retailakbase.ui.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.binding.AppUtils;
import com.valnelio.retailakbase.data.model.sections.Slider;
import com.zhpan.bannerview.holder.ViewHolder;

/**
 * The layout is fixed at construction: getLayoutId() returns the large layout only when hasLargeSlider was
 * true.
 */
public class SliderBannerViewHolder implements ViewHolder<Slider> {
    private boolean isLarge;

    public SliderBannerViewHolder(boolean hasLargeSlider) {
        this.isLarge = hasLargeSlider;
    }

    @Override
    public int getLayoutId() {
        return isLarge ? R.layout.large_banner_item : R.layout.banner_item;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBind(View view, Slider data, int position, int size) {
        // Every layout returned by getLayoutId() must contain R.id.banner_image, or getContext() throws on
        // null.
        ImageView imageView = view.findViewById(R.id.banner_image);
        Context context = imageView.getContext();
        RequestOptions options = AppUtils.buildGlideOptions(context);
        // The center crop fills the view first, then a 5-pixel corner radius is applied to the
        // cropped bitmap. The order of the two transforms matters.
        options.transform(new CenterCrop(), new RoundedCorners(5));
        // The image is loaded from the Slider's getSliderImage value into the banner view for each
        // bind.
        Glide.with(context).load(data.getSliderImage()).apply(options).into(imageView);
    }
}
