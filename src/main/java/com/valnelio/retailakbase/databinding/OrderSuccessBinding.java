/*
 * Abstract data binding base for the order success screen, holding six final view references and
 * the bound OrderSuccessViewModel. A subclass passes the views in and implements setViewModel.
 */
package com.valnelio.retailakbase.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valnelio.retailakbase.ui.base.buttons.LoadingButton;
import com.valnelio.retailakbase.ui.view.checkout.order_success.OrderSuccessViewModel;

/**
 * Base of the order_success_layout binding, named by OrderSuccessActivity and OrderSuccessFragment.
 * linkText opens the order's details.
 */
public abstract class OrderSuccessBinding extends ViewDataBinding {
    @NonNull
    public final ImageView successImage;
    @NonNull
    public final TextView pointsText;
    @NonNull
    public final TextView linkText;
    @NonNull
    public final LoadingButton continueButton;
    @NonNull
    public final RecyclerView sectionsList;
    @NonNull
    public final ProgressBar loadingProgress;

    @Bindable
    protected OrderSuccessViewModel mViewModel;

    /**
     * The views are positional, and pointsText and linkText are adjacent TextViews. Swapping them
     * would compile, yet each field would then hold the other's view.
     */
    protected OrderSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView successImage, TextView pointsText, TextView linkText,
            LoadingButton continueButton, RecyclerView sectionsList, ProgressBar loadingProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.successImage = successImage;
        this.pointsText = pointsText;
        this.linkText = linkText;
        this.continueButton = continueButton;
        this.sectionsList = sectionsList;
        this.loadingProgress = loadingProgress;
    }

    /**
     * Null is allowed, as the annotation states; what a new model triggers is left to the
     * subclass.
     */
    public abstract void setViewModel(@Nullable OrderSuccessViewModel viewModel);
}
