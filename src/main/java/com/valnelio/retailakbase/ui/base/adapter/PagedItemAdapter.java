/*
 * Shows a paged list of row view models, and each row picks its own layout. The layout id doubles
 * as the view type, so onCreateViewHolder inflates exactly the layout the model asks for.
 * onBindViewHolder hands the model and the shared listener to ItemViewHolder. Updates to the paged
 * list are diffed with the callback passed to super.
 */
package com.valnelio.retailakbase.ui.base.adapter;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;

import com.valnelio.retailakbase.listener.ViewEventListener;

import java.util.Objects;

/**
 * Paged version of ItemAdapter, fed through submitList. The paged lists are built without
 * placeholders, so every bound position holds a model.
 */
public class PagedItemAdapter<T extends BaseItemViewModel> extends PagedListAdapter<T, ItemViewHolder> {

    private final ViewEventListener listener;

    public PagedItemAdapter(ViewEventListener listener) {
        super(new DiffUtil.ItemCallback<T>() {
            @Override
            public boolean areItemsTheSame(@NonNull T oldItem, @NonNull T newItem) {
                // Identity is judged by hashCode alone, so two models with equal hash codes count
                // as the same row and are updated in place rather than removed and inserted.
                return oldItem.hashCode() == newItem.hashCode();
            }

            @SuppressLint("DiffUtilEquals")
            @Override
            public boolean areContentsTheSame(@NonNull T oldItem, @NonNull T newItem) {
                // When this returns false for a row judged the same, that row is rebound;
                // Objects.equals also handles nulls.
                return Objects.equals(oldItem, newItem);
            }
        });
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Using the layout id as the view type means that rows with the same layout share recycled
        // holders.
        return getItem(position).getLayoutId();
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is the layout id returned by getItemViewType, so it can be inflated directly.
        return ItemViewHolder.create(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        holder.bind(getItem(position), listener);
    }
}
