/*
 * Wraps the frame-buffer bitmap in one Canvas, so every drawPixmap and drawShaBoldText lands in
 * the buffer that AndroidFastRenderView later scales to the screen. newPixmap decodes an asset
 * into the requested bitmap config and wraps it in AndroidPixmap. drawPixmap casts back to that
 * class, so it accepts only pixmaps made here.
 */
package com.dalmevel.framework.impl;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import com.dalmevel.framework.Graphics;
import com.dalmevel.framework.Pixmap;

import java.io.IOException;
import java.io.InputStream;

/**
 * Draws on a Canvas over the frame buffer.
 */
public class AndroidGraphics implements Graphics {
    private final AssetManager assets;
    private final Canvas canvas;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AndroidGraphics(AssetManager assets, Bitmap frameBuffer) {
        this.assets = assets;
        this.canvas = new Canvas(frameBuffer);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        // All text shares one bold, black, anti-aliased paint. Its 36 px size is in frame-buffer
        // pixels, so it scales with the buffer.
        textPaint.setTextSize(36);
        textPaint.setColor(Color.BLACK);
    }

    @Override
    public Pixmap newPixmap(String fileName, PixmapFormat format) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // inPreferredConfig is a preference that BitmapFactory tries to honour when it decodes.
        options.inPreferredConfig = format == PixmapFormat.RGB565 ? Bitmap.Config.RGB_565 : Bitmap.Config.ARGB_4444;
        try (InputStream in = assets.open(fileName)) {
            return new AndroidPixmap(BitmapFactory.decodeStream(in, null, options));
        } catch (IOException e) {
            throw new RuntimeException("Couldn't load bitmap from asset '" + fileName + "'", e);
        }
    }

    @Override
    public void drawPixmap(Pixmap pixmap, int x, int y) {
        // A null paint draws the bitmap at its own size with its top-left corner at (x, y).
        canvas.drawBitmap(((AndroidPixmap) pixmap).bitmap, x, y, null);
    }

    @Override
    public void drawShaBoldText(String text, int x, int y) {
        canvas.drawText(text, x, y, textPaint);
    }
}
