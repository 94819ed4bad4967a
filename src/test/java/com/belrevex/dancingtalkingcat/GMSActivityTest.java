/*
 * Robolectric tests of the games-services activity: one checks what it shows and alerts while
 * signed out, and what it unlocks and submits once sign-in is clicked; the other checks the
 * house-ad button and the back button. Both start from signedOut, which resets the client before
 * the activity is set up, so state from an earlier test cannot leak in. Score files and preference
 * flags are written before the activity is built, and its high-score text is checked straight
 * after setup.
 */
package com.belrevex.dancingtalkingcat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageButton;

import com.belrevex.skate.ToAnanseScreen;
import com.dalmevel.framework.impl.AndroidGame;
import com.dalmevel.framework.impl.GameDriver;
import com.google.android.gms.common.api.GoogleApiClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Map;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class GMSActivityTest {

    /** A GMSActivity that starts signed out: the sign-in stand-in keeps its state for the process. */
    static GMSActivity signedOut() {
        // buildActivity only constructs the activity; setup runs create, start and resume last, so
        // those first lifecycle calls already see the cleared client.
        ActivityController<GMSActivity> controller = Robolectric.buildActivity(GMSActivity.class);
        GoogleApiClient client = controller.get().getApiClient();
        // The client is a static field of BaseGameActivity, so without this a connection,
        // achievements or scores left by any earlier activity in the process would still be there.
        client.disconnect();
        client.unlockedAchievements.clear();
        client.submittedScores.clear();
        return controller.setup().get();
    }

    @Test
    public void showsTheLargerScoreAlertsWhileSignedOutAndPushesAchievementsAndScoresOnSignIn() throws Exception {
        // The 7 written to .wisdomone is submitted as the skateboard_runner score after sign-in.
        GameDriver.writeFile(".wisdomone", ToAnanseScreen.encryptString("7") + "\n");
        // The score in .anansemain sits on its second line; its 12 is shown as the high score and
        // submitted under both highscore and jumper.
        GameDriver.writeFile(".anansemain", "first line\n" + ToAnanseScreen.encryptString("12") + "\n");
        // With these two flags set, sign-in unlocks exactly say_name and howdy, as asserted below.
        PreferenceManager.getDefaultSharedPreferences(org.robolectric.RuntimeEnvironment.getApplication()).edit()
                .putBoolean("prefUsernameSet", true).putBoolean("prefCheckedOnParrot", true).commit();
        GMSActivity gms = signedOut();
        assertEquals("12", gms.highScore.getText().toString());
        // While signed out, the leaderboard button shows an alert instead of starting anything.
        gms.lead.performClick();
        assertEquals(gms.getString(R.string.leaderboards_not_available),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        // Clicking sign-in connects the shared client and calls onSignInSucceeded at once, so
        // every assertion below sees the signed-in state without waiting.
        gms.findViewById(R.id.sign_in_button).performClick();
        assertEquals("Hello, Player", gms.hello.getText().toString());
        assertEquals(View.VISIBLE, gms.signOutBar.getVisibility());
        GoogleApiClient client = gms.getApiClient();
        assertEquals(Set.of(gms.getString(R.string.say_name), gms.getString(R.string.howdy)), client.unlockedAchievements);
        assertEquals(Map.of(gms.getString(R.string.highscore), 12L, gms.getString(R.string.skateboard_runner), 7L,
                gms.getString(R.string.jumper), 12L), client.submittedScores);
        // Once signed in, the same button starts for a result the intent whose action
        // Games.Leaderboards returns.
        gms.lead.performClick();
        assertEquals("com.google.android.gms.games.VIEW_LEADERBOARDS",
                shadowOf(gms).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void theHouseAdOpensTheStorePageOfTheAppItShowsAndBackReturnsToTheGame() {
        // Maps each drawable the ad button may show to the package suffix of its store page, so
        // the assertion holds whichever drawable was picked.
        Map<Integer, String> apps = Map.of(R.drawable.funny_talking_boy, "funnytalkingboy",
                R.drawable.funny_talking_girl, "funnytalkinggirl", R.drawable.talking_cat_deluxe, "talkingcatdeluxe",
                R.drawable.talking_monkey_deluxe, "talkignmonkeydeluxe", R.drawable.talking_parrot_deluxe,
                "talkingparrotdeluxe", R.drawable.amazing_girl, "amazinggirl", R.drawable.amazing_boy, "amazingboy");
        GMSActivity gms = signedOut();
        ImageButton ad = gms.findViewById(R.id.iV);
        ad.performClick();
        assertEquals("http://play.google.com/store/apps/details?id=com.belrevex."
                + apps.get(shadowOf(ad.getDrawable()).getCreatedFromResId()),
                shadowOf(gms).getNextStartedActivity().getDataString());

        // Back starts AndroidGame with a slide-in-left transition and finishes this activity.
        gms.back.performClick();
        Intent game = shadowOf(gms).getNextStartedActivity();
        assertEquals(AndroidGame.class.getName(), game.getComponent().getClassName());
        assertEquals(R.anim.slide_in_left, shadowOf(gms).getPendingTransitionEnterAnimationResourceId());
        assertTrue(gms.isFinishing());
    }
}
