/*
 * Selector-style variant row that exposes a flat list of labels instead of value items. When the
 * title flag is off, the type name is placed first in labels as a header entry, so
 * onVariantClicked shifts the clicked position down by one before looking up the Variant.
 * Positions outside the list are ignored. Availability narrowing and forced selection do nothing
 * here, so the row always lists every value.
 */
package com.valnelio.retailakbase.variant.selector;

import androidx.databinding.ObservableArrayList;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.data.model.variant.Variant;
import com.valnelio.retailakbase.data.model.variant.VariantOption;
import com.valnelio.retailakbase.data.model.variant.VariantType;
import com.valnelio.retailakbase.ui.base.BaseApplication;
import com.valnelio.retailakbase.appconfig.ThemeColors;

import java.util.ArrayList;
import java.util.List;

public class VariantSelectorItemViewModel extends VariantItemViewModel {
    public ObservableArrayList<String> labels = new ObservableArrayList<>();
    /**
     * Holds the same Variants as labels, in the same order, but without the optional header entry.
     */
    private List<Variant> variants2 = new ArrayList<>();
    public boolean showTitle = BaseApplication.getBooleanResource(R.bool.enable_variant_title);

    @Override
    void updateEnabledStates(List<VariantOption> availableOptions) { }
    @Override
    void selectVariantOption(VariantOption opt) { }

    VariantSelectorItemViewModel(int position, VariantType type, int selectedIndex, List<VariantOption> availableOpts,
                         OnVariantSelectedListener callback, ThemeColors colorType) {
        super(colorType);
        type.isColor();

        bindVariantType(position, type, availableOpts, callback);
    }

    private void bindVariantType(int position, VariantType type, List<VariantOption> availableOpts,
                                 OnVariantSelectedListener callback) {
        this.position = position;
        if (showTitle) {
            titleText.set(type.getName());
        } else {
            labels.add(type.getName());
        }

        variants = type.getValues();
        if (variants != null) {
            for (Variant variant : variants) {
                labels.add(variant.getName());
                variants2.add(variant);
            }
        }
        this.selectionCallback = callback;
    }

    @Override
    public int getLayoutId() {
        return R.layout.product_details_variant_item_fashion_selector_layout;
    }

    public void onVariantClicked(int position) {
        if (!showTitle) {
            // E.g. with the title off and labels [Size, S, M], clicking 2 becomes 1 and selects M,
            // while clicking 0 becomes -1 and is ignored.
            position--;
        }
        if(position == -1 || position >= variants2.size()) {
            return;
        }
        Variant variant = variants2.get(position);
        selectionCallback.onVariantSelected(this.position, variant);
    }
}
