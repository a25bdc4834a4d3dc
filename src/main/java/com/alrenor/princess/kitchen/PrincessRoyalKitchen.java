/*
 * Main game activity: it loads the native "game" library when the class loads, wires billing,
 * Chartboost, the ad handler and feedback into the Google Play games base activity, then forwards
 * lifecycle events. Each lifecycle method calls super first and then passes the same event to
 * Chartboost. Activity results go to the billing helper before the base class, and Chartboost gets
 * the first chance at the back button.
 */
package com.alrenor.princess.kitchen;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.chartboost.sdk.Chartboost;
import com.google.example.games.basegameutils.BaseGameActivity;
import com.alrenor.AdNetworks.AdsHandler;
import com.seventyfour.GoogleBilling;
import com.talvavia.ads.NuttyFeedback;
import com.wenbin.ChartboostX.ChartboostXBridge;

public class PrincessRoyalKitchen extends BaseGameActivity
{
	
    // Tell the system to load the library needed for native functions
	static
    {
        // The static block runs once when the class is loaded, before any activity instance
        // exists, so native methods are bound before onCreate.
        System.loadLibrary("game");
    }
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Runs before the setups below, which use the game helper and the inherited surface view
		// field.
		super.onCreate(savedInstanceState);
		
		// Limit automatic sign-in to a single attempt
		getGameHelper().setMaxAutoSignInAttempts(1);
		
		//Google in-app
        GoogleBilling.setup(this, mGLSurfaceView);
		
		// Init Chartboost Bridge
        ChartboostXBridge.initChartboostXBridge(this, "YOUR_CHARTBOOST_APP_ID", "YOUR_CHARTBOOST_APP_SIGNATURE");
        
        //Init Charboost
        Chartboost.onCreate(this);
        
        // Setup AdsHandler
        AdsHandler.setup(this);
        
        // init Nutty Feedback
        NuttyFeedback.getInstance().initialize(this);
	}
	
	@Override
	protected void onStart() {
        super.onStart();
        Log.v("Chartboost", "On Start");
        
        // Chartboost is told about each lifecycle step after the base activity has handled it,
        // matching the order used in every override here.
        Chartboost.onStart(this);
    }
    
    @Override
	protected void onPause() {
        super.onPause();
        Log.v("Chartboost", "On Pause");
        
        Chartboost.onPause(this);
    }
    
    @Override
	protected void onResume() {
        super.onResume(); 
        Log.v("Chartboost", "On Resume");
        
        Chartboost.onResume(this);
    }
    
    @Override
	protected void onStop() {
        super.onStop(); 
        Chartboost.onStop(this);
    }
    
    @Override
	protected void onDestroy() {
        super.onDestroy(); 
        Chartboost.onDestroy(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    	Log.d("GoogleBilling", "onActivityResult("+requestCode+","+resultCode+","+data);
		// When the billing helper exists it sees each result first; a result it declines goes on
		// to the base activity, and a purchase result is consumed there.
		if (GoogleBilling.mHelper != null && !GoogleBilling.mHelper.handleActivityResult(requestCode, resultCode, data)) {
			super.onActivityResult(requestCode, resultCode, data);
		} else {
			Log.d("GoogleBilling", "onActivityResult handled by IABUtil.");
		}
    }
    
	/**
	 * Sign-in outcomes need no reaction here; GameCenter checks the helper's signed-in state
	 * whenever it is asked.
	 */
	@Override
	public void onSignInFailed() {
		
	}

	@Override
	public void onSignInSucceeded() {
		
	}
	
	@Override
    public void onBackPressed() {
        // Chartboost.onBackPressed returns true when it handled the press itself, and only
        // otherwise does the activity take its normal back action.
        if(!Chartboost.onBackPressed())
            super.onBackPressed();
    }
	
}
