package com.google.android.gms.auth.api.signin;

/** Stand-in for Google Play services (play-services-auth): the signed-in account. */
public class GoogleSignInAccount {
    private final String idToken;

    GoogleSignInAccount(String idToken) {
        this.idToken = idToken;
    }

    public String getIdToken() {
        return idToken;
    }
}
