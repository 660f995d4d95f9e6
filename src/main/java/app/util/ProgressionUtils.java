/*
 * Computes the last value an int progression from start toward end with a given step actually
 * reaches.
 */
package app.util;

import app.common.Sentinel;

public abstract class ProgressionUtils {

  public static final Sentinel DEFAULT = new Sentinel(0);

  public static int getProgressionLastElement(int start, int end, int step) {
    if (step > 0) {
      // E.g. start 0, end 10, step 3: mod(10,3)=1 minus mod(0,3)=0 gives 1, so the result is 9;
      // for step -3 from 10 down to 0 the result is 1.
      return start >= end
          ? end
          : end - mod(mod(end, step) - mod(start, step), step);
    } else if (step < 0) {
      return start <= end
          ? end
          : end + mod(mod(start, -step) - mod(end, -step), -step);
    } else {
      throw new IllegalArgumentException("Step is zero.");
    }
  }

  /** Remainder of {@code a / b}, shifted up by {@code b} when negative. */
  private static int mod(int a, int b) {
    int r = a % b;
    return r < 0 ? r + b : r;
  }
}
