/*
 * Keeps one MediaPlayer per asset track, plus a prepared flag that records whether it can start.
 * The constructor prepares the player, stop clears the flag, and play prepares again before
 * starting when the flag is clear. play and pause do nothing when the player is already in the
 * state they would set.
 */
package com.dalmevel.framework.impl;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import com.dalmevel.framework.Music;

import java.io.IOException;

/**
 * A MediaPlayer over an asset. It is prepared again after stop, so play starts it from the
 * beginning.
 */
public class AndroidMusic implements Music {
    private final MediaPlayer mediaPlayer = new MediaPlayer();
    private boolean prepared;

    AndroidMusic(AssetFileDescriptor descriptor) throws IOException {
        mediaPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(),
                descriptor.getLength());
        mediaPlayer.prepare();
        prepared = true;
    }

    @Override
    public void play() {
        if (mediaPlayer.isPlaying()) {
            return;
        }
        try {
            if (!prepared) {
                // After stop, a MediaPlayer must be prepared again before start. This step
                // restores that, so play starts from the beginning.
                mediaPlayer.prepare();
                prepared = true;
            }
            mediaPlayer.start();
        } catch (IOException e) {
            throw new RuntimeException("Couldn't prepare music", e);
        }
    }

    @Override
    public void stop() {
        mediaPlayer.stop();
        // Clearing the flag here is what makes the next play prepare first.
        prepared = false;
    }

    @Override
    public void pause() {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    @Override
    public boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }
}
