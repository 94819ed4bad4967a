/*
 * Builds the framework objects around one 480x800 RGB565 bitmap in onCreate and starts on
 * LoadingScreen. From then on the render view's thread calls update and present on whichever
 * screen setScreen last installed, and lifecycle calls pass to that screen and to the render
 * thread. It also serves the host features screens call: the cat choice kept in default shared
 * preferences, an interstitial ad, microphone recording played back through an AudioTrack, and a
 * user-picked track whose start and end set BabyScreen's static flags. rec and playRec share the
 * recorded buffer and recordedLength with a background thread.
 */
package com.dalmevel.framework.impl;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;

import com.belrevex.dancingtalkingcat.BabyScreen;
import com.belrevex.dancingtalkingcat.LoadingScreen;
import com.dalmevel.framework.Audio;
import com.dalmevel.framework.FileIO;
import com.dalmevel.framework.Game;
import com.dalmevel.framework.Graphics;
import com.dalmevel.framework.Input;
import com.dalmevel.framework.Screen;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;

/**
 * The launcher activity: runs the screens on a 480x800 frame buffer and serves them the host's
 * features through ActivityListener.
 */
public class AndroidGame extends Activity implements Game, ActivityListener {
    /**
     * True while rec is recording; clearing it ends the recording.
     */
    public static boolean Recording;

    /**
     * Request code that onActivityResult checks, so results from other activities are ignored.
     */
    static final int PICK_TRACK = 1;
    /**
     * 8000 samples a second of 16-bit mono is 16000 bytes a second; this sizes recorded and the
     * chunk rec reads at a time.
     */
    private static final int SAMPLE_RATE = 8000;

    AndroidFastRenderView renderView;
    Graphics graphics;
    Audio audio;
    Input input;
    FileIO fileIO;
    Screen screen;
    InterstitialAd interstitial;
    MediaPlayer track;
    AudioTrack recPlayer;
    Thread recorder;
    /**
     * Room for 13 s of 16-bit mono sound, the length BabyScreen records for.
     */
    final byte[] recorded = new byte[SAMPLE_RATE * 2 * 13];
    /**
     * Bytes of recorded filled by the last rec. Its thread writes it, and playRec reads it after
     * joining that thread.
     */
    int recordedLength;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Screens always draw into this fixed-size buffer, and AndroidFastRenderView stretches it
        // to the view each frame.
        Bitmap frameBuffer = Bitmap.createBitmap(480, 800, Bitmap.Config.RGB_565);
        DisplayMetrics metrics = getResources().getDisplayMetrics();

        renderView = new AndroidFastRenderView(this, frameBuffer);
        graphics = new AndroidGraphics(getAssets(), frameBuffer);
        fileIO = new AndroidFileIO();
        audio = new AndroidAudio(this);
        // The factors map display pixels to frame-buffer pixels. On a 1080x1920 display, a touch
        // at (540, 960) becomes (240, 400).
        input = new AndroidInput(renderView, 480f / metrics.widthPixels, 800f / metrics.heightPixels);
        // The first screen is set before onResume starts the render thread, so that thread always
        // finds a current screen.
        screen = new LoadingScreen(this);
        setContentView(renderView);

        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        interstitial.loadAd(new AdRequest.Builder().build());

        // This only prompts the user. Nothing waits for the answer before a screen may call rec.
        if (checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[] { Manifest.permission.RECORD_AUDIO }, 0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The screen resumes before the render thread starts, so its first update runs on a
        // resumed screen.
        screen.resume();
        renderView.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The render thread is joined first, so no update or present runs while the screen pauses
        // or is disposed. Dispose happens only when the activity is finishing.
        renderView.pause();
        screen.pause();
        if (isFinishing()) {
            screen.dispose();
        }
    }

    @Override
    public Input getInput() {
        return input;
    }

    @Override
    public FileIO getFileIO() {
        return fileIO;
    }

    @Override
    public Graphics getGraphics() {
        return graphics;
    }

    @Override
    public Audio getAudio() {
        return audio;
    }

    @Override
    public void setScreen(Screen screen) {
        // This is called from inside update on the render thread, and the new screen becomes
        // current only after the old one is disposed. frame then calls present on the new screen
        // in that same frame, before the new screen has had its first update.
        this.screen.pause();
        this.screen.dispose();
        screen.resume();
        this.screen = screen;
    }

    @Override
    public Screen getCurrentScreen() {
        return screen;
    }

    @Override
    public int getSelectedCat() {
        // Returns cat 0 when nothing has been saved yet.
        return PreferenceManager.getDefaultSharedPreferences(this).getInt("selectedCat", 0);
    }

    @Override
    public void setSelectedCat(int cat) {
        PreferenceManager.getDefaultSharedPreferences(this).edit().putInt("selectedCat", cat).apply();
    }

    @Override
    public void showInterstitial() {
        // The ad is shown on the UI thread. If it has not finished loading, the call does nothing
        // and no new load is started.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (interstitial.isLoaded()) {
                    interstitial.show();
                }
            }
        });
    }

    /**
     * Starts recording from the microphone; it throws without the microphone permission. A
     * thread reads until Recording is cleared or the buffer is full.
     */
    @Override
    public void rec() {
        // AudioRecord gets only the platform's minimum buffer. The thread below drains it in reads
        // of 1600 bytes (SAMPLE_RATE / 5), a tenth of a second of sound each.
        final AudioRecord audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT,
                AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT));
        audioRecord.startRecording();
        // The length is reset and the flag raised before the thread starts, so the loop condition
        // holds on entry.
        recordedLength = 0;
        Recording = true;
        recorder = new Thread(new Runnable() {
            @Override
            public void run() {
                while (Recording && recordedLength < recorded.length) {
                    // The last read is cut to the room left, so the loop stops at exactly 208000
                    // bytes, which is 13 s.
                    int read = audioRecord.read(recorded, recordedLength, Math.min(SAMPLE_RATE / 5, recorded.length - recordedLength));
                    // A zero or negative result, an error code from AudioRecord, ends the
                    // recording early and keeps what was already read.
                    if (read <= 0) {
                        break;
                    }
                    recordedLength += read;
                }
                // The recorder is stopped and released on its own thread, and each rec call builds
                // a new AudioRecord.
                audioRecord.stop();
                audioRecord.release();
            }
        });
        recorder.start();
    }

    /**
     * Plays back what rec recorded, once its thread has ended.
     */
    @Override
    public void playRec() {
        // Clearing the flag makes the thread leave its loop after the read in progress. join then
        // waits for it, so recordedLength is final before it sizes the player.
        Recording = false;
        try {
            recorder.join();
        } catch (InterruptedException e) {
        }
        // MODE_STATIC takes the whole clip in one write before play, with the buffer sized to
        // exactly the bytes recorded.
        recPlayer = new AudioTrack(AudioManager.STREAM_MUSIC, SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT, recordedLength, AudioTrack.MODE_STATIC);
        recPlayer.write(recorded, 0, recordedLength);
        recPlayer.play();
    }

    @Override
    public void stopPlaying() {
        // Once recPlayer is null, further calls do nothing. BabyScreenTest reads that null as
        // playback having stopped.
        if (recPlayer != null) {
            recPlayer.stop();
            recPlayer.release();
            recPlayer = null;
        }
    }

    @Override
    public void pauseTrack() {
        // Only a playing track is paused, while resumeTrack starts any track that is set.
        if (track != null && track.isPlaying()) {
            track.pause();
        }
    }

    @Override
    public void resumeTrack() {
        if (track != null) {
            track.start();
        }
    }

    /**
     * Lets the user pick an audio track; onActivityResult plays it.
     */
    @Override
    public void loadTrack() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("audio/*"), PICK_TRACK);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick, another request code, or a result with no URI leaves the current track
        // as it was.
        if (requestCode != PICK_TRACK || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // Only one picked track exists at a time, and the previous player is released before it is
        // replaced.
        if (track != null) {
            track.release();
        }
        track = new MediaPlayer();
        try {
            track.setDataSource(this, data.getData());
            // prepare blocks the UI thread until the track is ready. On failure track is cleared,
            // so pauseTrack and resumeTrack skip it.
            track.prepare();
        } catch (IOException e) {
            track = null;
            return;
        }
        // The cat dances while the track plays, and goes back to its idle cycle when it ends.
        track.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                BabyScreen.TrackPlaying = false;
                BabyScreen.TrackLoaded = false;
                BabyScreen.shouldAnimate = false;
            }
        });
        track.start();
        // The three flags are set together here and cleared together by the completion listener,
        // so they agree after each pick.
        BabyScreen.TrackLoaded = true;
        BabyScreen.TrackPlaying = true;
        BabyScreen.shouldAnimate = true;
    }
}
