// Stand-in for the Kotlin concatenation helper that camera2 code calls.
package camera2;

public final class Texts {
    public static String join(String a, String b) {
        return a + b;
    }
}
