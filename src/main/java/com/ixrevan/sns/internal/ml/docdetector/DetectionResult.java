/*
 * Holds one detection as an immutable value: a box given by its center and size, a confidence, and
 * two timings. The bounding box is derived on demand from the center, so only center and size are
 * stored. The equals and hashCode methods both cover all seven fields, so two results are equal
 * only when every field matches. copy$default builds a new instance whose fields come from an
 * existing result or from the arguments, as the mask bits choose.
 */
package com.ixrevan.sns.internal.ml.docdetector;

import android.graphics.Rect;

/**
 * Detection prediction result.
 */
public final class DetectionResult {
    /**
     * Center of the box, in the same integer units as width and height; getBoundingBox treats it
     * as the midpoint.
     */
    public final int cx;
    public final int cy;
    public final int width;
    public final int height;
    /**
     * Compared with Float.compare in equals, so NaN equals NaN while 0.0 and -0.0 differ, matching
     * floatToIntBits in hashCode.
     */
    public final float confidence;
    public final long inferenceTimeMs;
    public final long timeMs;

    public DetectionResult(int cx, int cy, int width, int height, float confidence, long inferenceTimeMs, long timeMs) {
        this.cx = cx;
        this.cy = cy;
        this.width = width;
        this.height = height;
        this.confidence = confidence;
        this.inferenceTimeMs = inferenceTimeMs;
        this.timeMs = timeMs;
    }

    public final DetectionResult copy(int cx, int cy, int width, int height, float confidence, long inferenceTimeMs, long timeMs) {
        return new DetectionResult(cx, cy, width, height, confidence, inferenceTimeMs, timeMs);
    }

    public final int getCx() {
        return cx;
    }

    public final int getCy() {
        return cy;
    }

    public final int getHeight() {
        return height;
    }

    public final long getInferenceTimeMs() {
        return inferenceTimeMs;
    }

    public final Rect getBoundingBox() {
        // Integer division truncates, so an odd size puts the extra pixel on the far side: cx=10
        // and width=5 give left 8 and right 13. Adding width to the left edge keeps the Rect
        // exactly width wide.
        int topLeftX = cx - width / 2;
        int topLeftY = cy - height / 2;
        return new Rect(topLeftX, topLeftY, topLeftX + width, topLeftY + height);
    }

    public final int getWidth() {
        return width;
    }

    @Override
    public int hashCode() {
        // Mixes the fields in the same order equals compares them, using the usual 31 multiplier,
        // so equal results hash alike.
        int result = cx;
        result = 31 * result + cy;
        result = 31 * result + width;
        result = 31 * result + height;
        result = 31 * result + Float.floatToIntBits(confidence);
        result = 31 * result + Long.hashCode(inferenceTimeMs);
        result = 31 * result + Long.hashCode(timeMs);
        return result;
    }

    @Override
    public String toString() {
        return "DetectionResult(cx=" + cx + ", cy=" + cy + ", width=" + width + ", height=" + height + ", confidence=" + confidence + ", inferenceTimeMs=" + inferenceTimeMs + ", timeMs=" + timeMs + ")";
    }

    /** Calls [copy], taking each value whose bit is set in the mask from the given result. */
    public static DetectionResult copy$default(DetectionResult result, int cx, int cy, int width, int height, float confidence, long inferenceTimeMs, long timeMs, int mask, Object unused) {
        // Each set bit keeps that field from the given result. For example, mask 0x11 keeps cx and
        // confidence and takes the other five from the arguments.
        return result.copy((mask & 1) != 0 ? result.cx : cx, (mask & 2) != 0 ? result.cy : cy, (mask & 4) != 0 ? result.width : width,
                (mask & 8) != 0 ? result.height : height, (mask & 0x10) != 0 ? result.confidence : confidence, (mask & 0x20) != 0 ? result.inferenceTimeMs : inferenceTimeMs,
                (mask & 0x40) != 0 ? result.timeMs : timeMs);
    }

    public final float getConfidence() {
        return confidence;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof DetectionResult)) {
            return false;
        } else {
            DetectionResult detectionResult = (DetectionResult) o;
            // Fields are checked in declaration order, and the first mismatch returns false.
            if (cx != detectionResult.cx) {
                return false;
            } else if (cy != detectionResult.cy) {
                return false;
            } else if (width != detectionResult.width) {
                return false;
            } else if (height != detectionResult.height) {
                return false;
            } else if (Float.compare(confidence, detectionResult.confidence) != 0) {
                return false;
            } else if (inferenceTimeMs != detectionResult.inferenceTimeMs) {
                return false;
            } else if (timeMs != detectionResult.timeMs) {
                return false;
            } else {
                return true;
            }
        }
    }
}
