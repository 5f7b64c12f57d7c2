/*
 * Presents variant selection as two text lists: the type names, and the values of the currently
 * shown type. onSelectionsInitialized fills the type labels and shows the first type's values.
 * selectType switches the shown type, and selectValue forwards the chosen value, with the shown
 * type index, into the base selection flow. Forced selections and option updates are ignored, so
 * the value labels are never narrowed.
 */
package com.valnelio.retailakbase.variant.selector;

import androidx.databinding.ObservableArrayList;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.listener.ViewEventListener;
import com.valnelio.retailakbase.data.model.variant.Variant;
import com.valnelio.retailakbase.data.model.variant.VariantOption;
import com.valnelio.retailakbase.data.model.variant.VariantType;
import com.valnelio.retailakbase.variant.VariantSelectionManager;
import com.valnelio.retailakbase.ui.base.BaseApplication;
import com.valnelio.retailakbase.binding.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class TextVariantSelectorViewModel extends VariantSelectionManager {
    public ObservableArrayList<String> typeLabels = new ObservableArrayList<>();
    public ObservableArrayList<String> valueLabels = new ObservableArrayList<>();
    /**
     * Kept in step with valueLabels, so a label's index finds its Variant.
     */
    private List<Variant> variants = new ArrayList<>();
    private int selectedTypePos = 0;

    public TextVariantSelectorViewModel(ViewEventListener listener) {
        super(listener);
    }

    private void loadValues(List<Variant> values) {
        valueLabels.clear();
        variants.clear();
        for (Variant variant : values) {
            // A resource flag decides whether the label shows the variant's name or its value.
            valueLabels.add(BaseApplication.getBooleanResource(R.bool.is_revamp_server) ?
                    variant.getName() : variant.getValue());
            variants.add(variant);
        }
    }

    @Override
    protected void onSelectionsInitialized() {
        typeLabels.clear();

        // With no types, the labels stay empty and selectedTypePos keeps its old value.
        if (AppUtils.isListEmpty(variantTypes)) {
            return;
        }
        for (VariantType type : variantTypes) {
            typeLabels.add(type.getName());
        }
        selectedTypePos = 0;
        loadValues(variantTypes.get(0).getValues());
    }

    @Override
    protected void onForcedSelection(int typePos, VariantOption opt) {

    }

    @Override
    protected void onOptionsUpdated(int index) {

    }

    public void selectType(int index) {
        loadValues(variantTypes.get(index).getValues());
        selectedTypePos = index;
    }

    /**
     * The index is a position in valueLabels; the Variant is passed where the listener expects a
     * VariantOption.
     */
    public void selectValue(int index) {
        Variant variant = variants.get(index);
        selectionListener.onVariantSelected(selectedTypePos, variant);
    }
}
