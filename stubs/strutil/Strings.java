// Stand-in for a string helper under the name the files use.
package strutil;

public final class Strings {
    private Strings() {
    }

    public static String appendIndex(int index, String prefix) {
        return prefix + index;
    }
}
