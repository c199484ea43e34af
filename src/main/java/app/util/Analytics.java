/*
 * Sends a named event with its parameter bundle to Firebase Analytics and keeps no state of its
 * own.
 */
package app.util;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Logs an analytics event through Firebase Analytics.
 */
public final class Analytics {
    private Analytics() {
    }

    public static void logEvent(Context context, String name, Bundle params) {
        // The instance is looked up on every call, so callers keep no reference.
        FirebaseAnalytics.getInstance(context).logEvent(name, params);
    }
}
