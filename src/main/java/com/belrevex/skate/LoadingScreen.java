/*
 * Decodes the four skate images into the shared Assets fields in the first update, then hands over
 * to ToAnanseScreen, so that screen can count on them being set. Nothing is drawn while this
 * screen is current.
 */
package com.belrevex.skate;

import com.belrevex.dancingtalkingcat.Assets;
import com.dalmevel.framework.Game;
import com.dalmevel.framework.Graphics;
import com.dalmevel.framework.Graphics.PixmapFormat;
import com.dalmevel.framework.Screen;

/**
 * Loads the skate art that ToAnanseScreen draws, then starts the run.
 */
public class LoadingScreen extends Screen {

	public LoadingScreen(Game game) {
		super(game);
	}

	@Override
	public void update(float deltaTime) {
		Graphics g = game.getGraphics();
		// The background has no transparency and uses RGB565; the sprites use ARGB4444, which
		// keeps an alpha channel.
		Assets.plainbg = g.newPixmap("plainbg.jpg", PixmapFormat.RGB565);
		Assets.ananseOnDeer = g.newPixmap("ananse_on_deer.png", PixmapFormat.ARGB4444);
		Assets.ananseOnDeerJump = g.newPixmap("ananse_on_deer_jump.png", PixmapFormat.ARGB4444);
		Assets.dwarfleft = g.newPixmap("dwarf_left.png", PixmapFormat.ARGB4444);
		game.setScreen(new ToAnanseScreen(game));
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
