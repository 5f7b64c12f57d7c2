package com.stfalcon.imageviewer.loader;

import android.widget.ImageView;

/** Stand-in for the StfalconImageViewer library (com.stfalcon.imageviewer), which is not served: loads one image into a view. */
public interface ImageLoader<T> {
    void loadImage(ImageView imageView, T image);
}
