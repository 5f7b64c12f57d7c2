/*
 * A value object with no setters, so a changed contact means building a new one. Every field is
 * set once in the constructor, and the getters return the fields as given. Country holds one as
 * contactInfo, and both are Serializable.
 */
package com.valnelio.retailakbase.data.model;

import java.io.Serializable;

/**
 * How to reach the shop: social and web links, e-mail, address, phone and a short description.
 */
public class Contact implements Serializable {
    /**
     * The links are kept as plain text, and nothing here checks their format or rejects null.
     */
    private String whatsAppUrl;
    private String instagramUrl;
    private String facebookUrl;
    private String websiteUrl;
    private String privacyPolicyUrl;
    private String termsAndConditionsUrl;
    private String email;
    private String address;
    private String phone;
    private String description;

    /**
     * All ten parameters are Strings in a fixed order (WhatsApp, Instagram, Facebook, website,
     * privacy policy, terms, e-mail, address, phone, description), so swapping two still compiles
     * but puts a value in the wrong field.
     */
    public Contact(String whatsAppUrl, String instagramUrl, String facebookUrl, String websiteUrl,
                   String privacyPolicyUrl, String termsAndConditionsUrl, String email, String address,
                   String phone, String description) {
        this.whatsAppUrl = whatsAppUrl;
        this.instagramUrl = instagramUrl;
        this.facebookUrl = facebookUrl;
        this.websiteUrl = websiteUrl;
        this.privacyPolicyUrl = privacyPolicyUrl;
        this.termsAndConditionsUrl = termsAndConditionsUrl;
        this.email = email;
        this.address = address;
        this.phone = phone;
        this.description = description;
    }

    public String getWhatsAppUrl() {
        return whatsAppUrl;
    }

    public String getInstagramUrl() {
        return instagramUrl;
    }

    public String getFacebookUrl() {
        return facebookUrl;
    }

    public String getWebsiteUrl() {
        return websiteUrl;
    }

    public String getPrivacyPolicyUrl() {
        return privacyPolicyUrl;
    }

    public String getTermsAndConditionsUrl() {
        return termsAndConditionsUrl;
    }

    public String getEmail() {
        return email;
    }

    public String getAddress() {
        return address;
    }

    public String getPhone() {
        return phone;
    }

    public String getDescription() {
        return description;
    }
}
