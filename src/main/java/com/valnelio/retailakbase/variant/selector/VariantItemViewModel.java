/*
 * One row per variant type, showing that type's values as selectable items. setupValues creates a
 * value item for each Variant, marking it available from the type's allowed options (every value
 * of the first type is available) and selecting the preset index. Value clicks arrive in
 * onItemClick because this object is the adapter's listener; they move the highlight and report
 * through selectionCallback. The owning list calls updateEnabledStates after options are narrowed
 * and selectVariantOption when a choice is forced.
 */
package com.valnelio.retailakbase.variant.selector;

import androidx.databinding.ObservableField;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.listener.ViewEventListener;
import com.valnelio.retailakbase.data.model.variant.Variant;
import com.valnelio.retailakbase.data.model.variant.VariantOption;
import com.valnelio.retailakbase.data.model.variant.VariantType;
import com.valnelio.retailakbase.ui.base.BaseApplication;
import com.valnelio.retailakbase.ui.base.adapter.BaseItemViewModel;
import com.valnelio.retailakbase.ui.base.adapter.ItemAdapter;
import com.valnelio.retailakbase.binding.AppUtils;
import com.valnelio.retailakbase.appconfig.ThemeColors;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class VariantItemViewModel extends BaseItemViewModel implements ViewEventListener {
    public ObservableField<String> titleText = new ObservableField<>("");
    private ArrayList<VariantValueItemViewModel> valueItems = new ArrayList<>();
    /**
     * The adapter wraps valueItems itself, so items added to that list appear after
     * notifyDataSetChanged.
     */
    public ItemAdapter<VariantValueItemViewModel> valueItemList = new ItemAdapter<>(valueItems, this);
    protected OnVariantSelectedListener selectionCallback;
    /**
     * Index of this type in the parent list; it is package-visible so the subclass can set it.
     */
    int position;
    /**
     * -1 means no value is highlighted.
     */
    private int selectedIndex;
    List<Variant> variants;

    VariantItemViewModel(ThemeColors colorType) {
        super(colorType);
    }

    /**
     * Clears the old highlight before setting the new one, so at most one value is shown as
     * selected.
     */
    private void setSelectedIndex(int index) {
        if (selectedIndex != -1) {
            valueItems.get(selectedIndex).setSelected(false);
        }

        valueItems.get(index).setSelected(true);
        selectedIndex = index;
    }

    @Override
    public void onItemClick(int position, int type) {
        // Ignores clicks on the value already selected or on unavailable values. Here position is
        // the value's index, while this.position is the type index.
        if (selectedIndex != position && valueItems.get(position).isAvailable.get()) {
            setSelectedIndex(position);
            selectionCallback.onVariantSelected(this.position, valueItems.get(position).variant);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.product_details_variant_item_fashion_layout;
    }

    void setupValues(int position, VariantType type, int selectedIndex,
                     List<VariantOption> options, OnVariantSelectedListener callback) {

        if (BaseApplication.getBooleanResource(R.bool.enable_variant_title)) {
            titleText.set(AppUtils.getFormattedStringRes(R.string.choose_variant, type.getName()));
        }
        variants = type.getValues();
        for (int index = 0; index < variants.size(); index++) {
            // Type 0 is always enabled because no choice comes before it. Later types enable a
            // value only if it is in the options list, and a null list disables all of them.
            valueItems.add(new VariantValueItemViewModel(variants.get(index),
                    position == 0 || (options != null && options.contains(type.getValues().get(index))), index == selectedIndex));
        }
        this.position = position;
        this.selectedIndex = selectedIndex;
        valueItemList.notifyDataSetChanged();
        this.selectionCallback = callback;


    }

    /**
     * Needs a non-null list; every value not contained in it is disabled.
     */
    void updateEnabledStates(List<VariantOption> availableOptions) {
        for (int index = 0; index < valueItems.size(); index++) {
            valueItems.get(index).isAvailable.set(availableOptions.contains(valueItems.get(index).variant));
        }
    }

    void selectVariantOption(VariantOption opt) {
        for (int index = 0; index < variants.size(); index++) {
            // Compares key and value ids rather than identity, because the forced option may be a
            // different object.
            if (Objects.equals(variants.get(index).getKeyId(), opt.getKeyId()) && Objects.equals(variants.get(index).getValueId(), opt.getValueId())) {
                setSelectedIndex(index);
            }
        }
    }

    VariantItemViewModel(int position, VariantType type, int selectedIndex, List<VariantOption> availableOpts,
                         OnVariantSelectedListener callback, ThemeColors colorType) {
        this(colorType);
        setupValues(position, type, selectedIndex, availableOpts, callback);
    }

}
