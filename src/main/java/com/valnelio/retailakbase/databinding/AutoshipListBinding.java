/*
 * Holds the button, list and pull-to-refresh views of an autoship list layout as final references,
 * plus a bindable AutoshipsViewModel slot for a subclass to fill. The constructor only stores the
 * views it is given and reads no data.
 */
package com.valnelio.retailakbase.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valnelio.retailakbase.ui.view.autoship.autoship_list.AutoshipsViewModel;

public abstract class AutoshipListBinding extends ViewDataBinding {
	@NonNull
	public final Button actionButton;
	@NonNull
	public final RecyclerView recyclerView;
	@NonNull
	public final SwipeRefreshLayout swipeRefresh;

	@Bindable
	protected AutoshipsViewModel viewModel;

	protected AutoshipListBinding(Object _bindingComponent, View _root, int _localFieldCount, Button actionButton, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
		super(_bindingComponent, _root, _localFieldCount);
		this.actionButton = actionButton;
		this.recyclerView = recyclerView;
		this.swipeRefresh = swipeRefresh;
	}
}
