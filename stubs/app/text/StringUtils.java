// Stand-in for Kotlin's string concatenation helper as the files name it.
package app.text;

public final class StringUtils {
    public static String join(String first, String second) {
        return first + second;
    }
}
