package com.valnelio.retailakbase.feature.view.list.variant.expandable;

import com.valnelio.retailakbase.data.model.variant.Variant;
import com.valnelio.retailakbase.data.model.variant.VariantOption;
import com.valnelio.retailakbase.data.model.variant.VariantType;
import com.valnelio.retailakbase.listener.ViewEventListener;
import com.valnelio.retailakbase.ui.base.adapter.ExpandableItemAdapter;
import com.valnelio.retailakbase.ui.view.product_details.ProductDetailsView;
import com.valnelio.retailakbase.variant.VariantSelectionManager;
import com.valnelio.retailakbase.variant.state.ToppingListState;

import java.util.ArrayList;
import java.util.List;

/**
 * Variant chooser shown as an expandable list: one group per variant type, whose children are the
 * type's values. Tapping a value selects it for that type.
 */
public class ExpandableVariantsViewModel extends VariantSelectionManager {

    private final List<ToppingListState<Variant>> sections = new ArrayList<>();
    public ExpandableItemAdapter<ToppingListState<Variant>> adapter = new ExpandableItemAdapter<>(sections);

    public ExpandableVariantsViewModel(ViewEventListener listener, ProductDetailsView view) {
        super(listener);
        setModel(view);
    }

    @Override
    protected void onSelectionsInitialized() {
        sections.clear();
        for (int index = 0; index < variantTypes.size(); index++) {
            VariantType type = variantTypes.get(index);
            // Only the first type opens expanded; the others open once the user taps them.
            sections.add(new ToppingListState<>(index, type.getName(), type.getValues(), index == 0,
                    (section, variant) -> selectionListener.onVariantSelected(section, variant)));
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onForcedSelection(int index, VariantOption option) {
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onOptionsUpdated(int index) {
        adapter.notifyDataSetChanged();
    }
}
