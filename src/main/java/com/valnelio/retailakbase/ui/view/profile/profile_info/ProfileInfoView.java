/*
 * Declares the two focus callbacks that the profile view model invokes on whichever activity or
 * fragment hosts it.
 */
package com.valnelio.retailakbase.ui.view.profile.profile_info;

public interface ProfileInfoView {
    void focusNameField();

    void clearInputFocus();

}
