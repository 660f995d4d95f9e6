// Stand-in for the Kotlin string-builder helper that R8 renamed: a builder that starts with s.
package text;

public final class StringUtils {
    public static StringBuilder builderOf(String s) {
        return new StringBuilder(s);
    }
}
