/*
 * Declares a single no-argument action, execute, that returns nothing.
 */
package com.valnelio.retailakbase.ui.view.checkout.order_success;

public interface OrderSuccessCallback {

    void execute();

}
