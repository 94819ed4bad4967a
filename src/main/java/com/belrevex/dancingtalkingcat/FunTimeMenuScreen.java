/*
 * Shows the cat picker: three cat images with a check mark over the stored choice. A touch-up
 * inside one of them stores that cat's id, requests an interstitial and replaces this screen with
 * a new BabyScreen. Until the loading screen's progress dialog has been seen closed, each update
 * also dismisses it if it is showing.
 */
package com.belrevex.dancingtalkingcat;

import android.app.Activity;
import android.app.ProgressDialog;

import com.dalmevel.framework.Game;
import com.dalmevel.framework.Graphics;
import com.dalmevel.framework.Input.TouchEvent;
import com.dalmevel.framework.Screen;
import com.dalmevel.framework.impl.ActivityListener;

import java.util.List;

public class FunTimeMenuScreen extends Screen 
{
	
	public static boolean FunTimeMenuScreenOn;
	static ProgressDialog progressD;
	
	private boolean canceledDialog;
	private int checkX, checkY;
	
	ActivityListener listener;
	Activity activity;

	public FunTimeMenuScreen(Game game) 
	{
		
		super(game);
		
		// Fallback position, kept when the stored id is outside 1 to 3. The three known ids place
		// the mark at y 94 over each cat's column.
		checkX = 22;
		checkY = 124;
		
		activity = (Activity)game;
		
		listener = (ActivityListener)game;
		
		switch (listener.getSelectedCat()) {
		case 1:
			checkX = 22;
			checkY = 94;
			break;
			
		case 2:
			checkX = 175;
			checkY = 94;
			break;
			
		case 3:
			checkX = 347;
			checkY = 94;
			break;

		default:
			break;
		}
		
		canceledDialog = false;
		
		FunTimeMenuScreenOn = true;
		
	}

	@Override
	public void update(float deltaTime) 
	{
		
		try {
			
				// canceledDialog becomes true only once the dialog exists and is not showing, so
				// the check stops the frame after a dismissal. While progressD is null, the check
				// repeats every frame.
				if(canceledDialog == false)
				{
					if((LoadingScreen.progressD != null) && LoadingScreen.progressD.isShowing())
					{
						
						LoadingScreen.progressD.dismiss();
						
					}
					else if((LoadingScreen.progressD != null) && !LoadingScreen.progressD.isShowing())
						
						canceledDialog = true;
						
				}
			
			
		} catch (Exception e) {
			
		}
		
		List<TouchEvent> touchEvents = game.getInput().getTouchEvents();

		updateRunning(touchEvents, deltaTime);
		
	}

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
			
			// Hit boxes roughly match where present() draws each cat image. Only touch-ups
			// select a cat.
			if(event.type == TouchEvent.TOUCH_UP && (event.x >= 9 && event.x <= 129) && (event.y >= 197 && event.y <= 374))
			{
				
				listener.setSelectedCat(1);
				
				listener.showInterstitial();
				
				game.setScreen(new BabyScreen(game));
				
			}
			
			// The three boxes do not overlap in x (9–129, 167–301, 355–457), so one event matches
			// at most one cat.
			if(event.type == TouchEvent.TOUCH_UP && (event.x >= 167 && event.x <= 301) && (event.y >= 200 && event.y <= 359))
			{
				
				listener.setSelectedCat(2);
				
				listener.showInterstitial();
				
				game.setScreen(new BabyScreen(game));
				
			}

			if(event.type == TouchEvent.TOUCH_UP && (event.x >= 355 && event.x <= 457) && (event.y >= 190 && event.y <= 372))
			{
				
				listener.setSelectedCat(3);
				
				listener.showInterstitial();
				
				game.setScreen(new BabyScreen(game));
				
			}
			
		}
		
	}

	@Override
	public void present(float deltaTime) 
	{

		Graphics g = game.getGraphics();
		
		g.drawPixmap(Assets.background1, 0, 0);
		
		g.drawPixmap(Assets.check, checkX, checkY);
		
		g.drawPixmap(Assets.catOne, 9, 197);
		g.drawPixmap(Assets.catTwo, 167, 200);
		g.drawPixmap(Assets.catThree, 355, 190);
		
	}

	@Override
	public void pause() 
	{

	}

	@Override
	public void resume() 
	{

		
		
	}

	@Override
	public void dispose() 
	{

		
		
	}

	
	
}
