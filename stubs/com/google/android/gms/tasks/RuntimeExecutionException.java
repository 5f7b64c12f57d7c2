package com.google.android.gms.tasks;

/** Stand-in for Google Play services (play-services-tasks): thrown by getResult() of a failed task. */
public class RuntimeExecutionException extends RuntimeException {
    public RuntimeExecutionException(Throwable cause) {
        super(cause);
    }
}
