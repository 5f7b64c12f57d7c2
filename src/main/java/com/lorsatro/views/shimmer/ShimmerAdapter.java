/*
 * Feeds a RecyclerView with a set number of placeholder rows, each a ShimmerViewHolder that wraps
 * a caller-supplied layout in a shimmer container. Callers configure the fields through the
 * setters. onCreateViewHolder copies those fields onto each new holder. onBindViewHolder lets the
 * optional listener adjust the row and its ShimmerLayout, then starts the animation. The setters
 * only assign fields and call no notify method, so holders that already exist keep their old look,
 * and a changed item count shows only after the adapter is notified.
 */
package com.lorsatro.views.shimmer;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class ShimmerAdapter extends RecyclerView.Adapter<ShimmerViewHolder>
{
    /**
     * Layout resource inflated inside every shimmer row. It is read only in onCreateViewHolder, so
     * it must be set before the list creates its first holder.
     */
    private int layoutId;
    /**
     * Number of placeholder rows returned by getItemCount. It starts at 0, so the list stays empty
     * until setItemCount is called.
     */
    private int itemCount;

    private int shimmerColor;
    private int shimmerAngle;
    private int animationDuration;
    private float maskWidth;
    private boolean animationReversed;

    /**
     * May stay null; ShimmerViewHolder.setBackground ignores null and keeps the inflated
     * background.
     */
    private Drawable backgroundDrawable;

    @Nullable
    private ShimmerLoadingListener bindListener;

    @Override
    public ShimmerViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Appearance is applied once here, when the holder is created; a recycled holder is not
        // restyled in onBindViewHolder.
        ShimmerViewHolder viewHolder = new ShimmerViewHolder(inflater, parent, layoutId);
        viewHolder.setShimmerColor(shimmerColor);
        viewHolder.setShimmerAngle(shimmerAngle);
        viewHolder.setMaskWidth(maskWidth);
        viewHolder.setBackground(backgroundDrawable);
        viewHolder.setShimmerAnimationDuration(animationDuration);
        viewHolder.setAnimationReversed(animationReversed);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ShimmerViewHolder holder, int position)
    {
        // The listener runs before holder.bind(), so any change it makes to the row or the
        // ShimmerLayout is in place when the animation starts.
        if (bindListener != null)
        {
            bindListener.onBindView(holder.itemView);
            bindListener.onBindShimmer(holder.getShimmerLayout());
        }
        holder.bind();
    }


    @Override
    public int getItemCount()
    {
        return itemCount;
    }


    public void setAnimationDuration(int animationDuration)
    {
        this.animationDuration = animationDuration;
    }

    public void setAnimationReversed(boolean animationReversed)
    {
        this.animationReversed = animationReversed;
    }

    public void setBindListener(@Nullable ShimmerLoadingListener bindListener)
    {
        this.bindListener = bindListener;
    }

    public void setItemCount(int itemCount)
    {
        this.itemCount = itemCount;
    }

    public void setShimmerColor(int shimmerColor)
    {
        this.shimmerColor = shimmerColor;
    }

    public void setLayoutId(int layoutId)
    {
        this.layoutId = layoutId;
    }

    public void setShimmerAngle(int shimmerAngle)
    {
        this.shimmerAngle = shimmerAngle;
    }

    public void setMaskWidth(float maskWidth)
    {
        this.maskWidth = maskWidth;
    }

    public void setBackgroundDrawable(Drawable backgroundDrawable)
    {
        this.backgroundDrawable = backgroundDrawable;
    }
}
