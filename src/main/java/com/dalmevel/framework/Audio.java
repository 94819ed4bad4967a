package com.dalmevel.framework;

/**
 * Loads sounds and music from the assets.
 */
public interface Audio {
    /**
     * Tracks are streamed; newSound keeps short effects in memory.
     */
    public Music newMusic(String fileName);

    public Sound newSound(String fileName);
}
