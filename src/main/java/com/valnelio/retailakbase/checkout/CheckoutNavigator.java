/*
 * Navigation contract the checkout view model calls when checkout should move on.
 */
package com.valnelio.retailakbase.checkout;

public interface CheckoutNavigator {
    void proceed();
}
