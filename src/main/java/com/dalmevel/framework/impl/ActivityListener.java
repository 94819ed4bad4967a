/*
 * Lets game code call the host activity to store and read a cat choice, show an interstitial, and
 * record or play tracks.
 */
package com.dalmevel.framework.impl;

public interface ActivityListener {
    public int getSelectedCat();

    public void showInterstitial();

    public void setSelectedCat(int cat);

    public void playRec();

    public void rec();

    public void stopPlaying();

    public void pauseTrack();

    public void resumeTrack();

    public void loadTrack();
}
