/*
 * Loads every image, sound and music track the game uses into the shared Assets fields while a
 * progress dialog is on screen, then switches to the main menu. The loading runs inside update, on
 * the thread that drives the screen. The dialog is shown and dismissed through runnables posted to
 * the UI thread. Graphics and activity are fetched in update because loadAssets needs both of
 * them.
 */
package com.belrevex.dancingtalkingcat;

import android.app.Activity;
import android.app.ProgressDialog;

import com.dalmevel.framework.Game;
import com.dalmevel.framework.Graphics;
import com.dalmevel.framework.Graphics.PixmapFormat;
import com.dalmevel.framework.Screen;

public class LoadingScreen extends Screen {

	Graphics g;
	Activity activity;
	
	/**
	 * Links the show and dismiss runnables; both run on the UI thread, and the dismiss checks for
	 * null and for showing before it acts.
	 */
	static volatile ProgressDialog progressD;
	
	public LoadingScreen(Game game) {
		super(game);
	    }

	    @Override
	    public void update(float deltaTime) {
	    	g = game.getGraphics();
	    	// The game object must be an Activity, or this cast throws.
	    	activity = (Activity) game;
	             
	        // The dialog is posted to the UI thread, so it may not be showing yet when loadAssets
	        // ends. The dismissal is posted after it, so it runs once the dialog is shown.
	        activity.runOnUiThread(new Runnable() {
				
				@Override
				public void run() {
					progressD = ProgressDialog.show(activity, activity.getResources().getString(R.string.loading_app), activity.getResources().getString(R.string.please_wait), true);
		    		  // A cancelable dialog can be closed with back, and closing it does not stop
		    		  // the loading.
		    		  progressD.setCancelable(true);
					
				}
			});
	        

	loadAssets();
	    }

	    private void loadAssets() {
	// The loads run one after another on the calling thread, so update returns only when every
	// asset is in memory.
	Assets.playball = game.getAudio().newSound("playball.ogg");
	Assets.balling = game.getAudio().newSound("balling.ogg");
	// RGB565 stores no alpha channel, while the ARGB4444 loads below keep four bits of
	// transparency per pixel.
	Assets.background1 = g.newPixmap("bg1.jpg", PixmapFormat.RGB565);
	Assets.background2 = g.newPixmap("background2.jpg", PixmapFormat.RGB565);
	Assets.background3 = g.newPixmap("bg3.jpg", PixmapFormat.RGB565);
	Assets.check = g.newPixmap("check.png", PixmapFormat.RGB565);
	Assets.catOne = g.newPixmap("cat1.png", PixmapFormat.RGB565);
	Assets.catTwo = g.newPixmap("cat2.png", PixmapFormat.RGB565);
	Assets.catThree = g.newPixmap("cat3.png", PixmapFormat.RGB565);
	Assets.firstCatOne = g.newPixmap("cat10.png", PixmapFormat.ARGB4444);
	Assets.firstCatTwo = g.newPixmap("cat11.png", PixmapFormat.ARGB4444);
	Assets.firstCatThree = g.newPixmap("cat12.png", PixmapFormat.ARGB4444);
	Assets.firstCatFour = g.newPixmap("cat13.png", PixmapFormat.ARGB4444);
	Assets.firstCatFive = g.newPixmap("cat14.png", PixmapFormat.ARGB4444);
	Assets.firstCatSix = g.newPixmap("cat15.png", PixmapFormat.ARGB4444);
	Assets.secondCatOne = g.newPixmap("dancing_one.png", PixmapFormat.ARGB4444);
	Assets.secondCatTwo = g.newPixmap("dancing_two.png", PixmapFormat.ARGB4444);
	Assets.secondCatThree = g.newPixmap("dancing_three.png", PixmapFormat.ARGB4444);
	Assets.secondCatFour = g.newPixmap("dancing_four.png", PixmapFormat.ARGB4444);
	Assets.secondCatFive = g.newPixmap("dancing_five.png", PixmapFormat.ARGB4444);
	Assets.secondCatSix = g.newPixmap("dancing_six.png", PixmapFormat.ARGB4444);
	Assets.thirdCatOne = g.newPixmap("cats0.png", PixmapFormat.ARGB4444);
	Assets.thirdCatTwo = g.newPixmap("cats1.png", PixmapFormat.ARGB4444);
	Assets.thirdCatThree = g.newPixmap("cats2.png", PixmapFormat.ARGB4444);
	Assets.mic = g.newPixmap("mic.png", PixmapFormat.ARGB4444);
	Assets.crossPromo = g.newPixmap("cross_promo.png", PixmapFormat.ARGB4444);
	Assets.twitter = g.newPixmap("twitter.png", PixmapFormat.ARGB4444);
	Assets.fb = g.newPixmap("fb.png", PixmapFormat.ARGB4444);
	Assets.playMusic = g.newPixmap("play_music.png", PixmapFormat.ARGB4444);
	Assets.ball = g.newPixmap("ball.png", PixmapFormat.ARGB4444);
	Assets.more = g.newPixmap("more.png", PixmapFormat.ARGB4444);
	// The dance track is loaded as music, unlike the two short clips loaded as sounds above.
	Assets.danceMusic = game.getAudio().newMusic("cut_and_run_96k.ogg");
	Assets.coinScore = g.newPixmap("coin_score.png", PixmapFormat.ARGB4444);
	Assets.chat = g.newPixmap("chat.png", PixmapFormat.ARGB4444);
	Assets.whiteRounded = g.newPixmap("white_rounded.png", PixmapFormat.ARGB4444);
	Assets.funTime = g.newPixmap("fun_time.png", PixmapFormat.ARGB4444);
	Assets.leaderboard = g.newPixmap("leaderboard.png", PixmapFormat.ARGB4444);
	Assets.jumperIcon = g.newPixmap("jumper_icon.png", PixmapFormat.ARGB4444);
	Assets.items = g.newPixmap("items.png", PixmapFormat.ARGB4444);

	activity.runOnUiThread(new Runnable() {

		@Override
		public void run() {
			if (progressD != null && progressD.isShowing()) {
			    progressD.dismiss();
			}
		}
	});

	// Hands over to the main menu only after every asset is loaded and the dismissal has been
	// posted.
	game.setScreen(new MainMenuScreen(game));
	  }

	    @Override
	    public void present(float deltaTime) {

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
