/*
 * Room stores it in the users table keyed by id, and attributes needs a Room type converter.
 * equals and hashCode cover all nine fields, including accessToken and attributes. A refreshed
 * token alone therefore makes two copies unequal. attributes compares through ArrayList.equals,
 * which relies on CustomAttribute.equals.
 */
package com.valnelio.retailakbase.data.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.valnelio.retailakbase.data.model.view_attributes.CustomAttribute;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;

/**
 * The signed-in (or guest) user with the session's access token. Two users are equal when every
 * field is equal, so a server copy that did not change is recognised as such.
 */
@Entity(tableName = "users")
public class User implements Serializable {
    @PrimaryKey
    public int id;
    public String name;
    public String lastName;
    public String email;
    public String phoneNumber;
    public String dateOfBirth;
    public Integer countryCodeId;
    public String accessToken;
    public ArrayList<CustomAttribute> attributes;

    public String getName() {
        return name;
    }

    /**
     * The setters change fields that equals and hashCode use.
     */
    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    /**
     * instanceof also accepts subclasses. Objects.equals treats two nulls as equal. For example,
     * two users alike in every field but with accessToken "a" and "b" are not equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof User)) return false;
        User user = (User) obj;
        return id == user.id && Objects.equals(name, user.name) && Objects.equals(lastName, user.lastName)
                && Objects.equals(email, user.email) && Objects.equals(phoneNumber, user.phoneNumber)
                && Objects.equals(dateOfBirth, user.dateOfBirth) && Objects.equals(countryCodeId, user.countryCodeId)
                && Objects.equals(accessToken, user.accessToken) && Objects.equals(attributes, user.attributes);
    }

    /**
     * Hashes the same nine fields as equals, so equal users get equal hashes. A User changed after
     * it went into a HashSet, or became a HashMap key, can no longer be found there.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, name, lastName, email, phoneNumber, dateOfBirth, countryCodeId, accessToken, attributes);
    }
}
