// Stand-in for Compose foundation's selection composition locals holder: its local is read so the
// holder is initialized before a default is returned.
package app.dordalio.support;

public final class SelectionLocals {
    public static final runtime.StaticLocal local = new runtime.StaticLocal(() -> null);
}
