/*
 * Checks under Robolectric that a platform GestureDetector built around a DoubleTapListener
 * reports the second down of a quick tap pair as handled.
 */
package ui.gesture;

import static org.junit.Assert.assertTrue;

import android.view.GestureDetector;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DoubleTapListenerTest {
    @Test
    public void aDoubleTapIsReportedHandled() {
        GestureDetector detector = new GestureDetector(RuntimeEnvironment.getApplication(), new DoubleTapListener(null));
        detector.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        detector.onTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 10, 10, 0));
        // This down comes 50 ms after the first up and 2 px away on each axis. That keeps it
        // inside the detector's double-tap time window and slop, so its return reflects the
        // listener's double-tap handling.
        assertTrue(detector.onTouchEvent(MotionEvent.obtain(100, 100, MotionEvent.ACTION_DOWN, 12, 12, 0)));
    }
}
