package com.seventyfour;

import android.app.Activity;
import android.content.Intent;
import android.opengl.GLSurfaceView;

/**
 * Stand-in for the Google billing service. No purchase flow runs here, so the game stays unpaid
 * and its helper claims no activity result.
 */
public class GoogleBilling {

    public static IabHelper mHelper;

    public static void setup(Activity activity, GLSurfaceView view) {
        mHelper = new IabHelper();
    }

    /** Stand-in for the in-app billing helper. */
    public static class IabHelper {

        public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
            // Always false; the real IabHelper claims results of its own purchase request.
            return false;
        }
    }
}
