/*
 * Reduces AppBarLayout offset callbacks to three states and calls onStateChanged only when the
 * state changes, so subclasses see transitions and not every scroll step. An offset of 0 means
 * expanded, an absolute offset at least the total scroll range means collapsed, and anything
 * between means idle.
 */
package com.valnelio.retailakbase.widgets;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarStateListener implements AppBarLayout.OnOffsetChangedListener {
    public enum AppBarState {
        EXPANDED,
        COLLAPSED,
        IDLE,
    }

    /**
     * Starts idle, so the first callback reports expanded or collapsed but stays silent if the bar
     * starts partly scrolled.
     */
    private AppBarState currentState = AppBarState.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout layout, int offset) {
        if (offset == 0) {
            if (currentState != AppBarState.EXPANDED) {
                onStateChanged(layout, AppBarState.EXPANDED);
            }
            currentState = AppBarState.EXPANDED;
        }
        else if (Math.abs(offset) >= layout.getTotalScrollRange()) {
            // Offsets are 0 or negative as the bar scrolls up, hence the abs. With a range of 300,
            // an offset of -300 is collapsed and -150 is idle.
            if (currentState != AppBarState.COLLAPSED) {
                onStateChanged(layout, AppBarState.COLLAPSED);
            }
            currentState = AppBarState.COLLAPSED;
        }
        else {
            if (currentState != AppBarState.IDLE) {
                onStateChanged(layout, AppBarState.IDLE);
            }
            currentState = AppBarState.IDLE;
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, AppBarState state);
}
