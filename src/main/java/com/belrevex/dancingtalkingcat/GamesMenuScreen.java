/*
 * Draws a menu of three tappable panels with two saved scores. A tap on a panel shows an
 * interstitial and sends the player to the matching game. The constructor reads both scores from
 * files once; update only handles taps and present only draws. The static GamesMenuScreenOn flag
 * is set true when this screen is built and false when a panel is chosen.
 */
package com.belrevex.dancingtalkingcat;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;

import com.badlogic.androidgames.jumperpro.SuperJumper;
import com.dalmevel.framework.FileIO;
import com.dalmevel.framework.Game;
import com.dalmevel.framework.Graphics;
import com.dalmevel.framework.Input;
import com.dalmevel.framework.Screen;
import com.dalmevel.framework.impl.ActivityListener;
import com.belrevex.skate.ToAnanseScreen;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

public class GamesMenuScreen extends Screen {

	ActivityListener listener;
	Activity activity;
	

	private int level1Score = 0;
	
	private int level2Score = 0;
	public static boolean GamesMenuScreenOn = false;
	static ProgressDialog progressD;
	
	
	

	public GamesMenuScreen(Game game) {
		super(game);
		// The game object must also be an Activity and an ActivityListener, or these casts throw.
		activity = (Activity) game;
		
		listener = (ActivityListener) game;
		
		GamesMenuScreenOn = true;
		loadCureHs(game.getFileIO());
		loadAshantiHs(game.getFileIO());

	}
	
	 /**
	  * Parses the first line of .wisdomone after decryptString; on a missing file or a bad number,
	  * level1Score stays 0.
	  */
	 private void loadCureHs(FileIO files) {

		    BufferedReader in = null;

		    try {

		      in = new BufferedReader(new InputStreamReader(
		          files.readFile(".wisdomone")));

		      level1Score = Integer
		          .parseInt(ToAnanseScreen.decryptString(in.readLine()));

		    } catch (IOException e) {

		    } catch (NumberFormatException e) {

		    } finally {

		      try {
		        if (in != null) {
		          in.close();
		        }
		      } catch (IOException e) {

		      }
		    }

		  }

	 /**
	  * Skips the first line of .anansemain and parses the second; on failure, level2Score stays 0.
	  */
	 private void loadAshantiHs(FileIO files) {

		    BufferedReader in = null;

		    try {

		      in = new BufferedReader(new InputStreamReader(
		          files.readFile(".anansemain")));

		        	in.readLine();
		    level2Score = Integer
		          .parseInt(ToAnanseScreen.decryptString(in.readLine()));

		    } catch (IOException e) {

		    } catch (NumberFormatException e) {

		    } finally {

		      try {
		        if (in != null) {
		          in.close();
		        }
		      } catch (IOException e) {

		      }
		    }

		  }

	@Override
	public void update(float deltaTime) {

		List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
		updateRunning(touchEvents, deltaTime);
	}

	private void updateRunning(List<Input.TouchEvent> touchEvents, float deltaTime) {

		int len = touchEvents.size();
		Input.TouchEvent event = null;

		for (int l = 0; l < len; l++) {
			try {
				event = touchEvents.get(l);
			} catch (Exception e) {
			}

			
				// Three full-width bands match the white panels drawn at y 120, 349 and 577. A
				// touch released at y 400 falls in the second band and opens the skate loading
				// screen, while touches in the gaps, such as y 345, do nothing.
				if (event.type == Input.TouchEvent.TOUCH_UP
						&& event.x >= 0 && event.x <= 800 && event.y >= 120 && event.y <= 342) {
					listener.showInterstitial();
					game.setScreen(new FunTimeMenuScreen(game));
					GamesMenuScreenOn = false;

				}	if (event.type == Input.TouchEvent.TOUCH_UP
						&& event.x >= 0 && event.x <= 800 && event.y >= 349 && event.y <= 571) {
					listener.showInterstitial();
					GamesMenuScreenOn = false;
game.setScreen(new com.belrevex.skate.LoadingScreen(game));

				}if (event.type == Input.TouchEvent.TOUCH_UP
						&& event.x >= 0 && event.x <= 800 && event.y >= 577 && event.y <= 799) {
					listener.showInterstitial();
					// Starting the other activity and finishing this one is posted to the UI
					// thread instead of running inside update.
					activity.runOnUiThread(new Runnable() {

						@Override
						public void run() {
							activity.startActivity(new Intent(activity, SuperJumper.class));
							activity.finish();
							
						}
					});
					
					GamesMenuScreenOn = false;

				}

		}

	}

	@Override
	public void present(float deltaTime) {
		Graphics g = game.getGraphics();
		g.drawPixmap(Assets.background1, 0, 0);
		g.drawPixmap(Assets.coinScore, 333, 440);
	// Each score is drawn to the right of its coin icon, inside the second and third panels.
	g.drawShaBoldText(level1Score+"", 385, 470);
	g.drawPixmap(Assets.coinScore, 333, 660);
	g.drawShaBoldText(level2Score+"", 385, 690);
	  g.drawPixmap(Assets.whiteRounded, 120, 120);
	  g.drawPixmap(Assets.whiteRounded, 120, 349);
	  g.drawPixmap(Assets.whiteRounded, 120, 577);
	  g.drawPixmap(Assets.catOne, 160, 140);
	  g.drawPixmap(Assets.funTime, 136, 357);
	  g.drawPixmap(Assets.jumperIcon, 105, 577);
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
