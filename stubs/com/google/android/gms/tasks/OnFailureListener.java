package com.google.android.gms.tasks;

/** Stand-in for Google Play services (play-services-tasks). */
public interface OnFailureListener {
    void onFailure(Exception e);
}
