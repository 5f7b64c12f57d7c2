package com.valnelio.retailakbase.variant.state;

import java.util.ArrayList;
import java.util.List;

/**
 * One titled group of choosable items (toppings) in an expandable list, with the positions the
 * user has ticked. Each tap toggles the item and is reported with the group's section number.
 */
public class ToppingListState<T> {

    public interface SelectionListener<T> {
        void onItemSelected(int section, T item);
    }

    private final int section;
    private final String title;
    private final List<T> items;
    private final boolean expanded;
    private final SelectionListener<T> listener;
    private final List<Integer> selectedPositions = new ArrayList<>();

    /**
     * @param expanded whether the group opens expanded when the list is shown
     */
    public ToppingListState(int section, String title, List<T> items, boolean expanded, SelectionListener<T> listener) {
        this.section = section;
        this.title = title;
        this.items = items == null ? new ArrayList<>() : items;
        this.expanded = expanded;
        this.listener = listener;
    }

    public String getTitle() {
        return title;
    }

    public List<T> getItems() {
        return items;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public boolean isSelected(int position) {
        return selectedPositions.contains(position);
    }

    public void toggle(int position) {
        if (selectedPositions.contains(position)) {
            selectedPositions.remove(Integer.valueOf(position));
        } else {
            selectedPositions.add(position);
        }
        if (listener != null) {
            listener.onItemSelected(section, items.get(position));
        }
    }
}
