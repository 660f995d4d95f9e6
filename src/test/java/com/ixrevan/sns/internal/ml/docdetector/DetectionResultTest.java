/*
 * Checks that DetectionResult centres its box: from 10, 20, 5 and 8 the box is Rect(8, 16, 13,
 * 24). Left is 10 − 5/2 = 8 with integer halving and right is 8 + 5 = 13; top is 20 − 8/2 = 16 and
 * bottom is 16 + 8 = 24. A copy differing only in 0.8 against 0.9 is not equal.
 */
package com.ixrevan.sns.internal.ml.docdetector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Rect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DetectionResultTest {

    @Test
    public void theBoxIsCenteredOnTheDetection() {
        DetectionResult result = new DetectionResult(10, 20, 5, 8, 0.9f, 12, 30);

        assertEquals(new Rect(8, 16, 13, 24), result.getBoundingBox());
        assertNotEquals(result, result.copy(10, 20, 5, 8, 0.8f, 12, 30));
    }
}
