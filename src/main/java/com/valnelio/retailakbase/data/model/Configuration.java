package com.valnelio.retailakbase.data.model;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.valnelio.retailakbase.data.model.payment.PaymentMethod;

import java.util.ArrayList;
import java.util.List;

/**
 * The shop's configuration: its payment methods and notes.
 */
public class Configuration {
    private ArrayList<PaymentMethod> paymentMethods;
    private List<ConfigNote> notes;

    /**
     * Reads the legacy server's configuration object, which has the same shape.
     */
    public Configuration(JsonObject jsonObject) {
        Configuration configuration = new Gson().fromJson(jsonObject, Configuration.class);
        this.paymentMethods = configuration.paymentMethods;
        this.notes = configuration.notes;
    }

    public ArrayList<PaymentMethod> getPaymentMethods() {
        return paymentMethods;
    }

    public List<ConfigNote> getNotes() {
        return notes;
    }
}
