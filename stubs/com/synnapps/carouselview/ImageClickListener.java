package com.synnapps.carouselview;

/** Stand-in for the CarouselView library (com.synnapps.carouselview), which is not served. */
public interface ImageClickListener {
    void onClick(int position);
}
