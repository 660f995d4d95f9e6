// Stand-in for the Kotlin concatenation helper that R8 renamed: a builder holding a then b.
package util;

public final class PackageUtils {
    public static StringBuilder concat(String a, String b) {
        return new StringBuilder(a).append(b);
    }
}
