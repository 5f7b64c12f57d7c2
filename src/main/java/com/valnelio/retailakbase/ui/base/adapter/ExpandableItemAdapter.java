/*
 * The group list is shared with its owner, so the owner's changes appear after
 * notifyDataSetChanged, which also re-expands any group flagged expanded. Before attachTo, child
 * taps go unhandled and the adapter expands no group; after it, a tap toggles that child in its
 * group state and refreshes the list. Rows are data-bound layouts, and a recycled view is reused
 * when it carries a binding.
 */
package com.valnelio.retailakbase.ui.base.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.binding.AppUtils;
import com.valnelio.retailakbase.variant.state.ToppingListState;

import java.util.List;

/**
 * Expandable list of ToppingListState groups over a list the caller owns. A group row gets the
 * group title; a child row gets the item as viewModel and its ticked state as checked. Tapping a
 * child toggles it.
 */
public class ExpandableItemAdapter<T extends ToppingListState<?>> extends BaseExpandableListAdapter {

    /**
     * Kept by reference, so the owner must call notifyDataSetChanged after changing it.
     */
    private final List<T> groups;
    /**
     * Null until attachTo; expandGroups does nothing while it is null.
     */
    private ExpandableListView listView;

    public ExpandableItemAdapter(List<T> groups) {
        this.groups = groups;
    }

    /**
     * Hooks the child taps of the list and opens the groups that start expanded.
     */
    public void attachTo(ExpandableListView listView) {
        this.listView = listView;
        // Returning true marks the tap as consumed, so the list runs no default handling for the
        // child.
        listView.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> {
            groups.get(groupPosition).toggle(childPosition);
            notifyDataSetChanged();
            return true;
        });
        expandGroups();
    }

    @Override
    public void notifyDataSetChanged() {
        // Re-expanding after each refresh opens groups that were added or newly flagged expanded.
        super.notifyDataSetChanged();
        expandGroups();
    }

    private void expandGroups() {
        if (listView == null) {
            return;
        }
        for (int i = 0; i < groups.size(); i++) {
            // Only groups not yet open are expanded, with the height recomputed after each; a
            // group flagged collapsed is never closed here, so one the user opened stays open.
            if (groups.get(i).isExpanded() && !listView.isGroupExpanded(i)) {
                listView.expandGroup(i);
                AppUtils.setExpandableListViewHeight(listView, -1);
            }
        }
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return groups.get(groupPosition).getItems().size();
    }

    @Override
    public T getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).getItems().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ViewDataBinding binding = bindingOf(convertView, parent, R.layout.simple_expandable_group_layout);
        // executePendingBindings applies the title right away, so a reused row never shows the
        // previous group's title for a frame.
        binding.setVariable(BR.title, getGroup(groupPosition).getTitle());
        binding.executePendingBindings();
        return binding.getRoot();
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ViewDataBinding binding = bindingOf(convertView, parent, R.layout.simple_expand_child_check_layout);
        binding.setVariable(BR.viewModel, getChild(groupPosition, childPosition));
        // The tick comes from the group state; a tap on child 2 flips it through toggle, and the
        // refresh redraws it from isSelected(2).
        binding.setVariable(BR.checked, getGroup(groupPosition).isSelected(childPosition));
        binding.executePendingBindings();
        return binding.getRoot();
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // True so child taps reach the listener set in attachTo.
        return true;
    }

    private static ViewDataBinding bindingOf(View convertView, ViewGroup parent, int layoutId) {
        ViewDataBinding binding = convertView == null ? null : DataBindingUtil.getBinding(convertView);
        if (binding == null) {
            // Not attached to the parent, because the list adds the returned root itself.
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
        }
        return binding;
    }
}
