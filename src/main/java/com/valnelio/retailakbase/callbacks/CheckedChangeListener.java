package com.valnelio.retailakbase.callbacks;

import android.widget.CompoundButton;

/**
 * Lets one handler serve many check buttons. Each change arrives tagged with the index given at
 * construction.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final CheckedChangeHandler handler;
    final int index;

    public CheckedChangeListener(CheckedChangeHandler handler, int index) {
        this.handler = handler;
        this.index = index;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        handler._internalCallbackOnCheckedChanged(index, buttonView, isChecked);
    }

    public interface CheckedChangeHandler {
        void _internalCallbackOnCheckedChanged(int index, CompoundButton buttonView, boolean isChecked);
    }
}
