/*
 * Lets code that holds only this interface reach the host's support FragmentManager.
 */
package com.valnelio.retailakbase.ui.view.intro;

import androidx.fragment.app.FragmentManager;

public interface IntroNavigator {
    FragmentManager getSupportFragmentManager();
}
