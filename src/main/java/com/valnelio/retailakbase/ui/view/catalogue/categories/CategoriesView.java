/*
 * Lets the presenter ask its screen to show the header.
 */
package com.valnelio.retailakbase.ui.view.catalogue.categories;

public interface CategoriesView {
    void showHeader();
}
