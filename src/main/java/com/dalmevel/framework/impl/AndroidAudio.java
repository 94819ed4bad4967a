/*
 * Implements Audio over the activity's assets. newSound loads each effect into one shared
 * SoundPool and wraps the id it returns, while newMusic builds a separate prepared AndroidMusic
 * for each track. A failed open becomes an unchecked RuntimeException that names the file, so a
 * missing asset stops the caller instead of returning null.
 */
package com.dalmevel.framework.impl;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.SoundPool;

import com.dalmevel.framework.Audio;
import com.dalmevel.framework.Music;
import com.dalmevel.framework.Sound;

import java.io.IOException;

/**
 * Effects go through one SoundPool, tracks through a MediaPlayer each.
 */
public class AndroidAudio implements Audio {
    private final AssetManager assets;
    /**
     * At most 20 effects from this instance can sound at once, across all the Sound objects it
     * made.
     */
    private final SoundPool soundPool = new SoundPool.Builder().setMaxStreams(20).build();

    public AndroidAudio(Activity activity) {
        // The device volume keys then adjust the music stream while this activity is in front.
        activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        assets = activity.getAssets();
    }

    @Override
    public Music newMusic(String fileName) {
        // try-with-resources closes the descriptor once the AndroidMusic constructor has returned.
        try (AssetFileDescriptor descriptor = assets.openFd(fileName)) {
            return new AndroidMusic(descriptor);
        } catch (IOException e) {
            throw new RuntimeException("Couldn't load music '" + fileName + "'", e);
        }
    }

    @Override
    public Sound newSound(String fileName) {
        try (AssetFileDescriptor descriptor = assets.openFd(fileName)) {
            return new AndroidSound(soundPool, soundPool.load(descriptor, 1));
        } catch (IOException e) {
            throw new RuntimeException("Couldn't load sound '" + fileName + "'", e);
        }
    }
}
