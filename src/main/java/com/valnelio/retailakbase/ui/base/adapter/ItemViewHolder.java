/*
 * Wraps one inflated data-binding row for the list adapters. create inflates the layout whose id
 * the adapter passes as the view type. bind sets the row's model as the viewModel variable and
 * applies it at once, then wires clicks. One click listener is shared by the row and by each
 * clickable child that has an id and no listener yet, and it reports the clicked view together
 * with the holder's position at the moment of the click.
 */
package com.valnelio.retailakbase.ui.base.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valnelio.retailakbase.BR;
import com.valnelio.retailakbase.listener.ViewEventListener;

/**
 * Holder shared by ItemAdapter and PagedItemAdapter. Clicks on the row and on its clickable
 * child views with an id go to the listener's bindView with the clicked view and the row
 * position.
 */
public class ItemViewHolder extends RecyclerView.ViewHolder {

    /**
     * Kept so that bind can set variables on the same binding each time the holder is reused for
     * another row.
     */
    private final ViewDataBinding binding;

    private ItemViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    static ItemViewHolder create(ViewGroup parent, int layoutId) {
        // attachToParent is false because RecyclerView adds the row itself; the parent is passed
        // only so the row's layout params are resolved against it.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
        return new ItemViewHolder(binding);
    }

    void bind(BaseItemViewModel item, ViewEventListener listener) {
        binding.setVariable(BR.viewModel, item);
        // Applies the new model now rather than on the next frame, so a recycled row never draws
        // the previous item's values.
        binding.executePendingBindings();
        if (listener != null) {
            View.OnClickListener clickListener = v -> {
                // Read at click time, not at bind time, so inserts and removals made after binding
                // still report the current index; NO_POSITION means the row is leaving or the
                // adapter is recalculating, and the click is dropped.
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    listener.bindView(v, position);
                }
            };
            // Views that the row binding already gave a click listener keep it.
            if (!itemView.hasOnClickListeners()) {
                // On a rebind, the listener set by an earlier bind is kept; this works because it
                // reads the position at click time.
                itemView.setOnClickListener(clickListener);
            }
            attachChildClicks(itemView, clickListener);
        }
    }

    private static void attachChildClicks(View view, View.OnClickListener clickListener) {
        // Nested lists and adapter views handle their own children's clicks, so the walk stops at
        // them.
        if (!(view instanceof ViewGroup) || view instanceof RecyclerView || view instanceof AdapterView) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // Only children with an id are wired, and text fields and children that already have a
            // listener keep their own behaviour.
            if (child.isClickable() && child.getId() != View.NO_ID && !(child instanceof EditText)
                    && !child.hasOnClickListeners()) {
                child.setOnClickListener(clickListener);
            }
            // Recurses even under children that were not wired, so clickable views deeper in the
            // tree are still reached.
            attachChildClicks(child, clickListener);
        }
    }
}
