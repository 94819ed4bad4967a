package com.dalmevel.framework;

/**
 * Draws on the 480x800 frame buffer that the game loop shows on the screen.
 */
public interface Graphics {
    /**
     * RGB565 has no alpha, so it suits opaque backgrounds; ARGB4444 keeps transparency.
     */
    public static enum PixmapFormat {
        ARGB4444, RGB565
    }

    /**
     * Decodes an image from the assets in the given format.
     */
    public Pixmap newPixmap(String fileName, PixmapFormat format);

    /**
     * x and y are the top-left corner, in frame-buffer pixels.
     */
    public void drawPixmap(Pixmap pixmap, int x, int y);

    /**
     * Draws text in a bold typeface; y is the baseline.
     */
    public void drawShaBoldText(String text, int x, int y);
}
