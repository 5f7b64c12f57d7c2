/*
 * Extends Checkout with a user id, a country code id, split first and last names and a free-text
 * address. Each constructor writes straight into the inherited protected fields. Gson writes
 * superclass fields as well, and by default it drops nulls, so whatever a constructor leaves unset
 * is not sent.
 */
package com.valnelio.retailakbase.data.model.payment;

/**
 * A checkout with the contact details typed on the contact-info screen: a guest picking up from a
 * branch, or a user ordering to an address.
 */
public class CheckoutGuest extends Checkout {
    private Integer userId;
    private Integer countryCodeId;
    private String firstName;
    private String lastName;
    private String address;

    /**
     * Branch pickup. It sets branchId but not addressId, userId, address or countryCodeId, so
     * those stay null.
     */
    public CheckoutGuest(String scheduleDate, Integer branchId, String paymentMethod, String firstName,
                         String lastName, String notes, String email, String name, String mobile) {
        this.scheduleDate = scheduleDate;
        this.branchId = branchId;
        this.paymentMethod = paymentMethod;
        this.firstName = firstName;
        this.lastName = lastName;
        this.notes = notes;
        this.email = email;
        this.name = name;
        this.mobile = mobile;
    }

    /**
     * Address delivery. userId is a primitive int, so it is always set and sent, even when it is
     * 0.
     */
    public CheckoutGuest(Integer addressId, int userId, String paymentMethod, String firstName, String lastName,
                         String notes, String address, String email, String name, String mobile,
                         Integer countryCodeId) {
        this.addressId = addressId;
        this.userId = userId;
        this.paymentMethod = paymentMethod;
        this.firstName = firstName;
        this.lastName = lastName;
        this.notes = notes;
        this.address = address;
        this.email = email;
        this.name = name;
        this.mobile = mobile;
        this.countryCodeId = countryCodeId;
    }
}
