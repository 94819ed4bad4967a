package com.belrevex.skate;

import com.belrevex.dancingtalkingcat.Assets;
import com.belrevex.dancingtalkingcat.GamesMenuScreen;
import com.dalmevel.framework.Game;
import com.dalmevel.framework.Graphics;
import com.dalmevel.framework.Input.TouchEvent;
import com.dalmevel.framework.Pixmap;
import com.dalmevel.framework.Screen;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;

/**
 * The runner: Ananse rides the deer on the left and jumps, on a touch-down, over the dwarfs that
 * come in from the right. Each dwarf passed scores one; touching one ends the run, saves the score
 * when it beats the best one, and goes back to the games menu.
 */
public class ToAnanseScreen extends Screen {

	/**
	 * RIDER_X is the rider's left edge; GROUND_Y is the line the feet of the rider and the dwarf
	 * rest on.
	 */
	static final int RIDER_X = 40, GROUND_Y = 700;
	/**
	 * Pixels per second, and pixels per second squared for the fall.
	 */
	static final float DWARF_SPEED = 400, JUMP_SPEED = 1000, GRAVITY = 2400;
	/**
	 * How far encryptString moves each character of the score file.
	 */
	private static final int SHIFT = 17;

	/**
	 * A dwarf starts with its left edge at 480, the frame buffer's right edge. height is the
	 * rider's lift above the ground in pixels.
	 */
	float dwarfX = 480, height, velocity;
	int score, best;

	public ToAnanseScreen(Game game) {
		super(game);
		// A missing file throws IOException. An empty one gives a null line, which decryptString
		// passes through and parseInt rejects. Either way best is 0.
		try (BufferedReader in = new BufferedReader(new InputStreamReader(game.getFileIO().readFile(".wisdomone")))) {
			best = Integer.parseInt(decryptString(in.readLine()));
		} catch (IOException | NumberFormatException e) {
			best = 0;
		}
	}

	@Override
	public void update(float deltaTime) {
		for (TouchEvent event : game.getInput().getTouchEvents()) {
			// Only a rider on the ground can jump. With these speeds a jump peaks at 1000² / (2 ×
			// 2400) ≈ 208 px and lasts 2 × 1000 / 2400 ≈ 0.83 s.
			if (event.type == TouchEvent.TOUCH_DOWN && height == 0)
				velocity = JUMP_SPEED;
		}
		height += velocity * deltaTime;
		velocity -= GRAVITY * deltaTime;
		// Landing clamps to the ground and stops the fall, which lets the next touch jump.
		if (height <= 0) {
			height = 0;
			velocity = 0;
		}

		dwarfX -= DWARF_SPEED * deltaTime;
		Pixmap rider = Assets.ananseOnDeer, dwarf = Assets.dwarfleft;
		// The boxes overlap on x and the rider is still lower than the dwarf is tall.
		if (dwarfX < RIDER_X + rider.getWidth() && dwarfX + dwarf.getWidth() > RIDER_X && height < dwarf.getHeight()) {
			gameOver();
		} else if (dwarfX + dwarf.getWidth() < RIDER_X) {
			score++;
			dwarfX = 480;
		}
	}

	private void gameOver() {
		// Only a new best is written, as one line of shifted digits.
		if (score > best) {
			try (Writer out = new OutputStreamWriter(game.getFileIO().writeFile(".wisdomone"))) {
				out.write(encryptString(String.valueOf(score)) + "\n");
			} catch (IOException e) {
			}
		}
		game.setScreen(new GamesMenuScreen(game));
	}

	@Override
	public void present(float deltaTime) {
		Graphics g = game.getGraphics();
		g.drawPixmap(Assets.plainbg, 0, 0);
		Pixmap rider = height > 0 ? Assets.ananseOnDeerJump : Assets.ananseOnDeer;
		// y grows downward, so lifting the rider subtracts height.
		g.drawPixmap(rider, RIDER_X, GROUND_Y - rider.getHeight() - (int) height);
		g.drawPixmap(Assets.dwarfleft, (int) dwarfX, GROUND_Y - Assets.dwarfleft.getHeight());
		g.drawShaBoldText(String.valueOf(score), 220, 100);
	}

	/**
	 * Digits '0' to '9' become 'A' to 'J', so a score of 12 is stored as "BC".
	 */
	public static String encryptString(String plain) {
		return shift(plain, SHIFT);
	}

	public static String decryptString(String coded) {
		return coded == null ? null : shift(coded, -SHIFT);
	}

	/**
	 * Adds by to each char. Shifting by SHIFT and then by -SHIFT gives the text back.
	 */
	private static String shift(String text, int by) {
		StringBuilder shifted = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); i++)
			shifted.append((char) (text.charAt(i) + by));
		return shifted.toString();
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
