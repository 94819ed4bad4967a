package com.belrevex.dancingtalkingcat;

import android.app.Activity;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The assistant that BabyScreen's mic opens: the user asks, the cat answers. Greeting it, telling
 * it a name, asking the time, asking how it is and saying goodbye each set the flag that
 * GMSActivity.checkForAchievements reads; other questions get a fact.
 */
public class PersonalAssistant extends Activity implements View.OnClickListener {

	/**
	 * Captures only the first word after the phrase, so "my name is Sam Lee" keeps "Sam". The
	 * match runs on the original text, so the name keeps its capitals.
	 */
	private static final Pattern NAME = Pattern.compile("my name is (\\S+)", Pattern.CASE_INSENSITIVE);

	EditText question;
	TextView answer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.assistant);
		question = findViewById(R.id.question);
		answer = findViewById(R.id.answer);
		findViewById(R.id.ask).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		answer.setText(answer(question.getText().toString()));
		question.setText("");
	}

	/**
	 * Checks run in order and the first match wins: "hi, what time is it" counts as asking the
	 * time, not as a greeting.
	 */
	String answer(String asked) {
		// A fixed locale keeps the lower-casing independent of the device language.
		String q = asked.toLowerCase(Locale.US);
		Matcher name = NAME.matcher(asked);
		if (name.find())
			return remember("prefUsernameSet", "Nice to meet you, " + name.group(1) + "!");
		if (q.contains("how are you"))
			return remember("prefCheckedOnParrot", "I am fine, thank you!");
		if (q.contains("time"))
			return remember("prefIsAskedTime", "It is " + new SimpleDateFormat("HH:mm", Locale.US).format(new Date()) + ".");
		// The word boundaries keep "hi" inside "this" or "bye" inside "byeline" from matching.
		if (q.matches(".*\\b(bye|goodbye)\\b.*"))
			return remember("prefIsBidFarewell", "Goodbye, see you soon!");
		if (q.matches(".*\\b(hello|hi|hey)\\b.*"))
			return remember("prefGreetedParrot", "Hello there!");
		// Anything else sets no flag.
		return Facts.GetFact();
	}

	private String remember(String key, String reply) {
		// The flag is only ever set to true here; apply writes it in the background.
		PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean(key, true).apply();
		return reply;
	}
}
