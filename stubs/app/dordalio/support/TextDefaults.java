// Stand-in for Compose foundation's default text selection colors (a type only).
package app.dordalio.support;

public final class TextDefaults {
    public static final TextDefaults DEFAULT = new TextDefaults();
}
