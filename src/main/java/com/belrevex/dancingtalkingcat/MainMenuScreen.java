/*
 * Turns each touch release into a choice of the next screen, and draws the two button images at
 * the spots those touches are tested against. update takes the frame's touch events from the
 * game's input. The first release inside a button rectangle switches screens and returns, so any
 * later events in that batch are dropped.
 */
package com.belrevex.dancingtalkingcat;

import android.app.Activity;
import android.content.Intent;

import com.dalmevel.framework.Game;
import com.dalmevel.framework.Graphics;
import com.dalmevel.framework.Input.TouchEvent;
import com.dalmevel.framework.Screen;

import java.util.List;

/**
 * The screen that loading hands over to: one button opens the games menu, the other the
 * games-services screen.
 */
public class MainMenuScreen extends Screen {

	Activity activity;

	public MainMenuScreen(Game game) {
		super(game);
		// The cast expects the Game to also be an Activity, as AndroidGame is; the activity is
		// kept here so the second button can start another one.
		activity = (Activity) game;
	}

	@Override
	public void update(float deltaTime) {
		List<TouchEvent> touchEvents = game.getInput().getTouchEvents();
		for (TouchEvent event : touchEvents) {
			if (event.type != TouchEvent.TOUCH_UP)
				continue;

			// The hit box starts at the corner where present draws funTime (148, 250). Its 184x200
			// size is fixed here and is not read from the image.
			if (event.x >= 148 && event.x <= 332 && event.y >= 250 && event.y <= 450) {
				game.setScreen(new GamesMenuScreen(game));
				return;
			}

			if (event.x >= 140 && event.x <= 340 && event.y >= 520 && event.y <= 620) {
				// startActivity and finish are posted to the UI thread because update runs on the
				// render view's own thread.
				activity.runOnUiThread(new Runnable() {

					@Override
					public void run() {
						activity.startActivity(new Intent(activity, GMSActivity.class));
						activity.finish();
					}
				});
				return;
			}
		}
	}

	@Override
	public void present(float deltaTime) {
		Graphics g = game.getGraphics();
		g.drawPixmap(Assets.background1, 0, 0);
		g.drawPixmap(Assets.funTime, 148, 250);
		g.drawPixmap(Assets.leaderboard, 140, 520);
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
	}

}
