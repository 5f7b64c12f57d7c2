/*
 * Backs one slider page in data binding by holding its image URL and its index, and forwards taps
 * to a shared listener along with that index.
 */
package com.valnelio.retailakbase.home.imageslider;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.valnelio.retailakbase.listener.ViewEventListener;

public class ImageItemViewModel extends ViewModel {

    public ObservableField<String> imageUrl;
    private ViewEventListener clickListener;
    private int position;

    public ImageItemViewModel(String imageUrl, int position, ViewEventListener clickListener) {
        this.imageUrl = new ObservableField<>("");
        this.imageUrl.set(imageUrl);
        this.position = position;
        this.clickListener = clickListener;
    }

    /**
     * Passes the stored position and a fixed 0 as the second argument; without a listener the tap
     * is dropped.
     */
    public void onImageClick() {
        if (clickListener != null) {
            clickListener.onItemClick(position, 0);
        }
    }

}
