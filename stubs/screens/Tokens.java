// Stand-in for a Material3 token holder that a text field reads (its value is unused).
package screens;

public final class Tokens {
    public static final float defaultAlpha = 0.38f;

    private Tokens() {
    }
}
