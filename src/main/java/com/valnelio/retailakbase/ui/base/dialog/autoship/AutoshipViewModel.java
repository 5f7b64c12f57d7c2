/*
 * Backs a spinner for choosing an autoship. The options list starts with a prompt at position 0,
 * followed by one name per autoship, so each spinner position is one higher than its list index.
 * confirm turns the chosen position back into a list index for the listener, or shows a message
 * when only the prompt is chosen.
 */
package com.valnelio.retailakbase.ui.base.dialog.autoship;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.listener.PositionCallback;
import com.valnelio.retailakbase.data.model.autoship.AutoshipBase;
import com.valnelio.retailakbase.ui.base.BaseViewModel;
import com.valnelio.retailakbase.binding.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc The autoship dialog view model
 */

public class AutoshipViewModel extends BaseViewModel<AutoshipActionListener> {

    private int selectedIndex = 0;
    protected List<AutoshipBase> autoships = new ArrayList<>();
    public ObservableArrayList<String> options = new ObservableArrayList<>();
    public ObservableInt selectedOption = new ObservableInt(0);
    public ObservableBoolean hasAutoships = new ObservableBoolean(true);


    /**
     * Spinner selection updates selectedIndex only; selectedOption keeps its initial value.
     */
    public PositionCallback onSelectionChanged = this::setSelectedIndex;

    public AutoshipViewModel(List<? extends AutoshipBase> autoships, int offset, AutoshipActionListener listener, Class logTag) {
        super(logTag);
        this.setModel(listener);
        // Shifts the offset past the prompt: offset 2 with five autoships gives 3, the third name,
        // and an offset outside 0 to size-1 selects the prompt. This runs before setAutoships,
        // which copies selectedIndex into selectedOption.
        this.selectedIndex = (offset >= 0 && offset < autoships.size()) ? offset + 1 : 0;
        setAutoships(autoships);
    }

    private void setAutoships(List<? extends AutoshipBase> autoships) {
        this.autoships.clear();
        options.clear();
        options.add(0, AppUtils.getFormattedStringRes(R.string.select_autoship));
        if (!AppUtils.isListEmpty(autoships)) {
            this.autoships.addAll(autoships);
            for (AutoshipBase autic : autoships) {
                options.add(autic.getName());
            }
        }
        hasAutoships.set(!AppUtils.isListEmpty(this.autoships));
        selectedOption.set(selectedIndex);
    }

    private void setSelectedIndex(int i) {
        this.selectedIndex = i;
    }

    public void confirm() {
        if (selectedIndex == 0) {
            showMessage(AppUtils.getFormattedStringRes(R.string.please_select_autoship));
        } else {
            getModel().onSelect(selectedIndex - 1);
        }

    }

    public void cancel() {
        // Cancel is reported through the listener's onConfirm.
        getModel().onConfirm();
    }


}
