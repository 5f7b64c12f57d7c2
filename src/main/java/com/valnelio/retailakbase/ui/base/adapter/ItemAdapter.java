package com.valnelio.retailakbase.ui.base.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valnelio.retailakbase.listener.ViewEventListener;

import java.util.List;

/**
 * Shows a list the caller owns; the caller notifies after changing it. Each row is inflated from
 * its model's layout id. A null listener leaves the rows without click handling.
 */
public class ItemAdapter<T extends BaseItemViewModel> extends RecyclerView.Adapter<ItemViewHolder> {

    private final List<T> items;
    private final ViewEventListener listener;

    public ItemAdapter(List<T> items, ViewEventListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getLayoutId();
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ItemViewHolder.create(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        holder.bind(items.get(position), listener);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
