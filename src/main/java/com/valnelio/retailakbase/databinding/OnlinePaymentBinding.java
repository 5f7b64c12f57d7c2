package com.valnelio.retailakbase.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valnelio.retailakbase.ui.view.checkout.online_payment.OnlinePaymentViewModel;

/**
 * Base of the online_payment_layout binding, named by OnlinePaymentActivity and
 * OnlinePaymentFragment. viewModel is the web view, the name the screens hand to the view model.
 */
public abstract class OnlinePaymentBinding extends ViewDataBinding {
    @NonNull
    public final WebView viewModel;
    @NonNull
    public final ProgressBar loadingProgress;

    @Bindable
    protected OnlinePaymentViewModel mViewModel;

    protected OnlinePaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            WebView viewModel, ProgressBar loadingProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewModel = viewModel;
        this.loadingProgress = loadingProgress;
    }

    public abstract void setViewModel(@Nullable OnlinePaymentViewModel viewModel);
}
