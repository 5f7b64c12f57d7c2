/*
 * Callbacks from AutoshipViewModel; onSelect receives the chosen autoship's list index.
 */
package com.valnelio.retailakbase.ui.base.dialog.autoship;

public interface AutoshipActionListener {

    void onConfirm();

    void onSelect(int index);
}
