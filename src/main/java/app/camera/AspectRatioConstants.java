/*
 * Holds a shared 16:9 aspect ratio as a Rational constant.
 */
package app.camera;

import android.util.Rational;

public abstract class AspectRatioConstants {
    public static final Rational RATIO_16_9 = new Rational(16, 9);
}
