/*
 * Holds the scroll container, curve view and RecyclerView of the curved slider layout, plus one
 * bindable adapter. The layout binds it to the list.
 */
package com.valnelio.retailakbase.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valnelio.retailakbase.ui.base.adapter.ItemAdapter;
import com.valnelio.retailakbase.ui.base.banner.BannerItemViewModel;

/**
 * Base of slider_view_curved_layout: a horizontal list of banners over a curved background.
 */
public abstract class HorizontalListBindingBase extends ViewDataBinding {
    @NonNull
    public final HorizontalScrollView horizontalScrollView;
    /**
     * A plain View, kept as a final reference like the other two views.
     */
    @NonNull
    public final View curveView;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Typed to BannerItemViewModel, so the list can only be fed banner item models. Null until
     * bound.
     */
    @Bindable
    protected ItemAdapter<BannerItemViewModel> adapter;

    /**
     * _localFieldCount goes unchanged to ViewDataBinding; the three inflated views are stored once
     * in final fields.
     */
    protected HorizontalListBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            HorizontalScrollView horizontalScrollView, View curveView, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.horizontalScrollView = horizontalScrollView;
        this.curveView = curveView;
        this.recyclerView = recyclerView;
    }
}
