package com.google.android.gms.common.api;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the Google Play services client of a signed-in player: it holds the player's
 * unlocked achievement ids and best score per leaderboard.
 */
public class GoogleApiClient {

    public final Set<String> achievements = new LinkedHashSet<>();
    public final Map<String, Long> scores = new HashMap<>();
}
