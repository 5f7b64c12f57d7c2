/*
 * Wraps android.util.Log in a lazily created singleton; callers reach it through getInstance().
 */
package com.valnelio.retailakbase.binding;

import android.util.Log;

public class AppLog {

    private static AppLog instance;

    private AppLog() {
    }

    /**
     * Creates the instance on first call and returns that same object afterward, with no
     * synchronization around the check.
     */
    public static AppLog getInstance() {
        if (instance == null) {
            instance = new AppLog();
        }
        return instance;
    }

    public void logInfo(String tag, Object message) {
        logInfoFlagged(tag, message, false);
    }
    public void logInfoFlagged(String tag, Object message, boolean flagMessage) {
        // Concatenating with "" turns any object, including null, into its string form, so a null
        // message logs as "null".
        Log.i(tag, "" + message);
    }
    public void logDebug(String tag, Object message) {
        logDebugFlagged(tag, message, false);
    }
    public void logDebugFlagged(String tag, Object message, boolean flagMessage) {
        // Debug messages are written at verbose priority.
        Log.v(tag, "" + message);
    }
}
