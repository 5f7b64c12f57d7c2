package com.valnelio.retailakbase.data.remote;

/**
 * Tells a failure with no server reply (no connection, timeout) from the others.
 */
public final class NetworkErrorCheck {
    public static final int NETWORK_ERROR = 0;
    public static final int UNKNOWN_ERROR = -1;

    private NetworkErrorCheck() {
    }

    public static boolean isNetworkError(int code) {
        return code == NETWORK_ERROR;
    }
}
