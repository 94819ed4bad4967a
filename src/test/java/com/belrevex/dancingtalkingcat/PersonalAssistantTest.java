/*
 * Tests the personal-assistant activity through ask, which types a question, clicks the ask button
 * and reads back the answer. The first test reaches the activity from BabyScreen's mic and then
 * checks that the flags its answers set become achievements when GMSActivity signs in. The second
 * checks the other fixed replies and the preference flag each one sets, and that any other
 * question gets a fact.
 */
package com.belrevex.dancingtalkingcat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.dalmevel.framework.impl.GameDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PersonalAssistantTest {

    static String ask(PersonalAssistant assistant, String question) {
        assistant.question.setText(question);
        assistant.findViewById(R.id.ask).performClick();
        return assistant.answer.getText().toString();
    }

    @Test
    public void openedFromTheMicItGreetsTellsTheTimeAndSetsTheFlagsGamesServicesRead() {
        // The tap at (420, 650) on BabyScreen starts the assistant, and the intent it started is
        // the one the activity is built with.
        GameDriver driver = BabyScreenTest.babyScreen();
        driver.tap(420, 650);
        PersonalAssistant assistant = Robolectric.buildActivity(PersonalAssistant.class,
                shadowOf(driver.game).getNextStartedActivity()).setup().get();
        assertEquals("Hello there!", ask(assistant, "Hello"));
        // The reply holds the current time, so only its shape of two-digit hours and minutes is
        // checked.
        assertTrue(ask(assistant, "What time is it?").matches("It is \\d\\d:\\d\\d\\."));

        // Greeting and asking the time set flags that sign-in turns into exactly the greeter and
        // whats_the_time achievements; sorting both sides makes the comparison independent of the
        // set's order.
        GMSActivity gms = GMSActivityTest.signedOut();
        gms.findViewById(R.id.sign_in_button).performClick();
        assertEquals(List.of(gms.getString(R.string.greeter), gms.getString(R.string.whats_the_time)).stream().sorted().toList(),
                gms.getApiClient().unlockedAchievements.stream().sorted().toList());
    }

    @Test
    public void theOtherQuestionsGetTheirRepliesAndAnythingElseAFact() {
        PersonalAssistant assistant = Robolectric.buildActivity(PersonalAssistant.class).setup().get();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(assistant);
        // Each fixed question sets its own flag in the default shared preferences, read back right
        // after the answer.
        assertEquals("Nice to meet you, Kofi!", ask(assistant, "My name is Kofi"));
        assertTrue(prefs.getBoolean("prefUsernameSet", false));
        assertEquals("I am fine, thank you!", ask(assistant, "How are you?"));
        assertTrue(prefs.getBoolean("prefCheckedOnParrot", false));
        assertEquals("Goodbye, see you soon!", ask(assistant, "Bye"));
        assertTrue(prefs.getBoolean("prefIsBidFarewell", false));

        String fact = ask(assistant, "Why is the sky blue?");
        // A question outside the fixed ones gets none of their replies and sets neither flag.
        assertFalse(fact.startsWith("Hello") || fact.startsWith("It is ") || fact.startsWith("Nice"));
        assertFalse(prefs.getBoolean("prefGreetedParrot", false) || prefs.getBoolean("prefIsAskedTime", false));
        // Facts.GetFact is called many times so that any choice it can make is checked to be
        // non-empty.
        for (int i = 0; i < 3000; i++) {
            assertFalse(Facts.GetFact().isEmpty());
        }
    }
}
