/*
 * Wraps a shared ViewClickCallback as a View.OnClickListener that tags each click with an index
 * fixed at construction, so one callback can tell which of several views was clicked.
 */
package com.valnelio.retailakbase.callbacks;

import android.view.View;

public final class IndexedClickListener implements View.OnClickListener {
    final ViewClickCallback callback;
    final int index;

    public IndexedClickListener(ViewClickCallback paramViewClickCallback, int paramInt) {
        index = paramInt;
        callback = paramViewClickCallback;
    }

    public void onClick(View paramView) {
        callback.onIndexedViewClick(index, paramView);
    }

    public interface ViewClickCallback {
        void onIndexedViewClick(int paramInt, View paramView);
    }
}
