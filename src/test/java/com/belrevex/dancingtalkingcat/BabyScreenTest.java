/*
 * Robolectric tests that drive BabyScreen through GameDriver. They feed taps and frames in, then
 * check the screen's fields, the shared Assets, AndroidGame's static recording flag, and shadows
 * of the activities that were started. Timers are moved on by subtracting whole seconds from the
 * screen's nanosecond timestamps rather than by waiting, so one short frame crosses each time
 * limit.
 */
package com.belrevex.dancingtalkingcat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioTrack;
import android.net.Uri;

import com.dalmevel.framework.impl.AndroidGame;
import com.dalmevel.framework.impl.GameDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BabyScreenTest {
    /**
     * Nanoseconds in a second, the unit of animTime and recTime.
     */
    static final long SECOND = 1000000000L;

    /** The games menu's cat choice, then cat 1. */
    static GameDriver babyScreen() {
        GameDriver driver = MenusTest.gamesMenu();
        driver.tap(240, 200);
        driver.tap(69, 280);
        return driver;
    }

    @Test
    public void aTapOnTheCatTogglesTheDanceMusicAndTheCatDancesForTenSeconds() {
        GameDriver driver = babyScreen();
        BabyScreen baby = (BabyScreen) driver.game.getCurrentScreen();
        // A tap on the cat at (150, 500) starts the dance music. Frames of 0.25 s and then 0.2 s
        // must move the image from secondCatTwo to secondCatThree.
        driver.tap(150, 500);
        assertTrue(Assets.danceMusic.isPlaying());
        driver.frame(0.25f);
        assertEquals(Assets.secondCatTwo, baby.baby);
        driver.frame(0.2f);
        assertEquals(Assets.secondCatThree, baby.baby);

        driver.tap(150, 500);
        assertFalse(Assets.danceMusic.isPlaying());
        driver.tap(150, 500);
        assertTrue(Assets.danceMusic.isPlaying());
        // With animTime moved ten seconds back, the next 20 ms frame finds the dance over, stops
        // the music and restores secondCatOne.
        baby.animTime -= 10 * SECOND;
        driver.frame(0.02f);
        assertFalse(baby.dancing);
        assertFalse(Assets.danceMusic.isPlaying());
        assertEquals(Assets.secondCatOne, baby.baby);
    }

    @Test
    public void theBallBouncesWithItsSoundThenTheClosingSoundPlaysAtSevenAndTheGameEndsAtEleven() {
        GameDriver driver = babyScreen();
        BabyScreen baby = (BabyScreen) driver.game.getCurrentScreen();
        final List<String> played = new ArrayList<String>();
        // Sound has a single method, so each effect is replaced by a lambda that logs its name.
        Assets.balling = volume -> played.add("balling");
        Assets.playball = volume -> played.add("playball");
        // (420, 400) starts the ball. Twenty frames of 0.05 s, one second in all, must give
        // exactly two bounce sounds.
        driver.tap(420, 400);
        for (int i = 0; i < 20; i++) {
            driver.frame(0.05f);
        }
        assertEquals(List.of("balling", "balling"), played);

        // Seven seconds on, the next frame plays the closing sound. Four more, eleven in all, end
        // the game with the ball back at (370, 360).
        baby.animTime -= 7 * SECOND;
        driver.frame(0.05f);
        assertEquals("playball", played.get(played.size() - 1));
        baby.animTime -= 4 * SECOND;
        driver.frame(0.05f);
        assertFalse(baby.playingBall);
        assertEquals(370, baby.ballX);
        assertEquals(360, baby.ballY);

        // A second round runs the ball past eight seconds, taps the cat, then starts the ball
        // again. Once the log is cleared, one second must again give two bounces.
        driver.tap(420, 400);
        baby.animTime -= 8 * SECOND;
        driver.frame(0.05f);
        driver.tap(150, 500);
        driver.tap(420, 400);
        played.clear();
        for (int i = 0; i < 20; i++) {
            driver.frame(0.05f);
        }
        assertEquals(List.of("balling", "balling"), played);
    }

    @Test
    public void theMusicButtonPlaysAPickedTrackWhileTheCatDancesAndASecondTapPausesIt() {
        GameDriver driver = babyScreen();
        BabyScreen baby = (BabyScreen) driver.game.getCurrentScreen();
        // (420, 280) is the music button. The pick goes out as ACTION_GET_CONTENT, and the faked
        // result carrying a content URI reaches AndroidGame.onActivityResult, which starts the
        // track.
        driver.tap(420, 280);
        Intent pick = shadowOf(driver.game).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(driver.game).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/track")));
        assertTrue(driver.track().isPlaying());
        driver.frame(0.25f);
        assertEquals(Assets.secondCatTwo, baby.baby);

        // Pausing and resuming the activity through its controller must pause the picked track and
        // then start it again.
        driver.controller.pause();
        assertFalse(driver.track().isPlaying());
        driver.controller.resume();
        assertTrue(driver.track().isPlaying());

        // A second tap on the music button pauses the track and leaves TrackState at 2.
        driver.tap(420, 280);
        assertFalse(driver.track().isPlaying());
        assertEquals(2, BabyScreen.TrackState);
    }

    @Test
    public void theIdleCatRecordsPlaysItBackAtThirteenSecondsAndStopsAtTwentySix() throws Exception {
        GameDriver driver = babyScreen();
        BabyScreen baby = (BabyScreen) driver.game.getCurrentScreen();
        // One frame on the idle cat starts recording, and the recorder must already hold some
        // bytes.
        driver.frame(0.02f);
        assertTrue(AndroidGame.Recording);
        assertTrue(driver.recordedLength() > 0);

        // Thirteen seconds on, recording has ended and playback is running. Thirteen more stop and
        // release the player, and the frame after that starts a new recording.
        baby.recTime -= 13 * SECOND;
        driver.frame(0.02f);
        assertFalse(AndroidGame.Recording);
        assertEquals(AudioTrack.PLAYSTATE_PLAYING, driver.recPlayer().getPlayState());

        baby.recTime -= 13 * SECOND;
        driver.frame(0.02f);
        assertNull(driver.recPlayer());
        driver.frame(0.02f);
        assertTrue(AndroidGame.Recording);
    }

    @Test
    public void theMicOpensTheAssistantAfterAnInterstitialAndMoreOpensTheStoreSearch() {
        GameDriver driver = babyScreen();
        // The interstitial is marked loaded first, so the mic tap at (420, 650) shows it and then
        // starts PersonalAssistant.
        driver.loadInterstitial();
        driver.tap(420, 650);
        assertTrue(driver.interstitialShown());
        assertEquals(PersonalAssistant.class.getName(), MenusTest.startedActivity(driver));

        // (420, 530) opens the store search as an ACTION_VIEW intent.
        driver.tap(420, 530);
        Intent store = shadowOf(driver.game).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("http://play.google.com/store/search?q=pub:SampleGameStudio", store.getDataString());
    }
}
