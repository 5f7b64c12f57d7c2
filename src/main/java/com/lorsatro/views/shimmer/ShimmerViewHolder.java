/*
 * Row holder that inflates a ShimmerLayout as the row root, inflates the caller's layout inside
 * it, and forwards appearance settings to that layout. The adapter calls the setters once after
 * construction and calls bind on every bind, which starts the shimmer animation.
 */
package com.lorsatro.views.shimmer;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import io.supercharge.shimmerlayout.ShimmerLayout;

public class ShimmerViewHolder extends RecyclerView.ViewHolder
{

    private ShimmerLayout shimmerLayout;

    public ShimmerViewHolder(LayoutInflater inflater, ViewGroup parent, int resId)
    {
        // The root of R.layout.viewholder_shimmer must be a ShimmerLayout, or the cast on the next
        // line throws ClassCastException.
        super(inflater.inflate(R.layout.viewholder_shimmer, parent, false));

        shimmerLayout = (ShimmerLayout) itemView;
        // attachToRoot true adds the caller's layout as a child of the shimmer layout, so the
        // shimmer container wraps it.
        inflater.inflate(resId, shimmerLayout, true);
    }
    private void applyBackground(Drawable drawable)
    {
        // Above API 16 the View.setBackground method is used. At API 16 and below, the older
        // setBackgroundDrawable is called instead.
        if (Build.VERSION.SDK_INT > 16)
        {
            shimmerLayout.setBackground(drawable);
        }
        else
        {
            shimmerLayout.setBackgroundDrawable(drawable);
        }
    }

    public void bind()
    {
        shimmerLayout.startShimmerAnimation();
    }

    public ShimmerLayout getShimmerLayout()
    {
        return shimmerLayout;
    }

    public void setAnimationReversed(boolean reversed)
    {
        shimmerLayout.setAnimationReversed(reversed);
    }

    public void setShimmerAngle(int angle)
    {
        shimmerLayout.setShimmerAngle(angle);
    }

    public void setShimmerAnimationDuration(int animationDuration)
    {
        shimmerLayout.setShimmerAnimationDuration(animationDuration);
    }

    public void setShimmerColor(int color)
    {
        shimmerLayout.setShimmerColor(color);
    }

    public void setMaskWidth(float maskWidth)
    {
        shimmerLayout.setMaskWidth(maskWidth);
    }

    public void setBackground(Drawable background)
    {
        // A null background is skipped, so the layout keeps the background it was inflated with.
        if (background != null)
        {
            applyBackground(background);
        }
    }
}
