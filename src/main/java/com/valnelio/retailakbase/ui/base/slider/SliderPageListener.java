/*
 * Connects banner item clicks to their SliderViewModel: bindView hands each view to dispatchClick,
 * and onItemClick passes the position and type on to onPageChange, where the slider type decides
 * whether the click is dispatched at once or held back.
 */
package com.valnelio.retailakbase.ui.base.slider;

import android.view.View;

import com.valnelio.retailakbase.listener.ViewClickExtensionsKt;
import com.valnelio.retailakbase.listener.ViewEventListener;

public final class SliderPageListener implements ViewEventListener {

    public final SliderViewModel viewModel;

    public SliderPageListener(SliderViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onItemClick(int position, int type) {
        viewModel.onPageChange(position, type);
    }

    @Override
    public void bindView(View view, int position) {
        ViewClickExtensionsKt.dispatchClick(this, view, position);
    }
}
