package com.google.android.gms.common.api;

/** Stand-in for Google Play services (play-services-base). */
public class CommonStatusCodes {
    public static final int NETWORK_ERROR = 7;
    public static final int RESOLUTION_REQUIRED = 6;
}
