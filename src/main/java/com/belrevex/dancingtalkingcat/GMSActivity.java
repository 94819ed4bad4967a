/*
 * Shows a full-screen menu for Google Play Games services: a sign-in or sign-out bar, buttons for
 * the leaderboards and achievements screens, a banner ad, an interstitial ad, a randomly chosen
 * promotion image and the player's best score. onCreate reads the saved scores and the preference
 * flags before it settles the sign-in UI. That order lets onSignInSucceeded send those flags as
 * achievement unlocks and the scores to three leaderboards. The sign-in callbacks and onClick
 * share the sign-in bar, the sign-out bar and the greeting text. Leaving through the back button
 * or the back key finishes the activity with a slide animation.
 */
package com.belrevex.dancingtalkingcat;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.Player;
import com.google.example.games.basegameutils.BaseGameActivity;
import com.dalmevel.framework.impl.AndroidFileIO;
import com.dalmevel.framework.impl.AndroidGame;
import com.belrevex.skate.ToAnanseScreen;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Random;

public class GMSActivity extends BaseGameActivity implements View.OnClickListener{
   
	Button lead, achv;
	LinearLayout signInBar, signOutBar;
	AdView adView;
    private InterstitialAd interstitial;
	TextView hello, highScore;
	Resources r;
	RelativeLayout parentLayout;
	ImageButton back;
	/**
	 * Achievement flags copied from shared preferences by checkForAchievements; each true flag
	 * becomes one unlock in pushAccomplishments.
	 */
	private boolean isToldUsername, isGreeted, isAskedTime, isCheckedOn, isBidFarewell;
	/**
	 * Request code passed to both Games screens that onClick opens.
	 */
	final int RC_RESOLVE = 5000, RC_UNUSED = 5001;

	/**
	 * Filled by loadHighScore; bestScore is the larger of the two, so runner 120 and jumper 80
	 * give 120.
	 */
	int runnerScore, jumperScore, bestScore = 0;
	int boredSteps = 0;
	/**
	 * Which of the seven promotion images onCreate picked, from 1 to 7; onClick maps it to the
	 * matching store listing.
	 */
	int houseAdType = 1;

	@Override

	protected void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before setContentView adds content, or Android throws,
		// so the title and full-screen setup comes first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gms);
		
		r = getResources();
		
		lead = findViewById(R.id.leaderboards);
		achv = findViewById(R.id.achievements);
		back = findViewById(R.id.back);
		// Crops a rectangle out of items2.png for the back button image; the bitmap is null if the
		// asset cannot be read.
		back.setImageDrawable(new BitmapDrawable(getResources(), getBitmapFromAsset("items2.png", 429, 299, 142, 89)));
		
		highScore = findViewById(R.id.highScore);
		// Runs before the sign-in check below, because pushAccomplishments submits runnerScore,
		// jumperScore and bestScore.
		bestScore = loadHighScore();
		highScore.setText(String.valueOf(bestScore));
		
		
		
    	ImageButton houseAd = findViewById(R.id.iV);
    	
    	// nextInt(7) gives 0 to 6, and each case stores that value plus one, e.g. 2 shows the
    	// third image and sets houseAdType 3.
    	switch (new Random().nextInt(7)) {
        
    	
    	case 0:
    		houseAdType = 1;
    		houseAd.setImageResource(R.drawable.funny_talking_boy);
    	
    		break;
    	case 1:
    		houseAdType = 2;
    		houseAd.setImageResource(R.drawable.funny_talking_girl);
    	
    		break;
    	case 2:
    		houseAdType = 3;
    		houseAd.setImageResource(R.drawable.talking_cat_deluxe);
    	
    	
    		break;
    	case 3:
    	houseAdType = 4;
    		houseAd.setImageResource(R.drawable.talking_monkey_deluxe);
    
    		break;
    	case 4:
    	
    		houseAdType = 5;
    		houseAd.setImageResource(R.drawable.talking_parrot_deluxe);
    	
    		break;
    	case 5:

    		houseAdType = 6;
    		houseAd.setImageResource(R.drawable.amazing_girl);
    
    	
    		break;
    	case 6:
    		
    		houseAdType = 7;
    		houseAd.setImageResource(R.drawable.amazing_boy);
    		
    	
    		break;
    	
    	}
    	
		hello = findViewById(R.id.hello);
		findViewById(R.id.sign_in_button).setOnClickListener(this);
		findViewById(R.id.sign_out_button).setOnClickListener(this);
		
		parentLayout = findViewById(R.id.parentLayout);		
	parentLayout.setBackgroundDrawable(
	new BitmapDrawable(getResources(), getBitmapFromAsset("background2.jpg", 0, 0, 480, 800)));
	
		houseAd.setOnClickListener(this);
		back.setOnClickListener(this);
		lead.setOnClickListener(this);
		achv.setOnClickListener(this);
		signInBar = findViewById(R.id.sign_in_bar);
		signOutBar = findViewById(R.id.sign_out_bar);
		
	
		adView = findViewById(R.id.ad);
	    adView.loadAd(new AdRequest.Builder().build());
	    
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        // Load ads into Interstitial Ads
        interstitial.loadAd(new AdRequest.Builder().build());
        
        // Loads the flags before the sign-in check, so onSignInSucceeded pushes their current
        // values.
        checkForAchievements();

    	        //check that we have connection
    	        if (isSignedIn() == true) {
    	            onSignInSucceeded(); //update UI for the signed-in player
    	        } else {
    	            onSignInFailed(); //show the sign-in button
    	        }

	SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
// Keeps the screen on unless the user turned the preference off; an unset key counts as on.
if (prefs.getBoolean("prefKeepScreenOn", true) == true) {
	getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
}
	}

	/**
	 * Decodes the whole asset, then copies the width by height rectangle whose top-left corner is
	 * at srcx, srcy, which must lie inside the image. An IOException is printed and null is
	 * returned.
	 */
	private Bitmap getBitmapFromAsset(String strName, int srcx, int srcy, int width, int height) {
		Bitmap bmp = null;
		try {
			InputStream istr = getAssets().open(strName);
			Bitmap bmpSrc = BitmapFactory.decodeStream(istr);
			istr.close();
			bmp = Bitmap.createBitmap(bmpSrc, srcx, srcy, width, height, null, false);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return bmp;

	}
	

	  // Invoke displayInterstitial() when you are ready to display an interstitial.
	    private void displayInterstitial() {
	      // Shows the ad only once the load begun in onCreate has finished; otherwise the call
	      // does nothing.
	      if (interstitial != null && interstitial.isLoaded()) {
	        interstitial.show();
	      }
	    }


	protected void onDestroy() {
		// The banner follows the activity lifecycle: it is paused, resumed and destroyed along
		// with it.
		adView.destroy();
	    super.onDestroy();
	  }

	  @Override
	  protected void onResume() {
	    super.onResume();
	    adView.resume();
	  }

	  @Override
	  public void onPause() {
	    // Pause the AdView.
	    adView.pause();

	    super.onPause();
	  }
	  
	    
	  @SuppressLint("NewApi")
public void onClick(View v) {
	        // The two Games buttons are matched by field reference, the other views by id. Without
	        // a signed-in client those screens cannot open, so an alert is shown instead.
	        if (v == lead) {
	          if (isSignedIn() == true) {
	        	  startActivityForResult(Games.Leaderboards.getAllLeaderboardsIntent(getApiClient()), RC_UNUSED);
	          } else {
	            showAlert(getString(R.string.leaderboards_not_available));
	          }
	        } else if (v == achv) {
		          if (isSignedIn() == true) {
		            startActivityForResult(Games.Achievements.getAchievementsIntent(getApiClient()), RC_UNUSED);
		          } else {
		            showAlert(getString(R.string.achievements_not_available));
		          }
	        	
	        } else if (v.getId() == R.id.iV) {
	        	// Starts with the first listing so the URL always has a package id; houseAdType
	        	// then picks the listing that the ACTION_VIEW intent opens.
	        	String houseAdTypePName = "com.belrevex.funnytalkingboy";
	        	
	        	switch (houseAdType) {
	        	case 1:
	        		houseAdTypePName = "com.belrevex.funnytalkingboy";
	        		break;
	        	case 2:
	        		houseAdTypePName = "com.belrevex.funnytalkinggirl";
	        		break;
	        	case 3:
	        		houseAdTypePName = "com.belrevex.talkingcatdeluxe";
	        		break;
	        	case 4:
	        		houseAdTypePName = "com.belrevex.talkignmonkeydeluxe";
	        		break;
	        	case 5:
	        		houseAdTypePName = "com.belrevex.talkingparrotdeluxe";
	        		break;
	        	case 6:
	        		houseAdTypePName = "com.belrevex.amazinggirl";
	        		break;
	        	case 7:
	        		houseAdTypePName = "com.belrevex.amazingboy";
	        		break;
	        	
	        	
	        	}
	        
	        	
	        	startActivity(new Intent(Intent.ACTION_VIEW, Uri
						.parse("http://play.google.com/store/apps/details?id=" + houseAdTypePName)));
	      
	        } else if (v.getId() == R.id.sign_in_button) {
	          // start the asynchronous sign in flow
	          beginUserInitiatedSignIn();
	        } else if (v.getId() == R.id.sign_out_button) {
	          // sign out.
	          signOut();
	          // show sign-in button, hide the sign-out button
	          hello.setText(getString(R.string.signed_out_greeting));
	          // Restores the same signed-out layout that onSignInFailed shows.
	          signInBar.setVisibility(View.VISIBLE);
	          signOutBar.setVisibility(View.GONE);
	        } else if (v == back) {
	// Returns to the game activity and finishes this one, so it does not stay on the back stack.
	startActivity(new Intent(GMSActivity.this, AndroidGame.class));
overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    	  finish();
	        }
	      }


	  @Override
	  public void onSignInFailed() {
	      // Sign in has failed. So show the user the sign-in button
	      // so they can try to sign in.
	    hello.setText(getString(R.string.signed_out_greeting));
	      signInBar.setVisibility(View.VISIBLE);
	      signOutBar.setVisibility(View.GONE);

	  }

	  @Override
	  public void onSignInSucceeded() {
	    // Show sign-out button
	    signInBar.setVisibility(View.GONE);
	    signOutBar.setVisibility(View.VISIBLE);

	 //Get the playerName

	    Player p = Games.Players.getCurrentPlayer(getApiClient());
	    String displayName;
	    if (p == null) {
	      displayName = "";
	    } else {
	      displayName = p.getDisplayName();
	    }
	    hello.setText("Hello, " + displayName);

	    // The client is connected at this point, so the stored flags and scores are sent now.
	    pushAccomplishments();
	    
	    Toast.makeText(this, getString(R.string.your_progress_will_be_uploaded),
	        Toast.LENGTH_LONG).show();
	  }


	/**
	 * Each of the five flags defaults to false when its key is absent; if a read throws, the flags
	 * already read keep their new values and the rest keep their old ones.
	 */
	void checkForAchievements() {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		try {
			isToldUsername = prefs.getBoolean("prefUsernameSet", false);
			isGreeted = prefs.getBoolean("prefGreetedParrot", false);
			isAskedTime = prefs.getBoolean("prefIsAskedTime", false);
			isCheckedOn = prefs.getBoolean("prefCheckedOnParrot", false);
			isBidFarewell = prefs.getBoolean("prefIsBidFarewell", false);

		} catch (Exception e) {

		}

	}
	    

    /**
     * Unlocks one achievement for each true flag, then submits bestScore, runnerScore and
     * jumperScore to three leaderboards; a score whose file could not be read is submitted as 0.
     */
    void pushAccomplishments() {

		if (isToldUsername) {
			Games.Achievements.unlock(getApiClient(), getString(R.string.say_name));
	}
	if (isGreeted) {
Games.Achievements.unlock(getApiClient(), getString(R.string.greeter));
	}
	if (isAskedTime) {
	Games.Achievements.unlock(getApiClient(), getString(R.string.whats_the_time));
	}
	if (isCheckedOn) {
	Games.Achievements.unlock(getApiClient(), getString(R.string.howdy));
	}

	if (isBidFarewell) {
	Games.Achievements.unlock(getApiClient(), getString(R.string.farewell));
	}
	  Games.Leaderboards.submitScore(getApiClient(), getString(R.string.highscore), bestScore);
Games.Leaderboards.submitScore(getApiClient(), getString(R.string.skateboard_runner), runnerScore);
Games.Leaderboards.submitScore(getApiClient(), getString(R.string.jumper), jumperScore);
}



	    @SuppressLint("NewApi")
	@Override
public boolean onKeyDown (int keyCode, KeyEvent event) {
		// Finishes with the slide animation, then still passes the key to the default handler.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
				overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
			finish();
			}
			return super.onKeyDown(keyCode, event);

			}

	/**
	 * Reads the runner score from the first line of .wisdomone and the jumper score from the
	 * second line of .anansemain, passing each through decryptString before parsing. A missing
	 * file or a bad number stops the reading, so any later score keeps its earlier value, 0 at
	 * first: if .wisdomone is missing, jumperScore is never read. Returns the larger of the two.
	 */
	private int loadHighScore() {
		BufferedReader in = null;
		AndroidFileIO files = new AndroidFileIO();
		
		try {
			// Reads game saved state
	
			in = new BufferedReader(new InputStreamReader(files.readFile(".wisdomone")));
				
			runnerScore = Integer.parseInt(ToAnanseScreen.decryptString(in.readLine()));
			in.close();
	in = new BufferedReader(new InputStreamReader(files.readFile(".anansemain")));

	// The first line of this file is skipped; only the second line holds the score.
	in.readLine();
			jumperScore = Integer.parseInt(ToAnanseScreen.decryptString(in.readLine()));

		} catch (IOException e) {

		} catch (NumberFormatException e) {
		} finally {
			// Closes whichever reader was open when reading stopped; errors on close are ignored.
			try {
				if (in != null)
					in.close();
			} catch (IOException e) {
			}
		}
	return (runnerScore > jumperScore) ? runnerScore : jumperScore;
		}


}
