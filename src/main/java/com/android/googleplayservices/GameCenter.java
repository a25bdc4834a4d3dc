/*
 * Static bridge to Google Play Games that fetches the current game activity from
 * Cocos2dxActivity.me on every call and works through its game helper. Anything that opens
 * screens, shows dialogs or talks to the games API is posted to the UI thread with runOnUiThread.
 * Methods that post check sign-in before posting, and some check again inside the runnable,
 * because the state can change before it runs. Achievements are found by string resource name,
 * while scores and the leaderboard screen use the leaderboard_test_1 resource.
 */
package com.android.googleplayservices;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import com.google.android.gms.games.Games;
import com.google.example.games.basegameutils.BaseGameActivity;
import com.alrenor.princess.kitchen.R;

import java.io.IOException;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * Holds only static members and is never instantiated.
 */
public abstract class GameCenter {
    
    /**
     * Read on every call, so a recreated game is used; Cocos2dxActivity.me must be a
     * BaseGameActivity.
     */
    private static BaseGameActivity activity() {
        return (BaseGameActivity) Cocos2dxActivity.me;
    }
    // Request codes used when invoking sub-activities.
    private static final int REQUEST_ACHIEVEMENTS = 9003;
    /**
     * These codes come back to onActivityResult with the result of the achievements or leaderboard
     * screen.
     */
    private static final int REQUEST_LEADERBOARD = 9004;
    
    // Debug tag
    private static final String TAG = "Nutty.GameCenter";
    
    private static native void cloudDataReceived(int status, String json);
    
    public static void login( ) {
        // Intentionally empty, sign-in is started through signIn()
    }
    
    /**
     * The helper's user ID serves as the account whose token is fetched.
     */
    public static String getUserGPAuthToken() {
    	// Stays as the empty string if fetchToken throws IOException.
    	String token = "";
    	try {
			token = activity().getGameHelper().fetchToken(activity().getGameHelper().getUserID());
		} catch (IOException e) {
			e.printStackTrace();
		}
    	return token;
    }
    	
    /**
     * Returns the same user ID that getUserGPAuthToken passes to fetchToken.
     */
    public static String getUserEmailAddress() {
    	return activity().getGameHelper().getUserID();
    }
    
    // ==============================================================
    static public void signIn() {
        activity().runOnUiThread(new Runnable() {                 
            @Override
            public void run() {
            	// Checked on the UI thread, so a call made while already signed in does nothing.
            	if (!isSignedIn()) {
            		activity().getGameHelper().beginUserInitiatedSignIn();
            	}
            }
        });
    }
    
    static public void signOut() {
        
        activity().runOnUiThread(new Runnable() {                 
            @Override
            public void run() {
            	// Sign-out runs only if the player is signed in when the runnable executes.
            	if (isSignedIn()) {
            		activity().getGameHelper().signOut();
            	}
            }
        });
    }
    
    static public boolean isSignedIn() {
        // The null check lets this return false before the helper exists, instead of throwing.
        return activity().getGameHelper() != null && activity().getGameHelper().isSignedIn();
    }
    
    //====================== Achievements ====================================
    /** 
     * Show the achievements UI. Returns false without showing anything if the player is not signed in.
     **/ 
    static public boolean showAchievements() {
    
    	// The check before posting lets the caller learn at once; true means only that the screen
    	// request was posted.
    	if (!isSignedIn()) {        	
    		return false; 
    	}    	
        activity().runOnUiThread(new Runnable() {                 
            @Override
            public void run() {

                // The player may sign out between posting and running, so the state is checked
                // again and an alert is shown instead.
                if ( isSignedIn() ) {
                    activity().startActivityForResult(Games.Achievements.getAchievementsIntent(activity().getGameHelper().getApiClient()), REQUEST_ACHIEVEMENTS);
                }else {
                	String error_message = activity().getResources().getString(R.string.fail_show_achievements);
                	displayAlert(error_message);  
                }  
            }
        });
        return true;
    }  
    
    /** 
     * Unlock the achievement whose Google id is stored in the string resource named "achievementID".
     * Nothing is posted unless "percentComplete" is at least 100.
     **/ 
    static public void postAchievement(String achievementID, int percentComplete) {
        
        // Only full completion unlocks; for example 60 is dropped without any request, since
        // increments are not sent.
        if (isSignedIn() && percentComplete >= 100) { // This is for Google play, we don't support increments    	
        	// A name such as "ach_first" is resolved through getResourceId; if none exists the ID
        	// is 0, and getString then throws Resources.NotFoundException.
        	int rId = getResourceId(achievementID);
        	final String googleId = activity().getResources ().getString (rId);        
        	activity().runOnUiThread(new Runnable() {  

        		@Override
        		public void run() {
        			if ( isSignedIn() ) {
        				Games.Achievements.unlock(activity().getGameHelper().getApiClient(), googleId);
        			}else {        		
        				String error_message = activity().getResources().getString(R.string.fail_unlock_achievement);
        				// The {achievementID} placeholder in the message is replaced with the
        				// Google ID that failed.
        				error_message = error_message.replace("{achievementID}", googleId);
        				displayAlert(error_message);  
        				
        			}
        		}
        	});
        }
    }
    
    /**
     * Stub kept for a shared API; it only logs.
     */
    static public void clearAllAchievements () {
		Log.v( TAG, "clearAllAchievements is not available on this platform");
    }
    
    //====================== Leader boards ====================================
    static public boolean showScores() {
    	
    	if (!isSignedIn()) {        	
    		return false; 
    	}
    	// Read on the calling thread and captured as final for the runnable.
    	final String googleId = activity().getResources().getString(R.string.leaderboard_test_1);
        activity().runOnUiThread(new Runnable() {                 
            @Override
            public void run() {	          	
                activity().startActivityForResult(Games.Leaderboards.getLeaderboardIntent(activity().getGameHelper().getApiClient(), googleId), REQUEST_LEADERBOARD);
            }
        });
        return true;
    }
    
    static public void postScore(final String leaderboardID, final int score) {
        
        // When signed out, the score is dropped without any retry.
        if (isSignedIn()) {  
            
        	activity().runOnUiThread(new Runnable() {                 
                @Override
                public void run() {
                	// The score always goes to the leaderboard_test_1 resource.
                	final String googleId = activity().getResources().getString(R.string.leaderboard_test_1);
                	Games.Leaderboards.submitScore(activity().getGameHelper().getApiClient(), googleId, score);
                }
            });
        }
    }
    
    static public void clearAllScores ( ) {
		Log.v( TAG, "clearAllScores is not available on this platform");
    }
    

    public static void onStart()
    {
        // Passes the current activity so the helper can connect.
        activity().getGameHelper().onStart(activity());
    }

    public static void onStop() {
        // Unlike onStart, this tolerates a missing helper.
        if (activity().getGameHelper() != null) {
            activity().getGameHelper().onStop();
        }
    }
    
    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (activity().getGameHelper() != null) {
        	activity().getGameHelper().onActivityResult(requestCode, resultCode, data);
        }
    }
    
    private static int getResourceId (String id) {
		// getIdentifier returns 0 when no string has that name; the 0 is logged and still
		// returned.
		int rId = activity().getResources().getIdentifier(id, "string", activity().getPackageName() );
		if ( rId == 0 ) {
			Log.v (TAG, "Unable to find resource ID for string "+id);
		}
		return rId;
	}
    
    /**
     * Callers here invoke it from UI-thread runnables; the single OK button has a null listener,
     * so pressing it just dismisses the dialog.
     */
    public static void displayAlert(String message) {     
    	AlertDialog.Builder alert = new AlertDialog.Builder(activity());   	 
        alert.setMessage(message);     
        alert.setNeutralButton(activity().getResources().getString(android.R.string.ok), null);     
        alert.create().show();     
    }
    
    public static boolean isApplicationInstalled(String packageName) {
 
        PackageManager pm = activity().getPackageManager();
        boolean app_installed = false;
        try {
           // A found package returns info and sets true; a missing one throws
           // NameNotFoundException, which maps to false.
           pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
           app_installed = true;
        }
        catch (PackageManager.NameNotFoundException e) {
           app_installed = false;
        }
        return app_installed;
    }
    
    
}
