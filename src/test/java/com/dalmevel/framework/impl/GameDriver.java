/*
 * Test harness shared by the Robolectric tests. The constructor launches AndroidGame and wraps its
 * Graphics, so each pixmap draw and bold text is recorded and then passed on to be drawn. frame
 * clears those records, runs one loop frame with no canvas and idles the main looper, so texts and
 * drawnAt hold only that frame's output. touch and tap feed input in 480 by 800 frame-buffer
 * coordinates, and the remaining methods expose game fields or write files through AndroidFileIO.
 */
package com.dalmevel.framework.impl;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Point;
import android.media.AudioTrack;
import android.media.MediaPlayer;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.MotionEvent;

import com.dalmevel.framework.Graphics;
import com.dalmevel.framework.Pixmap;
import com.google.android.gms.ads.AdRequest;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Launches AndroidGame under Robolectric and steps its game loop, which has no surface here, and
 * records what the screens draw.
 */
public class GameDriver {
    public final ActivityController<AndroidGame> controller;
    public final AndroidGame game;
    public final List<String> texts = new ArrayList<String>();
    /**
     * Keeps the last point each pixmap was drawn at in the frame; a pixmap drawn twice keeps only
     * the later one.
     */
    public final Map<Pixmap, Point> drawnAt = new HashMap<Pixmap, Point>();

    public GameDriver() {
        // Media players report 60 seconds for every source, and RECORD_AUDIO is granted before
        // setup, so the activity starts as if the user had allowed it.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        controller = Robolectric.buildActivity(AndroidGame.class).setup();
        game = controller.get();
        final Graphics graphics = game.graphics;
        // Each override records first and then calls the original Graphics, so the frame is still
        // drawn as before.
        game.graphics = new Graphics() {
            @Override
            public Pixmap newPixmap(String fileName, PixmapFormat format) {
                return graphics.newPixmap(fileName, format);
            }

            @Override
            public void drawPixmap(Pixmap pixmap, int x, int y) {
                drawnAt.put(pixmap, new Point(x, y));
                graphics.drawPixmap(pixmap, x, y);
            }

            @Override
            public void drawShaBoldText(String text, int x, int y) {
                texts.add(text);
                graphics.drawShaBoldText(text, x, y);
            }
        };
    }

    /** One frame of the game loop, then what the screens posted to the UI thread. */
    public void frame(float deltaTime) {
        texts.clear();
        drawnAt.clear();
        // There is no surface under Robolectric, so the loop's frame is run with a null canvas.
        game.renderView.frame(deltaTime, null);
        // Runs what the frame posted to the UI thread, so screen and activity switches are visible
        // once frame returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A touch at frame-buffer coordinates, as the view gets it. */
    public void touch(int action, int x, int y) {
        DisplayMetrics metrics = game.getResources().getDisplayMetrics();
        // Frame-buffer points are scaled to the display. For example, on a 960 by 1600 display,
        // (240, 400) is sent as (480, 800), and the input side maps it back.
        game.renderView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action,
                x * metrics.widthPixels / 480f, y * metrics.heightPixels / 800f, 0));
    }

    /** A tap, then the frame that handles it. */
    public void tap(int x, int y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
        // Down and up are only queued by touch; the frame is what lets the current screen read and
        // act on them.
        frame(0.02f);
    }

    public boolean interstitialShown() {
        // show clears the loaded flag, so this is true after show, and also when no ad was ever
        // loaded.
        return !game.interstitial.isLoaded();
    }

    public void loadInterstitial() {
        game.interstitial.loadAd(new AdRequest.Builder().build());
    }

    /** What rec recorded, once its thread has ended. */
    public int recordedLength() throws InterruptedException {
        // Joining the recorder thread ensures recordedLength is read only after that thread has
        // finished.
        game.recorder.join();
        return game.recordedLength;
    }

    public AudioTrack recPlayer() {
        return game.recPlayer;
    }

    public MediaPlayer track() {
        return game.track;
    }

    public static void writeFile(String name, String text) throws IOException {
        try (OutputStream out = new AndroidFileIO().writeFile(name)) {
            // getBytes encodes with the platform's default charset.
            out.write(text.getBytes());
        }
    }
}
