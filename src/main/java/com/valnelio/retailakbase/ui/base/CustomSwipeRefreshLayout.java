/*
 * A SwipeRefreshLayout that gives up a gesture once it moves sideways past the touch slop, so a
 * horizontally scrolling child keeps the gesture instead of the refresh pull taking it.
 */
package com.valnelio.retailakbase.ui.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class CustomSwipeRefreshLayout extends SwipeRefreshLayout {
    /**
     * Set only on ACTION_DOWN.
     */
    private float lastTouchX;
    private int touchSlop;

    public CustomSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        final int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                final float currentX = ev.getX();
                final float deltaX = Math.abs(currentX - lastTouchX);
                // The distance is measured from the down position, not from the previous move.
                // With a slop of 8 px, a finger moving from x=100 to x=109 gives 9 and stops
                // interception, while vertical movement is left to SwipeRefreshLayout.
                if (deltaX > touchSlop) {
                    return false;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
