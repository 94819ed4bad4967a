package com.dalmevel.framework;

/**
 * A decoded image that Graphics draws.
 */
public interface Pixmap {
    /**
     * Decoded size in pixels, used for placement and collisions.
     */
    public int getWidth();

    public int getHeight();
}
