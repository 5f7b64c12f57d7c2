package com.synnapps.carouselview;

import android.widget.ImageView;

/** Stand-in for the CarouselView library (com.synnapps.carouselview), which is not served: fills the image of one page. */
public interface ImageListener {
    void setImageForPosition(int position, ImageView imageView);
}
