/*
 * Immutable wrapper around a single int index value.
 */
package app.markdown;

public final class LineIndex {
  public final int value;

  public LineIndex(int value) {
    this.value = value;
  }
}
