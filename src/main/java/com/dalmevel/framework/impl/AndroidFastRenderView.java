package com.dalmevel.framework.impl;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * Runs the game loop on its own thread and shows the frame buffer, scaled to the view, whenever
 * the view has a surface to draw on.
 */
public class AndroidFastRenderView extends SurfaceView implements Runnable {
    private final AndroidGame game;
    private final Bitmap frameBuffer;
    private final SurfaceHolder holder;
    private final Rect dstRect = new Rect();
    /**
     * volatile because the UI thread writes it and the loop thread reads it.
     */
    private volatile boolean running = false;
    private Thread renderThread;

    public AndroidFastRenderView(AndroidGame game, Bitmap frameBuffer) {
        super(game);
        this.game = game;
        this.frameBuffer = frameBuffer;
        this.holder = getHolder();
    }

    public void resume() {
        running = true;
        // A new thread on each resume, since a finished thread can't be started again.
        renderThread = new Thread(this);
        renderThread.start();
    }

    @Override
    public void run() {
        long startTime = System.nanoTime();
        while (running) {
            Surface surface = holder.getSurface();
            // Only a valid surface is locked; otherwise there is nothing to draw on.
            Canvas canvas = (surface != null && surface.isValid()) ? holder.lockCanvas() : null;
            // startTime is reset during the wait so the wait doesn't count in the next frame's
            // deltaTime.
            if (canvas == null) {
                // No surface yet: wait for one rather than spin.
                startTime = System.nanoTime();
                try {
                    Thread.sleep(16);
                } catch (InterruptedException e) {
                }
                continue;
            }
            // Nanoseconds to seconds: a 16 ms frame gives 0.016.
            float deltaTime = (System.nanoTime() - startTime) / 1000000000.0f;
            startTime = System.nanoTime();
            frame(deltaTime, canvas);
            holder.unlockCanvasAndPost(canvas);
        }
    }

    /**
     * One frame: the current screen updates and presents, then the frame buffer is drawn scaled
     * to the canvas, when there is one.
     */
    public void frame(float deltaTime, Canvas canvas) {
        // getCurrentScreen is read twice, so when update switches screens, the new screen presents
        // this frame.
        game.getCurrentScreen().update(deltaTime);
        game.getCurrentScreen().present(deltaTime);
        if (canvas != null) {
            canvas.getClipBounds(dstRect);
            // A null source rect takes the whole buffer, scaled to the clip bounds.
            canvas.drawBitmap(frameBuffer, null, dstRect, null);
        }
    }

    public void pause() {
        running = false;
        // join is retried after an interrupt, so pause returns only once the loop has ended and
        // nothing draws any more.
        while (true) {
            try {
                renderThread.join();
                return;
            } catch (InterruptedException e) {
            }
        }
    }
}
