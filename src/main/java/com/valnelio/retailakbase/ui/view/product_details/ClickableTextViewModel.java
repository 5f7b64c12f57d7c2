/*
 * Text holder for a clickable label. notifyListener reports a click at the stored position to the
 * listener, always with id 0.
 */
package com.valnelio.retailakbase.ui.view.product_details;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.valnelio.retailakbase.listener.ViewEventListener;

public class ClickableTextViewModel extends ViewModel {
    private ViewEventListener listener;
    private int position;
    public ObservableField<String> text = new ObservableField<>("");

    public ClickableTextViewModel(String text) {
        this.text.set(text);
    }

    public ClickableTextViewModel(String text, int mPosition,
                                  ViewEventListener listener) {
        this.text.set(text);
        this.position = mPosition;
        this.listener = listener;
    }

    public void notifyListener() {
        // Instances made with the text-only constructor have no listener, so the call does
        // nothing.
        if (this.listener != null)
            this.listener.onItemClick(position, 0);
    }
}
