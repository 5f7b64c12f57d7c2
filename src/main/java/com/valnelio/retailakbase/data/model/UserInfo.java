/*
 * Each of the four constructors fills a different set of fields, and there are no getters.
 * lastName is set only by the five-argument constructor and middleName only by the eight-argument
 * one. setAddressFields adds an address after construction.
 */
package com.valnelio.retailakbase.data.model;

import java.util.Map;

/**
 * What the app sends to sign in, sign up or update the profile. Fields left null are not sent.
 */
public class UserInfo {
    private String email;
    private String password;
    private String name;
    private String middleName;
    private String lastName;
    private String phoneNumber;
    private String dateOfBirth;
    private Integer countryCodeId;
    private Map<String, String> attributes;
    private Address address;

    /**
     * Sets only the e-mail and password.
     */
    public UserInfo(String email, String password) {
        this.email = email;
        this.password = password;
    }

    /**
     * countryCodeId is an Integer, so null is accepted.
     */
    public UserInfo(String email, String name, String phoneNumber, Integer countryCodeId) {
        this.email = email;
        this.name = name;
        this.phoneNumber = phoneNumber;
        this.countryCodeId = countryCodeId;
    }

    /**
     * Sets lastName, unlike the eight-argument constructor, which sets middleName instead.
     */
    public UserInfo(String email, String name, String lastName, String phoneNumber, Map<String, String> attributes) {
        this.email = email;
        this.name = name;
        this.lastName = lastName;
        this.phoneNumber = phoneNumber;
        this.attributes = attributes;
    }

    /**
     * The parameter order is not the field order: password comes sixth, after dateOfBirth. Most
     * parameters are Strings, so swapping two still compiles.
     */
    public UserInfo(String email, String name, String middleName, String phoneNumber, String dateOfBirth,
                    String password, Integer countryCodeId, Map<String, String> attributes) {
        this.email = email;
        this.name = name;
        this.middleName = middleName;
        this.phoneNumber = phoneNumber;
        this.dateOfBirth = dateOfBirth;
        this.password = password;
        this.countryCodeId = countryCodeId;
        this.attributes = attributes;
    }

    /**
     * Replaces any earlier address, and null clears it.
     */
    public void setAddressFields(Address address) {
        this.address = address;
    }
}
