/*
 * Single callback the toolbar view model invokes from onNavigationClick.
 */
package com.valnelio.retailakbase.toolbar;

public interface ToolbarListener {

    void onAction();
}
