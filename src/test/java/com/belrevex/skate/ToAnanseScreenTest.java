/*
 * Plays the runner game from the games menu and checks that a better score is saved and then shown
 * by both the games menu and GMSActivity, and that unreadable score files read as zero. run taps
 * the middle band, then steps frames, jumping when a dwarf is near, until another screen takes
 * over, and returns the run's score.
 */
package com.belrevex.skate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.widget.TextView;

import com.belrevex.dancingtalkingcat.GMSActivity;
import com.belrevex.dancingtalkingcat.GamesMenuScreen;
import com.belrevex.dancingtalkingcat.MenusTest;
import com.belrevex.dancingtalkingcat.R;
import com.dalmevel.framework.impl.GameDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ToAnanseScreenTest {

    /**
     * Builds a fresh GMSActivity and reads its high-score text, the games-services view of the
     * saved best.
     */
    static String gamesServicesHighScore() {
        GMSActivity gms = Robolectric.setupActivity(GMSActivity.class);
        return ((TextView) gms.findViewById(R.id.highScore)).getText().toString();
    }

    /** From the games menu's middle band, a run that jumps over the given number of dwarfs. */
    static int run(GameDriver driver, int jumps) {
        driver.tap(240, 450);
        // One frame after the tap makes ToAnanseScreen current before it is cast.
        driver.frame(0.02f);
        ToAnanseScreen run = (ToAnanseScreen) driver.game.getCurrentScreen();
        while (driver.game.getCurrentScreen() == run) {
            // A jump starts only on the ground (height 0) with the dwarf between x 150 and 240.
            // Once the requested jumps are used up, none follow, so the score equals jumps, as the
            // test asserts.
            if (jumps > 0 && run.height == 0 && run.dwarfX < 240 && run.dwarfX > 150) {
                driver.touch(MotionEvent.ACTION_DOWN, 240, 400);
                jumps--;
            }
            driver.frame(1 / 30f);
        }
        return run.score;
    }

    @Test
    public void aRunThatBeatsTheBestScoreSavesItAndTheMenusShowIt() {
        GameDriver driver = MenusTest.gamesMenu();
        // The run's 2 becomes the best, and the games menu shows it as its first text one frame
        // later.
        assertEquals(2, run(driver, 2));
        assertTrue(driver.game.getCurrentScreen() instanceof GamesMenuScreen);
        driver.frame(0.02f);
        assertEquals("2", driver.texts.get(0));

        // A later run scoring 1 leaves the saved best at 2 in both places.
        assertEquals(1, run(driver, 1));
        driver.frame(0.02f);
        assertEquals("2", driver.texts.get(0));
        assertEquals("2", gamesServicesHighScore());
    }

    @Test
    public void aGarbledScoreLineLeavesTheReadersAtZero() throws Exception {
        // An unreadable line in one file, and a file with no second line in the other, both read
        // as 0 in both menus.
        GameDriver.writeFile(".wisdomone", "garbled\n");
        GameDriver.writeFile(".anansemain", "\n");
        assertEquals(List.of("0", "0"), MenusTest.gamesMenu().texts);
        assertEquals("0", gamesServicesHighScore());
    }
}
