/*
 * Callback that DrawerViewModel fires at the start of each main-menu click.
 */
package com.valnelio.retailakbase.data.model;

public interface DrawerActionListener {
    void onDrawerAction();
}
