package com.facebook;

/** Stand-in for the Facebook SDK: the token a login gives. */
public final class AccessToken {
    private final String token;

    public AccessToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
