package com.google.android.play.core.tasks;

/** Stand-in for Google Play Core (in-app review). */
public interface OnFailureListener {
    void onFailure(Exception e);
}
