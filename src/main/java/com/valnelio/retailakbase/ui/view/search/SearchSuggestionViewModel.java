/*
 * Wraps one SearchSuggestion as a list row that uses the recent-search item layout, and exposes
 * only its name for binding. SearchViewModel builds these rows for its suggestion list and reads
 * the name when a row is clicked.
 */
package com.valnelio.retailakbase.ui.view.search;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.data.model.product.SearchSuggestion;
import com.valnelio.retailakbase.ui.base.adapter.BaseItemViewModel;

public class SearchSuggestionViewModel extends BaseItemViewModel {
    private SearchSuggestion suggestion;

    public SearchSuggestionViewModel(SearchSuggestion suggestion) {
        this.suggestion = suggestion;
    }

    @Override
    public int getLayoutId() {
        return R.layout.search_recent_item_layout;
    }

    public String getSuggestionName() {
        return suggestion.getName();
    }
}
