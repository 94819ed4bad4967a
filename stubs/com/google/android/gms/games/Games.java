// Stand-in for the games services: leaderboards and achievements are kept on the client, and
// their screens are asked for by intent actions that no app here answers.
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

public final class Games {
    public static final LeaderboardsApi Leaderboards = new LeaderboardsApi();
    public static final AchievementsApi Achievements = new AchievementsApi();
    public static final PlayersApi Players = new PlayersApi();

    private Games() {
    }

    public static final class LeaderboardsApi {
        public Intent getAllLeaderboardsIntent(GoogleApiClient client) {
            return new Intent("com.google.android.gms.games.VIEW_LEADERBOARDS");
        }

        public void submitScore(GoogleApiClient client, String leaderboardId, long score) {
            // Only recorded on the client, keeping the last score per leaderboard; the real call
            // sends it to the service.
            client.submittedScores.put(leaderboardId, score);
        }
    }

    public static final class AchievementsApi {
        public Intent getAchievementsIntent(GoogleApiClient client) {
            return new Intent("com.google.android.gms.games.VIEW_ACHIEVEMENTS");
        }

        public void unlock(GoogleApiClient client, String achievementId) {
            client.unlockedAchievements.add(achievementId);
        }
    }

    public static final class PlayersApi {
        /**
         * The local player while signed in, else null.
         */
        public Player getCurrentPlayer(GoogleApiClient client) {
            if (!client.isConnected()) {
                return null;
            }
            return new Player() {
                @Override
                public String getDisplayName() {
                    return "Player";
                }
            };
        }
    }
}
