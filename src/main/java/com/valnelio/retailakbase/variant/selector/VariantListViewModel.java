/*
 * Concrete selection manager that holds one item view model per variant type. After initialize,
 * onSelectionsInitialized creates the items in type order, each with its preset index and the
 * available options restored by the base class. Selector-style items are used when the layout
 * variant is a selector. The base class hooks then push narrowed options and forced choices into
 * the item at the matching type index.
 */
package com.valnelio.retailakbase.variant.selector;

import com.valnelio.retailakbase.listener.ViewEventListener;
import com.valnelio.retailakbase.data.model.variant.VariantOption;
import com.valnelio.retailakbase.data.model.variant.VariantType;
import com.valnelio.retailakbase.variant.VariantSelectionManager;
import com.valnelio.retailakbase.widgets.ItemVariantMapper;
import com.valnelio.retailakbase.widgets.LayoutTypeMapper;
import com.valnelio.retailakbase.ui.base.adapter.ItemAdapter;

import java.util.ArrayList;

public class VariantListViewModel extends VariantSelectionManager {

    protected ArrayList<VariantItemViewModel> itemViewModels = new ArrayList<>();
    private boolean isSelectorMode;
    // Each variant item handles its own value clicks
    public ItemAdapter<VariantItemViewModel> itemList = new ItemAdapter<>(itemViewModels, (parentPos, childPos) -> { });
    public LayoutTypeMapper.Orientation orientation;

    public VariantListViewModel(ViewEventListener listener, ItemVariantMapper.ItemVariant variantView) {
        super(listener);
        // Both selector layouts enable selector mode, but only the grid selector uses grid
        // orientation.
        isSelectorMode = variantView == ItemVariantMapper.ItemVariant.GRID_SELECTOR_VARIANTS ||
                variantView == ItemVariantMapper.ItemVariant.SELECTOR_VARIANTS;
        orientation = variantView == ItemVariantMapper.ItemVariant.GRID_SELECTOR_VARIANTS ?
                LayoutTypeMapper.Orientation.ORIENTATION_GRID : LayoutTypeMapper.Orientation.ORIENTATION_VERTICAL;
    }

    /**
     * type is the index of the variant type and must equal the item's position in itemViewModels,
     * which holds because items are appended in index order.
     */
    private void createItem(int type, VariantType variantType) {
        // SparseArray.get returns null for indexes never filled, such as 0, so those items get a
        // null options list.
        VariantItemViewModel variantItemViewModel = isSelectorMode ?
                new VariantSelectorItemViewModel(type, variantType,
                        indexOfSelectedVariant(variantType.getValues(), selectedOptions),
                        availableOptions.get(type), selectionListener, themeManager) :
                new VariantItemViewModel(type, variantType,
                        indexOfSelectedVariant(variantType.getValues(), selectedOptions),
                        availableOptions.get(type), selectionListener, themeManager);
        itemViewModels.add(variantItemViewModel);
    }

    @Override
    protected void onSelectionsInitialized() {
        for (int index = 0; index < variantTypes.size(); index++) {
            createItem(index, variantTypes.get(index));
        }

        itemList.notifyDataSetChanged();
    }

    @Override
    protected void onForcedSelection(int typePos, VariantOption opt) {
        // Relies on each item's list position equaling its type index.
        itemViewModels.get(typePos).selectVariantOption(opt);
    }

    @Override
    protected void onOptionsUpdated(int index) {
        itemViewModels.get(index).updateEnabledStates(availableOptions.get(index));
    }

}
