/*
 * Holds the new and old password, set only by the constructor, with no getters.
 */
package com.valnelio.retailakbase.data.model;

/**
 * The change-password request.
 */
public class ChangePassword {
    private String newPassword;
    private String oldPassword;

    public ChangePassword(String newPassword, String oldPassword) {
        this.newPassword = newPassword;
        this.oldPassword = oldPassword;
    }
}
