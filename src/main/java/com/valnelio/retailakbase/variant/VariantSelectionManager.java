/*
 * Tracks a chain of variant choices in which each type's available options depend on the option
 * chosen for the type before it. initialize must run first: it stores the option groups (each
 * group is one combination of options that exist together), copies the types, restores earlier
 * selections, then calls onSelectionsInitialized. After that, the selectionListener built in the
 * constructor routes every pick through applySelection. applySelection narrows the next type's
 * options, may force a fallback choice further down the chain, and passes the index of the
 * matching group, or -1, to the ViewEventListener. Subclasses react through the three abstract
 * hooks.
 */
package com.valnelio.retailakbase.variant;

import android.util.SparseArray;

import com.valnelio.retailakbase.listener.ViewEventListener;
import com.valnelio.retailakbase.data.model.variant.Variant;
import com.valnelio.retailakbase.data.model.variant.VariantOption;
import com.valnelio.retailakbase.data.model.variant.VariantType;
import com.valnelio.retailakbase.variant.selector.OnVariantSelectedListener;
import com.valnelio.retailakbase.ui.base.BaseViewModel;
import com.valnelio.retailakbase.binding.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * Handles the logic of selecting from multiple variant option sets
 */
public abstract class VariantSelectionManager extends BaseViewModel {

    /**
     * A type's position in this list is the index used as the key in selectedOptions and
     * availableOptions.
     */
    protected List<VariantType> variantTypes = new ArrayList<>();
    protected HashMap<Integer, VariantOption> selectedOptions = new HashMap<>();
    /**
     * A selection is complete when some group contains every selected option.
     */
    private List<List<VariantOption>> optionGroups = new ArrayList<>();
    /**
     * Maps a type index to the options still allowed given the choice at the previous index; index
     * 0 is never filled here.
     */
    protected SparseArray<List<VariantOption>> availableOptions = new SparseArray<>();
    protected OnVariantSelectedListener selectionListener;

    protected VariantSelectionManager(ViewEventListener listener) {
        // Wraps the view listener so each pick first updates the selection state, then reports the
        // resulting group index as the position, with type 0.
        this.selectionListener = (index, option) -> dispatchSelection(listener, index, option);
    }

    private VariantOption findOptionByKeyId(List<VariantOption> options, String keyId) {
        for (VariantOption opt : options) {
            if (Objects.equals(opt.getKeyId(), keyId)) {
                return opt;
            }
        }
        return null;
    }

    /**
     * For each type, picks the earlier option with the same key id, records it and narrows the
     * following type. Types with no matching option are skipped, which leaves gaps in
     * selectedOptions.
     */
    private void restoreSelections(List<VariantOption> options) {
        if (AppUtils.isListEmpty(options)) {
            return;
        }

        for (int index = 0; index < variantTypes.size(); index++) {
            VariantOption opt = findOptionByKeyId(options, variantTypes.get(index).getKeyId());
            if (opt == null) {
                continue;
            }

            selectedOptions.put(index, opt);
            // Look for available options of next variant
            int nextIndex = index + 1;
            if (nextIndex != variantTypes.size()) {
                updateAvailableOptions(nextIndex, variantTypes.get(nextIndex).getKeyId(), opt);
            }
        }
    }

    private void dispatchSelection(ViewEventListener listener, int type, VariantOption option) {
        int completeVariantIndex = applySelection(type, option);
        listener.onItemClick(completeVariantIndex, 0);
    }

    /**
     * Narrows the next type and notifies the subclass before recording the pick, so selectOption
     * checks the child against options that are already up to date.
     */
    private int applySelection(int index, VariantOption selectedOpt) {
        // Look for available options of next variant
        int nextIndex = index + 1;
        if (nextIndex < variantTypes.size()) {
            updateAvailableOptions(nextIndex, variantTypes.get(nextIndex).getKeyId(), selectedOpt);
            onOptionsUpdated(nextIndex);
        }

        return selectOption(index, selectedOpt);
    }

    // if variant is selected to be complete, find its index
    private int findCompleteSelectionIndex() {
        // Returns the first group holding all selected options, compared with VariantOption
        // equality, e.g. selections Red and M match the group [Red, M, Cotton].
        for (int index = 0; index < optionGroups.size(); index++) {
            if (optionGroups.get(index).containsAll(selectedOptions.values())) {
                return index;
            }
        }
        return -1;
    }

    /**
     * Gathers options carrying requiredKeyId from every group that contains the selected option.
     * An option shared by several groups is added once per group. The result replaces any earlier
     * list at pos, even when it is empty.
     */
    private void updateAvailableOptions(int pos, String requiredKeyId, VariantOption selected) {

        List<VariantOption> filteredOptions = new ArrayList<>();

        for (int i = 0; i < optionGroups.size(); i++) {
            if (AppUtils.isListEmpty(optionGroups.get(i))) {
                continue;
            }

            if (optionGroups.get(i).contains(selected)) {
                List<VariantOption> options = optionGroups.get(i);

                for (VariantOption option : options) {
                    if (Objects.equals(option.getKeyId(), requiredKeyId)) {
                        filteredOptions.add(option);
                    }
                }
            }
        }

        availableOptions.put(pos, filteredOptions);
    }

    private int selectOption(int index, VariantOption selectedOpt) {
        // drop the previous selection at this index
        if (index < selectedOptions.size()) {
            selectedOptions.remove(index);
        }

        //select the option
        selectedOptions.put(index, selectedOpt);

        // only a selection covering every variant type can be complete
        int size = selectedOptions.size();
        int nextOptIndex = index + 1;
        // The last type was just chosen, so the selection is complete if every type has one.
        if (nextOptIndex == variantTypes.size()) {
            // With 3 types, a pick at index 2 checks the groups only if all 3 indexes hold a
            // selection; with 2 filled it returns -1.
            return size != variantTypes.size() ? -1 : findCompleteSelectionIndex();
        }
        // Force the first available option if the current child selection is no longer available
        if (nextOptIndex < selectedOptions.size()) {
            VariantOption selectedChild = selectedOptions.get(nextOptIndex);
            List<VariantOption> updatedOpts = availableOptions.get(nextOptIndex);

            // When the child has no available list or no selection, control falls through to -1.
            if (!AppUtils.isListEmpty(updatedOpts) && selectedChild != null) {
                if (!updatedOpts.contains(selectedChild)) {
                    if (nextOptIndex != variantTypes.size()) {
                        onForcedSelection(nextOptIndex, updatedOpts.get(0));
                    }
                    // Recurses, so a forced child can in turn force its own child until the chain
                    // is valid or the last type is reached.
                    return applySelection(nextOptIndex, updatedOpts.get(0));
                }
                return size != variantTypes.size() ? -1 : findCompleteSelectionIndex();
            }
        }
        return -1;
    }


    /**
     * Returns the position in variants of a selected option that matches on both key id and value
     * id; returns -1 on null input or when nothing matches.
     */
    protected int indexOfSelectedVariant(List<Variant> variants, HashMap<Integer, VariantOption> selectedVariants) {
        if (selectedVariants == null || variants == null) {
            return -1;
        }
        for (VariantOption variantOption : selectedVariants.values()) {
            for (int i = 0; i < variants.size(); i++) {
                if (variants.get(i).getKeyId().equals(variantOption.getKeyId()) && variants.get(i).getValueId().equals(variantOption.getValueId())) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Order matters: the types must be present before restoreSelections reads them, and the
     * subclass callback runs last so it sees the restored selections and available options.
     */
    public void initialize(List<VariantType> types, List<VariantOption> options, List<List<VariantOption>> optsGroups) {
        optionGroups = optsGroups;
        variantTypes.addAll(types);
        restoreSelections(options);
        onSelectionsInitialized();
    }

    /**
     * Callback for restoration of any previous selections
     */
    protected abstract void onSelectionsInitialized();

    /**
     * Method called when some option is set programatically
     *
     * @param index
     * @param option
     */
    protected abstract void onForcedSelection(int index, VariantOption option);

    /**
     * Called when options successfully updated after a selection
     *
     * @param index
     */
    protected abstract void onOptionsUpdated(int index);
}
