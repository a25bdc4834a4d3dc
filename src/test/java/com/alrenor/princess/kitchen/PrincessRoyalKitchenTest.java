/*
 * Drives the game's main activity through Robolectric lifecycles to check what its start wires up,
 * how back behaves, and how activity results are routed. The tests lean on the stubs: the
 * Cocos2d-x activity shows a GLSurfaceView, and the games helper opens its sign-in screen for
 * result on start. Chartboost calls are seen only through the log lines tagged "Chartboost".
 */
package com.alrenor.princess.kitchen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.opengl.GLSurfaceView;

import com.alrenor.AdNetworks.AdsHandler;
import com.google.example.games.basegameutils.GameHelper;
import com.seventyfour.GoogleBilling;
import com.talvavia.ads.NuttyFeedback;
import com.wenbin.ChartboostX.ChartboostXBridge;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PrincessRoyalKitchenTest {

    @Test
    public void startSetsUpTheGameAndPassesItsLifecycleToChartboost() {
        // setup() runs create, start, resume and the steps that make the activity visible. The
        // pause call is added so that the log also holds the pause line.
        ActivityController<PrincessRoyalKitchen> controller = Robolectric.buildActivity(PrincessRoyalKitchen.class).setup();
        PrincessRoyalKitchen game = controller.get();
        controller.pause();

        assertTrue(shadowOf(game).getContentView() instanceof GLSurfaceView);
        // The games helper's start opened this sign-in screen for result during setup.
        IntentForResult signIn = shadowOf(game).getNextStartedActivityForResult();
        assertEquals(GameHelper.ACTION_SIGN_IN, signIn.intent.getAction());
        assertEquals(GameHelper.RC_SIGN_IN, signIn.requestCode);
        assertNotNull(GoogleBilling.mHelper);
        assertSame(game, ChartboostXBridge.activity);
        assertSame(game, AdsHandler.activity);
        assertSame(game, NuttyFeedback.getInstance().activity);
        List<String> logged = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Chartboost")) {
            logged.add(item.msg);
        }
        // One line per lifecycle call, in call order, and nothing else under the tag.
        assertEquals(List.of("On Start", "On Resume", "On Pause"), logged);
    }

    @Test
    public void backWithNoAdShownFinishesTheGame() {
        PrincessRoyalKitchen game = Robolectric.buildActivity(PrincessRoyalKitchen.class).setup().get();
        // With no ad shown to close, back must fall through and finish the activity.
        game.onBackPressed();
        assertTrue(game.isFinishing());
    }

    @Test
    public void resultsGoToBillingFirstAndOnlyThenToTheGamesHelper() {
        PrincessRoyalKitchen game = Robolectric.buildActivity(PrincessRoyalKitchen.class).setup().get();
        Intent account = new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, "player@example.com");

        // With the billing helper null, the result must not reach the games helper, so the player
        // stays signed out even though the result is a valid sign-in.
        GoogleBilling.mHelper = null;
        // Answers the sign-in screen opened during setup, using that screen's own request code.
        shadowOf(game).receiveResult(shadowOf(game).getNextStartedActivityForResult().intent, Activity.RESULT_OK, account);
        assertFalse(game.getGameHelper().isSignedIn());

        // A billing helper that claims no result lets the next result pass on to the games helper,
        // which signs in the named account.
        GoogleBilling.setup(game, null);
        game.getGameHelper().beginUserInitiatedSignIn();
        shadowOf(game).receiveResult(shadowOf(game).getNextStartedActivityForResult().intent, Activity.RESULT_OK, account);
        assertTrue(game.getGameHelper().isSignedIn());
    }
}
