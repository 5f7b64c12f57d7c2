/*
 * Lets code that holds only this interface reach the host's support FragmentManager.
 */
package com.valnelio.retailakbase.ui.view.authorization;

import androidx.fragment.app.FragmentManager;

public interface AuthorizationView {
    FragmentManager getSupportFragmentManager();
}
