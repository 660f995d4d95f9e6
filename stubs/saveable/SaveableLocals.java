// Stand-in for the Compose runtime's saveable-state locals holder: read so it initializes.
package saveable;

public final class SaveableLocals {
    public static final runtime.StaticLocal local = new runtime.StaticLocal(() -> null);
}
