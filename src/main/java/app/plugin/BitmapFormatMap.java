/*
 * Builds, once at class load, an int table sized to CompressFormat.values() so code can branch on
 * compression formats by ordinal.
 */
package app.plugin;

import android.graphics.Bitmap;

/** Maps {@link Bitmap.CompressFormat} ordinals to switch case numbers. */
public abstract class BitmapFormatMap {

  public static final int[] $SwitchMap$android$graphics$Bitmap$CompressFormat;

  static {
    // PNG gets 1, WEBP 2, any other format stays 0; each NoSuchFieldError is ignored so a constant
    // absent at runtime just leaves its slot at 0.
    int[] ordinals = new int[Bitmap.CompressFormat.values().length];
    try {
      ordinals[Bitmap.CompressFormat.PNG.ordinal()] = 1;
    } catch (NoSuchFieldError ignored) {}
    try {
      ordinals[Bitmap.CompressFormat.WEBP.ordinal()] = 2;
    } catch (NoSuchFieldError ignored) {}
    $SwitchMap$android$graphics$Bitmap$CompressFormat = ordinals;
  }
}
