/*
 * Swaps the RecyclerView's adapter between a ShimmerAdapter of placeholder rows and the real
 * adapter. showShimmerAdapter remembers the current adapter and installs the placeholders, and
 * hideShimmerAdapter puts the remembered adapter back. While the placeholders show, setAdapter is
 * intercepted, so a newly loaded adapter waits in actualAdapter instead of replacing them. The
 * shimmerShown flag ties these three calls together.
 */
package com.lorsatro.views.shimmer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that shows shimmering placeholder rows while its content loads. The placeholder
 * rows are demoChildCount copies of the demo layout; hiding the shimmer puts back the adapter the
 * view had before.
 */
public class ShimmerRecyclerViewX extends RecyclerView {

    private static final int DEFAULT_CHILD_COUNT = 10;
    private static final int SHIMMER_ANGLE = 20;
    private static final int ANIMATION_DURATION = 1500;
    private static final float MASK_WIDTH = 0.5f;

    /**
     * It is set up once in the constructor and reused for each show, so values from
     * setDemoLayoutReference and setDemoChildCount carry over between loads.
     */
    private final ShimmerAdapter shimmerAdapter = new ShimmerAdapter();
    private Adapter actualAdapter;
    private boolean shimmerShown = false;

    public ShimmerRecyclerViewX(Context context) {
        this(context, null);
    }

    public ShimmerRecyclerViewX(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShimmerRecyclerViewX(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        shimmerAdapter.setItemCount(DEFAULT_CHILD_COUNT);
        // Half-transparent white, with alpha 128 out of 255.
        shimmerAdapter.setShimmerColor(Color.argb(128, 255, 255, 255));
        shimmerAdapter.setShimmerAngle(SHIMMER_ANGLE);
        shimmerAdapter.setMaskWidth(MASK_WIDTH);
        shimmerAdapter.setAnimationDuration(ANIMATION_DURATION);
        shimmerAdapter.setAnimationReversed(false);
        // A layout manager set through XML attributes during super's construction is kept;
        // otherwise the rows stack vertically.
        if (getLayoutManager() == null) {
            setLayoutManager(new LinearLayoutManager(context));
        }
    }

    public void setDemoLayoutReference(@LayoutRes int layoutId) {
        shimmerAdapter.setLayoutId(layoutId);
    }

    public void setDemoChildCount(int count) {
        shimmerAdapter.setItemCount(count);
    }

    public void showShimmerAdapter() {
        if (!shimmerShown) {
            // The adapter is saved only on the first call, so a second show does not record the
            // shimmer adapter itself as the real one.
            actualAdapter = getAdapter();
            shimmerShown = true;
        }
        // Calling super bypasses the override, which would otherwise store the shimmer adapter in
        // actualAdapter.
        super.setAdapter(shimmerAdapter);
    }

    public void hideShimmerAdapter() {
        if (shimmerShown) {
            shimmerShown = false;
            // Restores the adapter saved by showShimmerAdapter, or one passed to setAdapter while
            // the shimmer showed, and this may be null; when the shimmer is not shown the call
            // does nothing.
            super.setAdapter(actualAdapter);
        }
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        if (shimmerShown) {
            // Kept for when the shimmer is hidden.
            actualAdapter = adapter;
        } else {
            super.setAdapter(adapter);
        }
    }
}
