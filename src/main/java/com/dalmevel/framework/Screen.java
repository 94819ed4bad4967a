package com.dalmevel.framework;

/**
 * One state of the game. The game loop calls update, then present, once a frame with the seconds
 * since the last frame.
 */
public abstract class Screen {
    protected final Game game;

    public Screen(Game game) {
        this.game = game;
    }

    public abstract void update(float deltaTime);

    public abstract void present(float deltaTime);

    /**
     * Called by Game.setScreen and by the activity's own pause and resume.
     */
    public abstract void pause();

    public abstract void resume();

    public abstract void dispose();
}
