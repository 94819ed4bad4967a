/*
 * Runs the cat play screen. Each update first reads touch-downs, which can start a dance, start a
 * ball game, load a track, open the assistant or open a store search. It then advances whichever
 * mode is active. While nothing animates, an idle cycle records through the listener, plays the
 * recording back and then starts again. The game object serves as both ActivityListener and
 * Activity. Public static flags such as TrackPlaying, shouldAnimate and TrackState hold state that
 * other classes can see. present only draws what update left in baby, ballX and ballY.
 */
package com.belrevex.dancingtalkingcat;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.dalmevel.framework.Game;
import com.dalmevel.framework.Graphics;
import com.dalmevel.framework.Input.TouchEvent;
import com.dalmevel.framework.Pixmap;
import com.dalmevel.framework.Screen;
import com.dalmevel.framework.impl.ActivityListener;
import com.dalmevel.framework.impl.AndroidGame;

import java.util.ArrayList;
import java.util.List;

public class BabyScreen extends Screen 
{
	
	/**
	 * These are static, so they belong to the class rather than to one screen object. The
	 * constructor sets BabyScreenOn and clears shouldAnimate and TrackPlaying, so building a new
	 * screen resets them.
	 */
	public static boolean BabyScreenOn, shouldAnimate, TrackPlaying, TrackLoaded;
	public static int TrackState;
	/**
	 * Tick is the time per dance frame, in the same units as deltaTime. At 0.2, one unit of
	 * deltaTime gives five frame steps.
	 */
	public static float Tick = 0.2f, catchMangoTick = 0.4f ;
	/**
	 * Ball speed in pixels per unit of deltaTime, used on both axes.
	 */
	static int ballVel = 700;
	
	/**
	 * nanoTime at which the current idle cycle began; 0 means no cycle has started yet.
	 */
	long recTime = 0;
	float tickTime = 0, catchMangoTickTime = 0;
	int danceAnimCurrentFrame = 0;
	int danceAnimCounter;
	boolean dancing, playingBall, ballGoneUp, ballGoneRight, startRecording, recPlaying, recording, playBounceSound;
	int ballX, ballY;
	float danceLength;
	long animTime;
	
	private int catType = 1;
	
	ArrayList<Pixmap> dancingAnim = new ArrayList<Pixmap>(6);
	/**
	 * The idle pose. It is captured from baby at the end of the constructor and copied back into
	 * baby after a dance, a ball game or a playback.
	 */
	private Pixmap cat;
	Pixmap baby = Assets.firstCatOne, background = Assets.background1;
	
	enum GameState
	{
		Running,
		Paused
	}
	
	ActivityListener listener;
	Activity activity;
	GameState state = GameState.Running;
	
	
	public BabyScreen(Game game) 
	{
		
		super(game);
		
		// Both casts need the Game object to implement ActivityListener and extend Activity;
		// otherwise construction fails with ClassCastException.
		listener = (ActivityListener) game;
		
		catType = listener.getSelectedCat();
		
		// Cat 1 uses the second-cat frames and cat 2 the first-cat frames. Any other id keeps the
		// field defaults: baby firstCatOne, background1, an empty frame list and a frame count of
		// 0.
		switch (catType) {
		case 1:
			
			baby = Assets.secondCatOne;
			
			background = Assets.background1;
			
			danceAnimCounter = 6;
			
			dancingAnim.add(Assets.secondCatOne);
			dancingAnim.add(Assets.secondCatTwo);
			dancingAnim.add(Assets.secondCatThree);
			dancingAnim.add(Assets.secondCatFour);
			dancingAnim.add(Assets.secondCatFive);
			dancingAnim.add(Assets.secondCatSix);
			
			break;

		case 2:

			baby = Assets.firstCatOne;
			
			background = Assets.background2;
			
			dancingAnim.add(Assets.firstCatOne);
			dancingAnim.add(Assets.firstCatTwo);
			dancingAnim.add(Assets.firstCatThree);
			dancingAnim.add(Assets.firstCatFour);
			dancingAnim.add(Assets.firstCatFive);
			dancingAnim.add(Assets.firstCatSix);
			
			danceAnimCounter = 6;
			
			break;
			
		case 3 :
			
			baby = Assets.thirdCatOne;
			
			background = Assets.background3;
			
			dancingAnim.add(Assets.thirdCatOne);
			dancingAnim.add(Assets.thirdCatTwo);
			dancingAnim.add(Assets.thirdCatThree);
			
			// Only three frames here, so the frame index wraps 0, 1, 2, 0.
			danceAnimCounter = 3;

			break;
			
		default:
			break;
		}

		cat = baby;

		activity = (Activity)game;
		
		danceLength = 10f;
		
		animTime = 0;
		
		BabyScreenOn = true;
		
		playingBall = false;
		dancing = false;
		
		TrackPlaying = false;
		
		shouldAnimate = false;
		
		ballGoneUp = false;
		
		startRecording = false;
		
		recPlaying = false;
		
		playBounceSound = true;
		
		AndroidGame.Recording = false;
		
		animTime = 0;
		
		// The ball's rest spot. Every mode switch and the end of a ball game put the ball back
		// here.
		ballX = 370;
		ballY = 360;
		
	}

	@Override
	public void update(float deltaTime) 
	{
		List<TouchEvent> touchEvents = game.getInput().getTouchEvents();
		
		if(state == GameState.Running)
			updateRunning(touchEvents, deltaTime);
		
	}
	
	/**
	 * Touches are handled before the idle cycle and the animation step, so a touch can switch
	 * modes before either of them runs in the same frame.
	 */
	private void updateRunning(List<TouchEvent> touchEvents, float deltaTime)
	{
		
		TouchEvent event = null;
		
		int len = touchEvents.size();
		
		for(int l = 0; l < len; l ++)
		{
			try 
			{
				
				event = touchEvents.get(l);
				
			} catch (Exception e) {
			}
			
			// Only touch-downs act on this screen, while the menu screen reacts to touch-ups. The
			// mic button area opens the assistant activity.
			if(event.type == TouchEvent.TOUCH_DOWN && (event.x >= 367 && event.x <= 800) && (event.y >= 607 && event.y <= 707))
			{

				// The interstitial request and the activity launch both happen on touch-down; the
				// launch is posted with runOnUiThread.
				listener.showInterstitial();
				
				
				
				activity.runOnUiThread(new Runnable() {
					
		            public void run() 
		            {
		            	
						activity.startActivity(new Intent(activity, PersonalAssistant.class));
						
					}
		            
				});
				
			}
			else if(event.type == TouchEvent.TOUCH_DOWN && (event.x >= 0 && event.x <= 370) && (event.y >= 300 && event.y <= 800))
			{
				
				// Left-half area. It toggles the dance music, so a second touch while the music
				// plays stops it but still restarts the dance. This branch is checked before the
				// ball button's, so a touch at (368, 400), inside both areas, starts a dance.
				try{
					
					if (Assets.danceMusic.isPlaying()) 
						
						Assets.danceMusic.stop();
					
					else 
						
						Assets.danceMusic.play();
					
					
				}catch(Exception e){
					e.printStackTrace();
				}
				
				
				shouldAnimate = true;
				
				dancing = true;
				
				playingBall = false;
				
				
				AndroidGame.Recording = false;
				
				
				// TrackState is set to 2 together with pauseTrack whenever a mode starts over a
				// playing track.
				if(TrackPlaying)
				{
					TrackPlaying = false;
					
					TrackState = 2;
					
					listener.pauseTrack();
					
				}
				
				ballX = 370;
				ballY = 360;
				
				
				
				
			}
			else if(event.type == TouchEvent.TOUCH_DOWN && (event.x >= 363 && event.x <= 480) && (event.y >= 227 && event.y <= 327))
			{
				
				// Play-music button, drawn at (363, 227). It stops the dance music and asks the
				// listener to load a track; shouldAnimate is not changed here.
				try{
					
					if(Assets.danceMusic.isPlaying())
					Assets.danceMusic.stop();
					
				}catch(Exception e){
					
					e.printStackTrace();
					
				}
				
				listener.loadTrack();
				
				if(TrackPlaying)
				{				
					
					TrackPlaying = false;
					
					TrackState = 2;
					
					listener.pauseTrack();
					
				}
				
				playingBall = false;
				
				dancing = false;
				

				AndroidGame.Recording = false;
				
				ballX = 370;
				ballY = 360;
				
				
				
			}
			else if(event.type == TouchEvent.TOUCH_DOWN && (event.x >= 365 && event.x <= 480) && (event.y >= 360 && event.y <= 455))
			{
				// Ball button: starts a ball game from the rest spot with bounce sounds on.
				try{
					
					if(Assets.danceMusic.isPlaying())
					Assets.danceMusic.stop();
					
				}catch(Exception e){
					
					e.printStackTrace();
					
				}
				
				shouldAnimate = true;
				
				dancing = false;
				
				playingBall = true;
				
				playBounceSound = true;
				
				AndroidGame.Recording = false;
				
				if(TrackPlaying)
				{
					
					TrackPlaying = false;
					
					TrackState = 2;
					
					listener.pauseTrack();
					
				}

				
				ballX = 370;
				ballY = 360;
				
			}
			
			// Every touch-down, in any area, zeroes animTime, so the next animated frame takes a
			// fresh start time.
			if(event.type == TouchEvent.TOUCH_DOWN)
			{
				
				animTime = 0;
				
				// The store button is checked outside the else-if chain. A touch inside both it
				// and the left-half area, such as (368, 500), toggles the dance and also opens the
				// store search.
				if(event.x >= 366 && event.x <= 480 && event.y >= 489 && event.y <= 579)
				{
					activity.runOnUiThread(new Runnable() {
						
						public void run() 
			            {
							activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/search?q=pub:SampleGameStudio")));
						}
			            
					});
					
				}	
				
			}
			
		}
		
		// While idle: record for 13 seconds, then play the recording back
		if(!shouldAnimate)
		{
			// During playback baby is not reset here, so the last pose shown stays until the 24 s
			// mark.
			if(!recPlaying)
				baby = cat;
			
			// startRecording makes rec() run once per cycle. Clearing recPlaying here is what ends
			// the previous cycle's playback phase.
			if(startRecording == false)
			{
				startRecording = true;
				
				recPlaying = false;	
				
				// recTime is not cleared when an animation starts. If a dance interrupts a cycle,
				// the clock keeps running, and the idle code resumes at whatever elapsed time has
				// been reached by then.
				if(recTime == 0)
				recTime = System.nanoTime();
				
				try 
				{
					
					listener.rec();
					
				} catch (Exception e) {
				}
				
			}
			
			// Seconds since the cycle began. For example, a gap of 14,500,000,000 ns gives 14.5,
			// which is past the 13 s playback point.
			float recElapsed = ((System.nanoTime() - recTime) / 1000000000.0f);
			
			if(recElapsed >= 13)
				{
				
				if(recPlaying == false)
				{
					
					recPlaying = true;
					
					AndroidGame.Recording = false;
					
					try {
						
						listener.playRec();
						
						
					} catch (Exception e) {
						
					}
					
				}
				
				}
			
			// Playback runs from 13 s to 26 s; at 24 s the pose goes back to the idle cat.
			if(recPlaying)
			{
				
				if(recElapsed >= 24)
					baby = cat;
				
				if(recElapsed >= 26)
				{
					
					
					
					
					// Clearing both startRecording and recTime makes the next idle frame begin a
					// fresh cycle with a new rec() call.
					startRecording = false;
					
					recTime = 0;
					
					try{
						
						listener.stopPlaying();
					
					}catch(Exception e){
						
						
						
					}
					
				}
			}
		}
		
		
		if(shouldAnimate)
		{
			
			// Leftover time carries over. With Tick 0.2, a step of 0.5 advances two frames and
			// keeps 0.1 for the next update.
			tickTime += deltaTime;
			
			while(tickTime > Tick)
			{
				tickTime -= Tick;
				
				if(dancing || TrackPlaying)
				{
					// Wraps the frame index: with six frames, frame 5 moves to 0. Frames step only
					// while dancing or while a track plays, so during a ball game the loop just
					// drains tickTime.
					danceAnimCurrentFrame = ++danceAnimCurrentFrame % danceAnimCounter;
					
				}
				
				if(dancing || TrackPlaying)
				baby = dancingAnim.get(danceAnimCurrentFrame);
				
				
			}
			
			
			// The ball moves on two axes at once: ballY between 370 and 658, ballX between 100 and
			// 360. Each axis clamps at its limit and flips direction.
			if(playingBall)
			{
				if(ballGoneUp)
					{
					// Upward steps are truncated before they are added: deltaTime 0.016 gives
					// (int)11.2 = 11 pixels.
					if(ballY < 658)
					ballY += (int)(ballVel * deltaTime);
					else
					{
						ballY = 658;
						
						ballGoneUp = false;
						
						if(playBounceSound)
						Assets.balling.play(1f);
						
					}
					}
				else
					{
					// This compound assignment narrows after subtracting: 400 − 11.2 = 388.8
					// becomes 388, a 12-pixel step.
					if(ballY > 370)
					ballY -= ballVel * deltaTime;
					else
					{
						ballY = 370;
						
						ballGoneUp = true;
					}
					}
				
				// Starting from the rest spot at x 370, the first frame clamps x to 360, sets
				// ballGoneRight and shows frame 2. The end-of-game reset leaves ballGoneRight as
				// it is.
				if(ballGoneRight)
				{
					
					if(ballX > 100)
					ballX -= ballVel * deltaTime;
					else
					{
						ballX = 100;
						
						ballGoneRight = false;
						
						if(playBounceSound)
						Assets.balling.play(1f);
						
						// Frames 0 and 2 are the poses shown at the left and right limits; every
						// cat with frames has at least three.
						baby = dancingAnim.get(0);
					}
					
				}
				else
				{
					
					if(ballX < 360)
					ballX += (int)(ballVel * deltaTime);
					else
					{
						ballX = 360;
						
						ballGoneRight = true;
						
						baby = dancingAnim.get(2);
						
					}
				
				}
				
			}
			
			// Set on the first animated frame after a touch zeroed it, so the elapsed time counts
			// from the last touch-down.
			if(animTime == 0)
				animTime = System.nanoTime();
			
			float timeElapsed = ((System.nanoTime() - animTime) / 1000000000.0f);
			
			// A dance ends danceLength (10 s) after the last touch. A ball game plays its closing
			// sound after 7 s and ends after 11 s.
			if(dancing && (timeElapsed > danceLength))
			{
				
				try{
					
					if(Assets.danceMusic.isPlaying())
					Assets.danceMusic.stop();
					
				}catch(Exception e){
					
					e.printStackTrace();
					
				}


				// Restoring baby and clearing both flags hands the screen back to the idle cycle
				// on the next update.
				baby = cat;
				
				shouldAnimate = false;
				
				dancing = false;
				
			}
			else if(playingBall)
			{
				
				// Clearing playBounceSound makes this sound play once and mutes the bounces until
				// the game ends or a new one starts.
				if(timeElapsed > 7 && playBounceSound)
				{
					playBounceSound = false;
					Assets.playball.play(1f);
				}
				
				// Ending puts the ball back at its rest spot and turns bounce sounds on again for
				// the next game.
				if(timeElapsed > 11)
				{
					baby = cat;
					
					shouldAnimate = false;
					
					playingBall = false;
					
					ballGoneUp = false;
					
					ballX = 370;
					ballY = 360;
					
					playBounceSound = true;
					
					
				}
				
			}
				
		}	
		
	}

	/**
	 * Draws back to front, so the ball and buttons are painted over the cat. The background and
	 * store button are drawn even when the state is not Running.
	 */
	@Override
	public void present(float deltaTime) 
	{

		Graphics g = game.getGraphics();
		
		
		g.drawPixmap(background, 0, 0);
		
		g.drawPixmap(Assets.more, 366, 489);
		
		if(state == GameState.Running)
		{
			
			// Cat 1's frames are placed at (−10, 100); every other cat's are placed at (75, 300).
			if(catType == 1)
				g.drawPixmap(baby, -10, 100);
			else
				g.drawPixmap(baby, 75, 300);
			
			g.drawPixmap(Assets.ball, ballX, ballY);
			
			g.drawPixmap(Assets.playMusic, 363, 227);
			
			g.drawPixmap(Assets.mic, 367, 607);
			
		}
		
	}

	/**
	 * Pauses the track and the dance music and clears the recording flag. TrackPlaying stays set,
	 * so resume can restart the track.
	 */
	@Override
	public void pause() 
	{
		
		if(TrackPlaying)
			listener.pauseTrack();
		
		AndroidGame.Recording = false;
		
		if(Assets.danceMusic.isPlaying())
			Assets.danceMusic.pause();
		
	}

	/**
	 * Only the track is resumed; dance music paused in pause() stays paused.
	 */
	@Override
	public void resume() 
	{

		if(TrackPlaying)
			listener.resumeTrack();
		
	}

	@Override
	public void dispose() 
	{
		
		

	}

}
