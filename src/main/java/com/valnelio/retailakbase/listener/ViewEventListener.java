package com.valnelio.retailakbase.listener;

import android.view.View;

import androidx.annotation.IdRes;

/**
 * onItemClick gets the position first, then the clicked view's id.
 */
public interface ViewEventListener {
    /**
     * Receives a click on a row view; by default it is passed on to onItemClick with the view's id.
     */
    default void bindView(View view, int position) {
        ViewClickExtensionsKt.dispatchClick(this, view, position);
    }

    /**
     * @param position - The position of the view in relation to data.
     * @param id   - The id of the view.
     */
    void onItemClick( int position,@IdRes int id);
}
