package com.cyrevan.khaleejizone.listener;

import android.view.View;

/**
 * A click listener that passes a fixed position along with the clicked view to its handler.
 */
public final class PositionClickListener implements View.OnClickListener  {

    final int position;
    final ItemClickHandler handler;

    /**
     * The position is final, so a view that is rebound to another position needs a new listener.
     */
    public PositionClickListener(ItemClickHandler handler, int position) {
        this.handler = handler;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        handler.onItemClick(position, v);
    }

    public interface ItemClickHandler {

        void onItemClick(int position, View view);
    }
}
