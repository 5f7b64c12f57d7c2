package com.valnelio.retailakbase.ui.base.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import androidx.annotation.LayoutRes;

import java.util.List;

/**
 * Spinner entries whose first entry is the prompt. When enableFirstItem is false the prompt
 * cannot be picked from the drop-down.
 */
public class SpinnerItemAdapter extends ArrayAdapter<String> {

    private final boolean enableFirstItem;

    public SpinnerItemAdapter(Context context, @LayoutRes int headerLayout, List<String> items,
                              boolean enableFirstItem, boolean isFromLocationSelection) {
        super(context, headerLayout, items);
        this.enableFirstItem = enableFirstItem;
    }

    @Override
    public boolean isEnabled(int position) {
        return position != 0 || enableFirstItem;
    }
}
