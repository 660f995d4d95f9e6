// Stand-in for a Compose object that a composition local defaults to (a type only).
package recording;

public final class Defaults {
    public static final Defaults INSTANCE = new Defaults();
}
