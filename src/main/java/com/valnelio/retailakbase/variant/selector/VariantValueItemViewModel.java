/*
 * Display state for one variant value: its text label, its selection and availability flags, and
 * for ColorPattern values the color code and pattern strings. The parent item toggles isSelected
 * through setSelected and rewrites isAvailable when options are narrowed.
 */
package com.valnelio.retailakbase.variant.selector;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.data.model.fashion.ColorPattern;
import com.valnelio.retailakbase.data.model.variant.Variant;
import com.valnelio.retailakbase.ui.base.BaseApplication;
import com.valnelio.retailakbase.ui.base.adapter.BaseItemViewModel;

public class VariantValueItemViewModel extends BaseItemViewModel {
    public ObservableField<String> codeText = new ObservableField<>("");
    public ObservableField<String> patternText = new ObservableField<>("");
    public ObservableField<String> valueText = new ObservableField<>("");
    public ObservableBoolean isColorPattern = new ObservableBoolean(false);
    public ObservableBoolean isSelected = new ObservableBoolean(false);
    public ObservableBoolean isAvailable = new ObservableBoolean(true);
    /**
     * Kept so the parent can compare it with the available options and pass it on when it is
     * clicked.
     */
    public Variant variant;

    public VariantValueItemViewModel(Variant variant, boolean available, boolean selected) {
        isAvailable.set(available);
        isSelected.set(selected);
        bindVariant(variant);
    }

    private void bindVariant(Variant variant) {
        this.variant = variant;
        isColorPattern.set(variant instanceof ColorPattern);
        if (isColorPattern.get()) {
            ColorPattern colorPattern = (ColorPattern) variant;
            // A null or empty code becomes "", so the bound views never receive null.
            codeText.set(TextUtils.isEmpty(colorPattern.getCode()) ? "" : colorPattern.getCode());
            patternText.set(TextUtils.isEmpty(colorPattern.getPattern()) ? "" : colorPattern.getPattern());
        }
        // Uses the same resource flag as the text selector to choose the name or the value as the
        // label.
        valueText.set(BaseApplication.getBooleanResource(R.bool.is_revamp_server) ?
                variant.getName() : variant.getValue());
    }

    @Override
    public int getLayoutId() {
        return R.layout.product_details_variants_value_item_layout;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected.set(isSelected);
    }
}
