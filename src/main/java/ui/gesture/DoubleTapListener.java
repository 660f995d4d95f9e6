package ui.gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;

import clock.Clock;

/**
 * Listener that consumes double tap gestures.
 */
public final class DoubleTapListener extends GestureDetector.SimpleOnGestureListener {
    public final Clock owner;

    /**
     * @param owner the clock this listener belongs to
     */
    public DoubleTapListener(Clock owner) {
        super();
        this.owner = owner;
    }

    /**
     * Returning true reports every double tap as handled to the GestureDetector.
     */
    @Override
    public final boolean onDoubleTap(MotionEvent event) {
        float tappedX = event.getX();

        float tappedY = event.getY();

        return true;
    }
}
