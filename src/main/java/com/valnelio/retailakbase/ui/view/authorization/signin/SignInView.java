/*
 * Screen operations that SignInViewModel calls: start and sign out of Google sign-in, and give an
 * Activity for the Facebook login.
 */
package com.valnelio.retailakbase.ui.view.authorization.signin;

import android.app.Activity;

public interface SignInView {

    void startGoogleSignIn();

    void signOutGoogle();

    Activity getHostActivity();

}
