package com.dalmevel.framework;

import java.util.List;

/**
 * Touch input in frame-buffer coordinates.
 */
public interface Input {
    public static class TouchEvent {
        public static final int TOUCH_DOWN = 0;
        public static final int TOUCH_UP = 1;

        /**
         * type is TOUCH_DOWN or TOUCH_UP; moves are never reported.
         */
        public int type;
        public int x, y;
    }

    /**
     * Returns the events that arrived since the last call.
     */
    public List<TouchEvent> getTouchEvents();
}
