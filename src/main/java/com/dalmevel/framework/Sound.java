package com.dalmevel.framework;

/**
 * A short effect, held in memory; volume runs from 0 to 1.
 */
public interface Sound {
    /**
     * Plays once, at the same volume on both channels.
     */
    public void play(float volume);
}
