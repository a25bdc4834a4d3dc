/*
 * Signs in only by answering the sign-in screen with an account name; the real helper connects a
 * Play services client instead.
 */
package com.google.example.games.basegameutils;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

import java.io.IOException;
import java.util.UUID;

/**
 * Stand-in for the Google Play games sign-in helper. Sign-in starts a sign-in screen for result;
 * the result that comes back signs in the account it names, or fails.
 */
public class GameHelper {

    public interface GameHelperListener {
        void onSignInFailed();

        void onSignInSucceeded();
    }

    public static final String ACTION_SIGN_IN = "com.google.android.gms.games.SIGN_IN";
    public static final int RC_SIGN_IN = 9001;

    private final Activity mActivity;
    private final GameHelperListener mListener;
    private int mMaxAutoSignInAttempts = 3;
    private int mAutoSignInAttempts;
    private String mUserId;
    private String mToken;
    private GoogleApiClient mApiClient;

    public GameHelper(Activity activity, GameHelperListener listener) {
        mActivity = activity;
        mListener = listener;
    }

    public void setMaxAutoSignInAttempts(int max) {
        mMaxAutoSignInAttempts = max;
    }

    public void onStart(Activity activity) {
        // Each start under the cap opens the sign-in screen at once, where the real helper first
        // tries a silent connection.
        if (!isSignedIn() && mAutoSignInAttempts < mMaxAutoSignInAttempts) {
            mAutoSignInAttempts++;
            beginUserInitiatedSignIn();
        }
    }

    public void beginUserInitiatedSignIn() {
        mActivity.startActivityForResult(new Intent(ACTION_SIGN_IN), RC_SIGN_IN);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != RC_SIGN_IN) {
            return;
        }
        String account = data == null ? null : data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
        if (resultCode == Activity.RESULT_OK && account != null) {
            mUserId = account;
            mToken = UUID.randomUUID().toString();
            mApiClient = new GoogleApiClient();
            mListener.onSignInSucceeded();
        } else {
            mListener.onSignInFailed();
        }
    }

    public void signOut() {
        mUserId = null;
        mToken = null;
        mApiClient = null;
    }

    public boolean isSignedIn() {
        return mUserId != null;
    }

    public String getUserID() {
        return mUserId;
    }

    public String fetchToken(String userId) throws IOException {
        if (!isSignedIn() || !mUserId.equals(userId)) {
            throw new IOException("No token for " + userId);
        }
        return mToken;
    }

    public GoogleApiClient getApiClient() {
        return mApiClient;
    }

    public void onStop() {
        // Nothing is connected, so nothing is released.
    }
}
