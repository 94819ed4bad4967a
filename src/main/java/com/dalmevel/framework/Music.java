package com.dalmevel.framework;

/**
 * A streamed track. After stop, play starts it again from the beginning.
 */
public interface Music {
    /**
     * Does nothing when the track is already playing.
     */
    public void play();

    public void stop();

    public void pause();

    public boolean isPlaying();
}
