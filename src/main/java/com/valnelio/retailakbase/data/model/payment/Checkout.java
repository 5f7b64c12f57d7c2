package com.valnelio.retailakbase.data.model.payment;

import java.io.Serializable;

/**
 * The order the app sends to check out. Each screen fills the fields it has; fields left null are
 * not sent.
 */
public class Checkout implements Serializable {
    protected Integer customerId;
    protected Integer addressId;
    protected Integer branchId;
    protected Integer timeSectionId;
    protected String paymentMethod;
    protected String promoCode;
    protected String deliveryTime;
    protected String scheduleDate;
    protected String notes;
    protected String dronePoint;
    protected String name;
    protected String email;
    protected String mobile;

    protected Checkout() {
    }

    /**
     * Delivery to a saved address with a time section (check-out info screen).
     */
    public Checkout(int timeSectionId, Integer addressId, String paymentMethod, String mobile, String email,
                    String name, String scheduleDate) {
        this.timeSectionId = timeSectionId;
        this.addressId = addressId;
        this.paymentMethod = paymentMethod;
        this.mobile = mobile;
        this.email = email;
        this.name = name;
        this.scheduleDate = scheduleDate;
    }

    /**
     * Express pickup from a branch (order summary screen).
     */
    public Checkout(String scheduleDate, Integer branchId, String paymentMethod, String promoCode,
                    String deliveryTime, String notes) {
        this.scheduleDate = scheduleDate;
        this.branchId = branchId;
        this.paymentMethod = paymentMethod;
        this.promoCode = promoCode;
        this.deliveryTime = deliveryTime;
        this.notes = notes;
    }

    /**
     * Delivery to a saved address (order summary screen).
     */
    public Checkout(Integer customerId, int addressId, String paymentMethod, String promoCode,
                    String deliveryTime, String notes, String dronePoint) {
        this.customerId = customerId;
        this.addressId = addressId;
        this.paymentMethod = paymentMethod;
        this.promoCode = promoCode;
        this.deliveryTime = deliveryTime;
        this.notes = notes;
        this.dronePoint = dronePoint;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }
}
