/*
 * Holds the state for a color swatch picker: a text color chosen for contrast against the theme's
 * primary color, and the selected swatch position. Picking a position first reports it to the
 * listener model and only then dismisses, so the listener has the choice before onDismiss runs.
 */
package com.valnelio.retailakbase.ui.view.products.swatch;

import androidx.databinding.ObservableInt;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.binding.AppUtils;
import com.valnelio.retailakbase.ui.base.BaseViewModel;
import com.valnelio.retailakbase.ui.base.listener.ItemActionListener;

public class ColorSwatchViewModel extends BaseViewModel<ItemActionListener> {

    public ObservableInt textColor = new ObservableInt(0);
    public ObservableInt selectedPosition = new ObservableInt(0);

    public ColorSwatchViewModel(Class modelClass) {
        super(modelClass);
    }


    @Override
    protected void loadThemeColors() {
        super.loadThemeColors();
        // A dark primary gets white text and a light one gets black, so labels drawn on the
        // primary color stay readable.
        textColor.set(AppUtils.isColorDark(appPrimaryColor.get()) ? AppUtils.getColorCompat(R.color.white) : AppUtils.getColorCompat(R.color.black));
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition.set(selectedPosition);
    }

    /**
     * The item index reported is the new position, with 0 as the second argument;
     * setSelectedPosition only updates the observable and notifies no one.
     */
    public void selectPosition(int position) {
        this.selectedPosition.set(position);
        this.getModel().onItemAction(this.selectedPosition.get(), 0);
        this.getModel().onDismiss();
    }
}
