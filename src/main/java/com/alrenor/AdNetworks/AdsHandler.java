package com.alrenor.AdNetworks;

import android.app.Activity;

/**
 * Keeps the game's activity for the ad calls that the game makes.
 */
public class AdsHandler
{
    public static Activity activity;

    /**
     * Holds one activity at a time, and each later call replaces it.
     */
    public static void setup(Activity act) {
        activity = act;
    }
}
