// Stand-in for the games services' client: no service is reached. It holds the sign-in state and
// keeps the unlocked achievements and submitted scores, where a test can read them.
package com.google.android.gms.common.api;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class GoogleApiClient {
    private boolean connected;
    public final Set<String> unlockedAchievements = new HashSet<String>();
    public final Map<String, Long> submittedScores = new HashMap<String, Long>();

    public boolean isConnected() {
        return connected;
    }

    public void connect() {
        // Connects at once; the real client connects asynchronously.
        connected = true;
    }

    public void disconnect() {
        connected = false;
    }
}
