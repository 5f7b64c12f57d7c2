/*
 * Relays AdapterView item clicks to a shared ItemClickCallback with an index fixed when the
 * listener is built placed in front. The adapter view, row view, position and id pass through
 * unchanged, so one callback can serve several lists.
 */
package com.valnelio.retailakbase.callbacks;

import android.view.View;
import android.widget.AdapterView;

public final class IndexedItemClickListener implements AdapterView.OnItemClickListener {
    final ItemClickCallback callback;
    final int index;

    public IndexedItemClickListener(ItemClickCallback paramItemClickCallback, int paramInt) {
        index = paramInt;
        callback = paramItemClickCallback;
    }

    public void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong) {
        callback.onIndexedItemClick(index, paramAdapterView, paramView, paramInt, paramLong);
    }

    public interface ItemClickCallback {
        void onIndexedItemClick(int paramInt1, AdapterView<?> paramAdapterView, View paramView, int paramInt2, long paramLong);
    }
}
