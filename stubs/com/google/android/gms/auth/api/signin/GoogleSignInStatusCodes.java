package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.CommonStatusCodes;

/** Stand-in for Google Play services (play-services-auth). */
public final class GoogleSignInStatusCodes extends CommonStatusCodes {
    /**
     * This stub lacks SIGN_IN_CURRENTLY_IN_PROGRESS, which the real class defines.
     */
    public static final int SIGN_IN_FAILED = 12500;
    public static final int SIGN_IN_CANCELLED = 12501;
}
