/*
 * Shared static slots for the game's images, sounds and music that any class can reach without
 * passing references. No code here fills them, so each field is null until something else assigns
 * it.
 */
package com.belrevex.dancingtalkingcat;

import com.dalmevel.framework.Music;
import com.dalmevel.framework.Pixmap;
import com.dalmevel.framework.Sound;

public class Assets {
    /**
     * Images. Each is a separate Pixmap, and numbered animation frames are distinct fields rather
     * than an array.
     */
    public static Pixmap ananseOnDeer, ananseOnDeerJump, ananseOnDeerSlide, ananseOnDeerTurbo,
            deerLeft, dwarfleft, eagleleft, dwarfright, eagleright,
            leaderboard, twitter, fb, menu, rec, play, pause, chat, more, mic, playMusic, funTime, crossPromo,
            catOne, catTwo, catThree, bridge, gyeNyame, plainbg, background1, background2, background3, firstCatFive,
            firstCatFour, firstCatSix, firstCatThree, firstCatTwo, firstCatOne, secondCatOne, secondCatTwo,
            secondCatThree, secondCatFour, secondCatFive, secondCatSix, ball, check, whiteRounded, hand, slideHandDown, slideHandUp,
            thirdCatOne, thirdCatTwo, thirdCatThree, coinScore, crabwalk, items, jumperIcon, smokyBg,
            spiderDead, spiderJump, spiderRight, spiderRightWithTurbo, spiderSlide, spiderTurbo;

    /**
     * Short effects are typed Sound, while the longer tracks below are typed Music. All of them
     * start null.
     */
    public static Sound click, balling, playball, slide, powerup, turbomode;
    public static Music danceMusic, kwame;

}
