package com.belrevex.dancingtalkingcat;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.ViewGroup;

import com.dalmevel.framework.impl.AndroidFastRenderView;
import com.dalmevel.framework.impl.AndroidGame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start, not a test: launches AndroidGame as the launcher does, runs its game loop into the
 * main menu and writes what the frame buffer shows to target/main-menu.png. Robolectric gives the
 * view no surface, so the example steps the loop's frame itself, onto a canvas of its own.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchExample {

    @Test
    public void launch() throws Exception {
        // The host's media player needs to be told how long the game's tracks are.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        AndroidGame game = Robolectric.buildActivity(AndroidGame.class, launcher).setup().get();
        // The render view must be the content view's first child, or this cast fails.
        AndroidFastRenderView loop = (AndroidFastRenderView) ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);

        // 480 by 800 is the frame-buffer size that GameDriver scales touches against.
        Bitmap screen = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        // One frame loads and hands over to the main menu (see AndroidGameTest), and the next
        // draws it.
        for (int frame = 0; frame < 2; frame++) {
            loop.frame(1 / 60f, new Canvas(screen));
        }
        // This path is relative to the working directory; if target does not exist, the stream
        // throws FileNotFoundException.
        File png = new File("target/main-menu.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Showing " + game.getCurrentScreen().getClass().getSimpleName() + ": " + png.getAbsolutePath());
    }
}
