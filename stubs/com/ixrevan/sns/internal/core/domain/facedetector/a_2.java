// Stand-in for the SDK's face detector, whose class is not in the sources: a is its R8 lambda that
// looks for a face in a region of a frame and reports it; no model runs, so no face is found.
package com.ixrevan.sns.internal.core.domain.facedetector;

import android.graphics.Bitmap;
import android.graphics.RectF;

import kotlin.jvm.functions.Function1;

public class a_2 {
    public static void a(a_2 detector, Bitmap frame, RectF region, Function1 onResult) {
        onResult.invoke(null);
    }
}
