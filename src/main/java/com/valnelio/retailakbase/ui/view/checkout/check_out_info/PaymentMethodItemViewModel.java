/*
 * Wraps one PaymentMethodView as a row in the payment list. The display name and the cash flag are
 * fixed at construction and exposed as observable fields for the row layout. The checkout view
 * model toggles isSelected as the user picks another method and unwraps the method through
 * getPaymentMethod.
 */
package com.valnelio.retailakbase.ui.view.checkout.check_out_info;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.valnelio.retailakbase.R;
import com.valnelio.retailakbase.data.model.payment.PaymentMethod;
import com.valnelio.retailakbase.data.model.payment.PaymentMethodView;
import com.valnelio.retailakbase.binding.AppUtils;
import com.valnelio.retailakbase.appconfig.ThemeColors;
import com.valnelio.retailakbase.ui.base.adapter.BaseItemViewModel;

public class PaymentMethodItemViewModel extends BaseItemViewModel {
    public ObservableInt imageResource = new ObservableInt(0);
    public ObservableField<String> methodName = new ObservableField<>("");
    public ObservableBoolean isSelected = new ObservableBoolean(false);
    public ObservableBoolean isCash = new ObservableBoolean(false);
    private final PaymentMethodView paymentMethodView;

    public PaymentMethodItemViewModel(PaymentMethodView paymentMethodView, boolean isSelected, ThemeColors themeColors) {
        super(themeColors);
        this.paymentMethodView = paymentMethodView;
        // A null or empty name falls back to the view's name resource.
        methodName.set(AppUtils.isEmptyOrNullString(paymentMethodView.getName()) ? AppUtils.getFormattedStringRes(paymentMethodView.getNameResource()) : paymentMethodView.getName());
        this.isSelected.set(isSelected);
        // Cash is inferred from the icon, so it holds only when the caller gives cash methods the
        // ic_cash drawable.
        isCash.set(paymentMethodView.getImageResource() == R.drawable.ic_cash);
    }

    @Override
    public int getLayoutId() {
        return R.layout.payment_method_item_layout;
    }

    public PaymentMethod getPaymentMethod() {
        return paymentMethodView.getPaymentMethod();
    }
}
