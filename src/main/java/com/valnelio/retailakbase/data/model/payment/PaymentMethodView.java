/*
 * Pairs a payment method with its icon for a selection list, either wrapping a method from the
 * server or building one from a string resource and a key.
 */
package com.valnelio.retailakbase.data.model.payment;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.valnelio.retailakbase.binding.AppUtils;

import app.strings.StringDecryptor;

public class PaymentMethodView {

    @DrawableRes
    private int imageResource;

    private PaymentMethod paymentMethod;

    @StringRes
    private int nameResource;

    public PaymentMethodView(PaymentMethod paymentMethod, int imageResource) {
        this.paymentMethod = paymentMethod;
        this.imageResource = imageResource;
    }

    public int getImageResource() {
        return imageResource;
    }

    public String getName() {
        // Falls back to a stored constant only when the view was built with a null method.
        return paymentMethod != null ? paymentMethod.getName() : StringDecryptor.decrypt(-43538391234728L);
    }

    public int getNameResource() {
        return nameResource;
    }

    public PaymentMethod getPaymentMethod() {
        return paymentMethod;
    }

    public PaymentMethodView(int nameResource, String key, int imageResource) {
        this.nameResource = nameResource;
        this.imageResource = imageResource;
        // The name is the formatted resource text, and the new method's id stays 0 because this
        // constructor takes no id.
        this.paymentMethod = new PaymentMethod(key, AppUtils.getFormattedStringRes(nameResource));
    }
}
