package com.valnelio.retailakbase.widgets;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

/**
 * Calls onLoadMore when scrolling comes within visibleThreshold items of the end, at most once per
 * load. The layout manager must be a LinearLayoutManager.
 */
public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {
    // The minimum amount of items to have below your current scroll position
    private int visibleThreshold = 3;
    // The total item count seen after the last load
    private int previousTotal = 0;
    // True if we are still waiting for the last set of data to load.
    private boolean loading = true;

    public EndlessScrollListener() {
    }

    public abstract void onLoadMore();

    public void finishLoading() {
        loading = false;
    }

    /**
     * Example: with 20 items, 5 visible and the first visible at 12, 20 - 5 = 15 <= 12 + 3, so a
     * load starts. Loading clears when the count grows past previousTotal or when finishLoading is
     * called.
     */
    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int visibleItemCount = recyclerView.getChildCount();
        // Throws NullPointerException if no layout manager is set.
        int totalItemCount = Objects.requireNonNull(recyclerView.getLayoutManager()).getItemCount();
        int firstVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

        if (loading) {
            if (totalItemCount > previousTotal) {
                loading = false;
                previousTotal = totalItemCount;
            }
        }
        if (!loading && (totalItemCount - visibleItemCount)
                <= (firstVisibleItem + visibleThreshold)) {
            // End has been reached
            onLoadMore();
            // Blocks further calls until the item count grows or finishLoading runs.
            loading = true;
        }
    }
}
