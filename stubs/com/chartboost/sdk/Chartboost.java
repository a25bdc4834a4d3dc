package com.chartboost.sdk;

import android.app.Activity;

/**
 * Stand-in for the Chartboost ad service: it shows no ad, so back never closes one.
 */
public class Chartboost {

    public static void onCreate(Activity activity) {}

    public static void onStart(Activity activity) {}

    public static void onResume(Activity activity) {}

    public static void onPause(Activity activity) {}

    public static void onStop(Activity activity) {}

    public static void onDestroy(Activity activity) {}

    /**
     * Always false here; real Chartboost returns true after it closes a shown ad.
     */
    public static boolean onBackPressed() {
        return false;
    }
}
