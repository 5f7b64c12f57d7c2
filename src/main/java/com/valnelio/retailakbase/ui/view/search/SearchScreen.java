/*
 * Lets SearchViewModel move keyboard focus on its host, whether activity or fragment.
 */
package com.valnelio.retailakbase.ui.view.search;

public interface SearchScreen {
    void requestSearchFocus();
    void hideKeyboard();
}
