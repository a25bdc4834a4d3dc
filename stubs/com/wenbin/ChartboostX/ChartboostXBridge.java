package com.wenbin.ChartboostX;

import android.app.Activity;

/**
 * Stand-in for the bridge between the game's native code and Chartboost: it keeps the activity and
 * the app's Chartboost id and signature.
 */
public class ChartboostXBridge {

    public static Activity activity;
    public static String appId;
    public static String appSignature;

    public static void initChartboostXBridge(Activity act, String id, String signature) {
        activity = act;
        appId = id;
        appSignature = signature;
    }
}
