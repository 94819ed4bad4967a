/*
 * Holds the decoded Android bitmap behind the Pixmap interface. AndroidGraphics reads the
 * package-visible field to draw it, and both sizes come straight from the bitmap.
 */
package com.dalmevel.framework.impl;

import android.graphics.Bitmap;

import com.dalmevel.framework.Pixmap;

public class AndroidPixmap implements Pixmap {
    final Bitmap bitmap;

    AndroidPixmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public int getWidth() {
        return bitmap.getWidth();
    }

    @Override
    public int getHeight() {
        return bitmap.getHeight();
    }
}
