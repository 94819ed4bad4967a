/*
 * Listens to touches on the render view and turns presses and releases, including those of extra
 * fingers, into TouchEvents in frame-buffer coordinates; moves and cancels are dropped. onTouch
 * runs on the UI thread and getTouchEvents on the render thread, so the list is guarded by this
 * object's lock. Each getTouchEvents call takes the whole list and leaves an empty one.
 */
package com.dalmevel.framework.impl;

import android.view.MotionEvent;
import android.view.View;

import com.dalmevel.framework.Input;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the touch-downs and touch-ups on the render view, scaled from the view to the frame
 * buffer.
 */
public class AndroidInput implements Input, View.OnTouchListener {
    private final float scaleX, scaleY;
    private List<TouchEvent> buffer = new ArrayList<TouchEvent>();

    public AndroidInput(View view, float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        view.setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        TouchEvent touchEvent = new TouchEvent();
        // The masked action drops the pointer-index bits, so the POINTER_DOWN and POINTER_UP cases
        // match.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                touchEvent.type = TouchEvent.TOUCH_DOWN;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                touchEvent.type = TouchEvent.TOUCH_UP;
                break;
            default:
                return true;
        }
        // getActionIndex picks the finger that went down or up, which for a second finger is not
        // index 0.
        int index = event.getActionIndex();
        // The cast truncates. With a scale of 480/1080, a touch at x 1079 gives 479.56 and becomes
        // 479.
        touchEvent.x = (int) (event.getX(index) * scaleX);
        touchEvent.y = (int) (event.getY(index) * scaleY);
        synchronized (this) {
            buffer.add(touchEvent);
        }
        return true;
    }

    @Override
    public synchronized List<TouchEvent> getTouchEvents() {
        List<TouchEvent> events = buffer;
        // A new list is swapped in rather than the old one cleared, so the caller's list never
        // changes under later touches.
        buffer = new ArrayList<TouchEvent>();
        return events;
    }
}
