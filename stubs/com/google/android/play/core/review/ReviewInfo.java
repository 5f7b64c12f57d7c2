package com.google.android.play.core.review;

/** Stand-in for Google Play Core (in-app review). */
public final class ReviewInfo {
}
