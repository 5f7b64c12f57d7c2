package com.lorsatro.views.shimmer;

import android.view.View;

import io.supercharge.shimmerlayout.ShimmerLayout;

/**
 * Hooks run on every placeholder row the ShimmerAdapter binds.
 */
public interface ShimmerLoadingListener {

    void onBindView(View itemView);

    void onBindShimmer(ShimmerLayout shimmerLayout);
}
