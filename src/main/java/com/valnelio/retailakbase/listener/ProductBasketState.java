package com.valnelio.retailakbase.listener;

/**
 * Receives the checked state of one of several check buttons, told apart by id.
 */
public interface ProductBasketState {
    void onCheckedChanged(int id, boolean checked);
}
