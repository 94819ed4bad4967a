/*
 * Tests AndroidGame's framework layer: loading every asset and handing over to the main menu,
 * scaling and queuing touches in frame-buffer coordinates, the pause-then-resume order of
 * setScreen, and the shortcut receiver in the manifest. Each test builds its own GameDriver, which
 * launches the activity under Robolectric.
 */
package com.dalmevel.framework.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;

import com.belrevex.dancingtalkingcat.Assets;
import com.belrevex.dancingtalkingcat.MainMenuScreen;
import com.dalmevel.framework.Input.TouchEvent;
import com.dalmevel.framework.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AndroidGameTest {

    @Test
    public void startLoadsEveryAssetAndHandsOverToTheMainMenu() throws InterruptedException {
        GameDriver driver = new GameDriver();
        // The first frame runs on its own thread, as the game loop does. Work it posts to the main
        // thread runs only when the looper is idled after join.
        Thread loop = new Thread(() -> driver.game.renderView.frame(0.02f, null));
        loop.start();
        loop.join();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(driver.game.getCurrentScreen() instanceof MainMenuScreen);
        // The progress dialog shown while loading is the latest dialog, and it has been dismissed
        // by the time the main menu is current.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Every asset field listed must be set once the first frame has loaded them.
        Object[] loaded = { Assets.playball, Assets.balling, Assets.background1, Assets.background2, Assets.background3,
                Assets.check, Assets.catOne, Assets.catTwo, Assets.catThree, Assets.firstCatOne, Assets.firstCatTwo,
                Assets.firstCatThree, Assets.firstCatFour, Assets.firstCatFive, Assets.firstCatSix, Assets.secondCatOne,
                Assets.secondCatTwo, Assets.secondCatThree, Assets.secondCatFour, Assets.secondCatFive,
                Assets.secondCatSix, Assets.thirdCatOne, Assets.thirdCatTwo, Assets.thirdCatThree, Assets.mic,
                Assets.crossPromo, Assets.twitter, Assets.fb, Assets.playMusic, Assets.ball, Assets.more,
                Assets.danceMusic, Assets.coinScore, Assets.chat, Assets.whiteRounded, Assets.funTime,
                Assets.leaderboard, Assets.jumperIcon, Assets.items };
        for (Object asset : loaded) {
            assertNotNull(asset);
        }
        // background1 has the frame buffer's 480 by 800 size.
        assertEquals(480, Assets.background1.getWidth());
        assertEquals(800, Assets.background1.getHeight());
    }

    @Test
    public void aTouchArrivesInFrameBufferCoordinatesWithItsType() {
        GameDriver driver = new GameDriver();
        // Drains any events already queued, so only the two touches below are counted.
        driver.game.getInput().getTouchEvents();
        driver.touch(MotionEvent.ACTION_DOWN, 240, 400);
        driver.touch(MotionEvent.ACTION_UP, 120, 700);
        List<TouchEvent> events = driver.game.getInput().getTouchEvents();
        assertEquals(2, events.size());
        assertEquals(TouchEvent.TOUCH_DOWN, events.get(0).type);
        // A tolerance of 1 allows for rounding in the float scaling to display pixels in
        // GameDriver.touch and back.
        assertEquals(240, events.get(0).x, 1);
        assertEquals(400, events.get(0).y, 1);
        assertEquals(TouchEvent.TOUCH_UP, events.get(1).type);
        assertEquals(120, events.get(1).x, 1);
        assertEquals(700, events.get(1).y, 1);
        // Each event is handed out once; a second call straight after returns an empty list.
        assertTrue(driver.game.getInput().getTouchEvents().isEmpty());
    }

    @Test
    public void setScreenPausesTheOldScreenAndResumesTheNewOne() {
        GameDriver driver = new GameDriver();
        final List<String> calls = new ArrayList<String>();
        // Recorder logs each lifecycle call by name, so the order of calls can be compared as a
        // list.
        class Recorder extends Screen {
            final String name;

            Recorder(String name) {
                super(driver.game);
                this.name = name;
            }

            public void update(float deltaTime) {
                calls.add(name + ".update");
            }

            public void present(float deltaTime) {
            }

            public void pause() {
                calls.add(name + ".pause");
            }

            public void resume() {
                calls.add(name + ".resume");
            }

            public void dispose() {
            }
        }
        driver.game.setScreen(new Recorder("a"));
        // Clearing after the first setScreen leaves only the switch from a to b and the frame
        // after it.
        calls.clear();
        Recorder b = new Recorder("b");
        driver.game.setScreen(b);
        driver.frame(0.02f);
        // The old screen is paused before the new one is resumed, and only the new one updates on
        // the next frame.
        assertEquals(List.of("a.pause", "b.resume", "b.update"), calls);
        assertEquals(b, driver.game.getCurrentScreen());
    }

    @Test
    public void theManifestRegistersTheInstallShortcutReceiver() {
        Intent install = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
        // At least one receiver declared in the manifest must match this action.
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(install).isEmpty());
        RuntimeEnvironment.getApplication().sendBroadcast(install);
    }
}
