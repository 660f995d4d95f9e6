// Stand-in for a Compose foundation composition-locals holder: read so it initializes.
package app.dispatch;

public final class DispatchLocals {
    public static final runtime.StaticLocal local = new runtime.StaticLocal(() -> null);
}
