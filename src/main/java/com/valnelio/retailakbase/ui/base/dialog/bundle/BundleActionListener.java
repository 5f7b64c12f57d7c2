/*
 * Callbacks from BundleViewModel; onSelect receives the chosen unit, always above zero.
 */
package com.valnelio.retailakbase.ui.base.dialog.bundle;

public interface BundleActionListener {

    void onConfirm();

    void onSelect(int index);
}
