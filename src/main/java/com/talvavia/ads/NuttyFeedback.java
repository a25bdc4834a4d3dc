package com.talvavia.ads;

import android.app.Activity;

/**
 * The feedback helper: one instance, which keeps the game's activity.
 */
public class NuttyFeedback
{
    /**
     * Created when the class loads, so getInstance never returns null.
     */
    private static final NuttyFeedback instance = new NuttyFeedback();

    public Activity activity;

    public static NuttyFeedback getInstance() {
        return instance;
    }

    public void initialize(Activity act) {
        activity = act;
    }
}
