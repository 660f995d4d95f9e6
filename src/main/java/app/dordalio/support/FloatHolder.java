/*
 * A mutable box for one nullable Float, which starts as null.
 */
package app.dordalio.support;

public final class FloatHolder {
    public Float value;
}
