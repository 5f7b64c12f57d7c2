package com.valnelio.retailakbase.listener;

/**
 * Receives the position chosen in a tab row or a similar selector.
 */
public interface ProductRatingState {
    void onPositionSelected(int position);
}
