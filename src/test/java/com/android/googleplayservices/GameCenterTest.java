/*
 * Tests the static GameCenter calls over the running game activity and its games helper: sign-in
 * and sign-out, recreation, achievements, leaderboards, player id and token, alerts and package
 * lookups. Each test starts from a freshly set-up activity whose automatic sign-in screen has
 * already been taken off the started list. nextStarted() then sees only what GameCenter itself
 * opens. Sign-in works by answering the sign-in screen with an account name, which the helper stub
 * accepts.
 */
package com.android.googleplayservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;

import com.alrenor.princess.kitchen.PrincessRoyalKitchen;
import com.alrenor.princess.kitchen.R;
import com.google.android.gms.games.Games;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class GameCenterTest {

    /**
     * Account name handed back by the sign-in screen; getUserEmailAddress must return it.
     */
    private static final String PLAYER = "player@example.com";

    private ActivityController<PrincessRoyalKitchen> controller;
    private PrincessRoyalKitchen game;

    @Before
    public void startSignedOut() {
        controller = Robolectric.buildActivity(PrincessRoyalKitchen.class).setup();
        game = controller.get();
        // Drops the automatic sign-in screen, which a start must open.
        assertNotNull(nextStarted());
    }

    private IntentForResult nextStarted() {
        // Pops the next activity started for result, or gives null when none is pending.
        return shadowOf(game).getNextStartedActivityForResult();
    }

    private void signIn() {
        // GameCenter.signIn must open the sign-in screen. Answering that screen OK with the
        // account name signs PLAYER in.
        GameCenter.signIn();
        shadowOf(game).receiveResult(nextStarted().intent, Activity.RESULT_OK,
                new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, PLAYER));
    }

    @Test
    public void signInRunsThroughTheSignInScreenAndSignOutEndsIt() {
        assertFalse(GameCenter.isSignedIn());
        // While signed out, both show calls return false and open nothing.
        assertFalse(GameCenter.showAchievements());
        assertFalse(GameCenter.showScores());
        assertNull(nextStarted());

        signIn();
        assertTrue(GameCenter.isSignedIn());
        GameCenter.signOut();
        assertFalse(GameCenter.isSignedIn());

        // After an explicit sign-out, stopping and restarting must not reopen the sign-in screen.
        controller.stop().restart();
        assertNull(nextStarted());
    }

    @Test
    public void aRecreatedGameIsTheOneThatIsUsed() {
        signIn();
        // Recreation builds a new activity and helper, and the old sign-in does not carry over, so
        // GameCenter must act on the new game.
        game = controller.recreate().get();
        // Drops the new instance's automatic sign-in screen.
        nextStarted();
        assertFalse(GameCenter.isSignedIn());
        signIn();
        assertTrue(GameCenter.showScores());
        // The leaderboard screen opens with request code 9004.
        assertEquals(9004, nextStarted().requestCode);
    }

    @Test
    public void achievementsUnlockByResourceNameAtOneHundredPercent() {
        signIn();
        // Below 100 percent nothing is unlocked, so the list shown is empty.
        GameCenter.postAchievement("achievement_test_1", 99);
        assertTrue(GameCenter.showAchievements());
        assertEquals(List.of(), nextStarted().intent.getStringArrayListExtra(Games.EXTRA_ACHIEVEMENTS));

        GameCenter.postAchievement("achievement_test_1", 100);
        assertTrue(GameCenter.showAchievements());
        // At 100 the name is looked up as a string resource, and its value, not the name, is
        // unlocked. The achievements screen opens with request code 9003.
        IntentForResult shown = nextStarted();
        assertEquals(9003, shown.requestCode);
        assertEquals(List.of(game.getString(R.string.achievement_test_1)),
                shown.intent.getStringArrayListExtra(Games.EXTRA_ACHIEVEMENTS));

        // An unknown name fails in the resource lookup.
        assertThrows(Resources.NotFoundException.class, () -> GameCenter.postAchievement("no_such_achievement", 100));
    }

    @Test
    public void everyScoreGoesToTheTestLeaderboardWhichShowsTheBest() {
        signIn();
        // Both level names post to the same test leaderboard, and the best score is kept, so 50
        // still wins over the later 20.
        GameCenter.postScore("level_1", 50);
        GameCenter.postScore("level_2", 20);

        assertTrue(GameCenter.showScores());
        IntentForResult shown = nextStarted();
        assertEquals(9004, shown.requestCode);
        assertEquals(game.getString(R.string.leaderboard_test_1), shown.intent.getStringExtra(Games.EXTRA_LEADERBOARD));
        assertEquals(50L, shown.intent.getLongExtra(Games.EXTRA_SCORE, 0));
    }

    @Test
    public void playerIdAndTokenComeFromTheSignedInPlayer() {
        // Before sign-in the token is an empty string rather than null.
        assertEquals("", GameCenter.getUserGPAuthToken());

        signIn();
        assertEquals(PLAYER, GameCenter.getUserEmailAddress());
        // The helper stub's token is a random UUID, so only non-emptiness is checked.
        assertFalse(GameCenter.getUserGPAuthToken().isEmpty());
    }

    @Test
    public void alertShowsTheTextAndInstalledAppsAreFound() {
        GameCenter.displayAlert("Well done");
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Well done", shadowOf(alert).getMessage().toString());
        // The alert has a neutral button labelled with the platform's OK string.
        assertEquals(game.getString(android.R.string.ok), alert.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());

        // The game's own package counts as installed; an unknown package does not.
        assertTrue(GameCenter.isApplicationInstalled(game.getPackageName()));
        assertFalse(GameCenter.isApplicationInstalled("com.example.not.installed"));
    }
}
