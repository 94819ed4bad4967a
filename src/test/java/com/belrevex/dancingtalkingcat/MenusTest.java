/*
 * Tests the main menu and the games menu by tapping points in the 480 by 800 frame buffer through
 * GameDriver, then checking the current screen, the activity started and the interstitial state.
 * mainMenu runs one frame so the main menu is current. gamesMenu, also used by other test classes,
 * then taps the band at y 350. Each scenario builds a fresh driver, because every tap leaves the
 * menu it started from.
 */
package com.belrevex.dancingtalkingcat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Point;

import com.badlogic.androidgames.jumperpro.SuperJumper;
import com.belrevex.skate.ToAnanseScreen;
import com.dalmevel.framework.impl.GameDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MenusTest {

    /**
     * One frame is enough for loading to hand over to the main menu, as AndroidGameTest also
     * checks.
     */
    static GameDriver mainMenu() {
        GameDriver driver = new GameDriver();
        driver.frame(0.02f);
        return driver;
    }

    public static GameDriver gamesMenu() {
        GameDriver driver = mainMenu();
        driver.tap(240, 350);
        return driver;
    }

    /**
     * Each call takes the next started intent off the shadow's queue, so it reads a given start
     * only once.
     */
    static String startedActivity(GameDriver driver) {
        return shadowOf(driver.game).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void mainMenuOpensTheGamesMenuAndGamesServices() {
        GameDriver driver = mainMenu();
        driver.tap(240, 350);
        assertTrue(driver.game.getCurrentScreen() instanceof GamesMenuScreen);

        driver = mainMenu();
        // The band at y 570 starts GMSActivity and finishes the game activity.
        driver.tap(240, 570);
        assertEquals(GMSActivity.class.getName(), startedActivity(driver));
        assertTrue(driver.game.isFinishing());
    }

    @Test
    public void gamesMenuShowsBothBestScoresAndItsBandsOpenTheGamesAfterAnInterstitial() throws Exception {
        // The files are written before the driver is built, so the games menu reads 5 and 9; texts
        // keeps them in drawing order.
        GameDriver.writeFile(".wisdomone", ToAnanseScreen.encryptString("5") + "\n");
        GameDriver.writeFile(".anansemain", "first line\n" + ToAnanseScreen.encryptString("9") + "\n");
        GameDriver driver = gamesMenu();
        assertEquals(List.of("5", "9"), driver.texts);
        // interstitialShown reads the loaded flag that show clears, so each band is checked for
        // showing the ad before it switches.
        driver.tap(240, 200);
        assertTrue(driver.game.getCurrentScreen() instanceof FunTimeMenuScreen);
        assertTrue(driver.interstitialShown());

        driver = gamesMenu();
        driver.tap(240, 450);
        assertTrue(driver.game.getCurrentScreen() instanceof com.belrevex.skate.LoadingScreen);
        assertTrue(driver.interstitialShown());

        driver = gamesMenu();
        driver.tap(240, 700);
        // The lower band starts SuperJumper as a separate activity and finishes the game.
        assertEquals(SuperJumper.class.getName(), startedActivity(driver));
        assertTrue(driver.interstitialShown());
        assertTrue(driver.game.isFinishing());
    }

    @Test
    public void aChosenCatIsKeptAcrossRestartsAndOpensBabyScreenWithItsFrames() {
        GameDriver driver = gamesMenu();
        // With no cat chosen yet, the check mark is drawn at (22, 124).
        driver.tap(240, 200);
        assertEquals(new Point(22, 124), driver.drawnAt.get(Assets.check));
        // The tap at (234, 280) picks a cat, and BabyScreen opens with background2 and that cat's
        // six frames.
        driver.tap(234, 280);
        BabyScreen baby = (BabyScreen) driver.game.getCurrentScreen();
        assertEquals(Assets.background2, baby.background);
        assertEquals(List.of(Assets.firstCatOne, Assets.firstCatTwo, Assets.firstCatThree, Assets.firstCatFour,
                Assets.firstCatFive, Assets.firstCatSix), baby.dancingAnim);

        // A new driver is a new activity, so a check at (175, 94) shows the choice was stored
        // outside the activity.
        driver = gamesMenu();
        driver.tap(240, 200);
        assertEquals(new Point(175, 94), driver.drawnAt.get(Assets.check));
    }
}
