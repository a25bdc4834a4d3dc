/*
 * Keeps unlocks and each leaderboard's highest score in the client; real Play Games calls send
 * them to the service instead.
 */
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.ArrayList;

/**
 * Stand-in for the Google Play games achievements and leaderboards, kept in the player's client.
 */
public final class Games {

    public static final String EXTRA_ACHIEVEMENTS = "achievements";
    public static final String EXTRA_LEADERBOARD = "leaderboard";
    public static final String EXTRA_SCORE = "score";

    public static final class Achievements {

        public static void unlock(GoogleApiClient client, String id) {
            client.achievements.add(id);
        }

        public static Intent getAchievementsIntent(GoogleApiClient client) {
            return new Intent("com.google.android.gms.games.SHOW_ACHIEVEMENTS")
                    .putStringArrayListExtra(EXTRA_ACHIEVEMENTS, new ArrayList<>(client.achievements));
        }
    }

    public static final class Leaderboards {

        public static void submitScore(GoogleApiClient client, String id, long score) {
            client.scores.merge(id, score, Math::max);
        }

        public static Intent getLeaderboardIntent(GoogleApiClient client, String id) {
            return new Intent("com.google.android.gms.games.SHOW_LEADERBOARD")
                    .putExtra(EXTRA_LEADERBOARD, id)
                    .putExtra(EXTRA_SCORE, client.scores.get(id));
        }
    }
}
