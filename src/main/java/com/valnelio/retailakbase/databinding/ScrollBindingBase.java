/*
 * Declares the views of the stepper payment checkout that the binding exposes: the continue
 * LoadingButton and the RecyclerView of payment methods, both passed once to the constructor, plus
 * the bindable CheckoutViewModel. Being abstract, it is used through a subclass that supplies the
 * views and does the binding.
 */
package com.valnelio.retailakbase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valnelio.retailakbase.checkout.CheckoutViewModel;
import com.valnelio.retailakbase.ui.base.buttons.LoadingButton;

/**
 * Base of the stepper_payment_checkout_layout binding (ScrollLoadingBinding): the payment method
 * list and the continue button of the stepper checkout.
 */
public abstract class ScrollBindingBase extends ViewDataBinding {
    @NonNull
    public final LoadingButton loadingButton;
    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected CheckoutViewModel viewModel;

    /**
     * _localFieldCount is passed to ViewDataBinding as the number of observable slots the subclass
     * will register.
     */
    protected ScrollBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            LoadingButton loadingButton, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingButton = loadingButton;
        this.recyclerView = recyclerView;
    }
}
