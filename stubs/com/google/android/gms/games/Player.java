// Stand-in for the games services' player.
package com.google.android.gms.games;

public interface Player {
    String getDisplayName();
}
