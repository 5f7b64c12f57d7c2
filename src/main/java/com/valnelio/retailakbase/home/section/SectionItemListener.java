/*
 * Links slider items to their SliderSection: each click goes to handleItemClick along with the
 * stored value callback, and view binding goes to the shared click dispatcher.
 */
package com.valnelio.retailakbase.home.section;

import android.view.View;

import com.valnelio.retailakbase.listener.ValueCallback;
import com.valnelio.retailakbase.listener.ViewClickExtensionsKt;
import com.valnelio.retailakbase.listener.ViewEventListener;

public final class SectionItemListener implements ViewEventListener {

    public final SliderSection viewModel;

    public final ValueCallback listener;

    public SectionItemListener(SliderSection viewModel, ValueCallback listener) {
        this.viewModel = viewModel;
        this.listener = listener;
    }

    @Override
    public final void onItemClick(int position, int viewType) {
        // The callback goes along with each click, so the section does not have to keep it.
        viewModel.handleItemClick(listener, position, viewType);
    }

    @Override
    public void bindView(View view, int viewType) {
        ViewClickExtensionsKt.dispatchClick(this, view, viewType);
    }
}
