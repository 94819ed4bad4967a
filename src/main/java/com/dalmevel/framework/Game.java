package com.dalmevel.framework;

/**
 * What a screen reaches the device through: drawing, sound, touch input and files, and the switch
 * to the next screen.
 */
public interface Game {
    /**
     * AndroidGame creates each of these once, in onCreate.
     */
    public Input getInput();

    public FileIO getFileIO();

    public Graphics getGraphics();

    public Audio getAudio();

    /**
     * Pauses and disposes the current screen, then resumes the new one, which the game loop runs
     * from the next frame on.
     */
    public void setScreen(Screen screen);

    /**
     * The screen the loop updates and presents each frame.
     */
    public Screen getCurrentScreen();
}
