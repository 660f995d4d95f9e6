// Stand-in for media3's Assertions under this obfuscated name: c checks an argument, i a state.
package m3;

public final class a_2 {
    private a_2() {
    }

    public static void c(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void i(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
