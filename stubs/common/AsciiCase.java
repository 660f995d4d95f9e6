// Stand-in for Guava's Ascii under the name the files use: lower-cases ASCII letters only.
package common;

public final class AsciiCase {
    private AsciiCase() {
    }

    public static String toLowerCase(String string) {
        char[] chars = string.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if (chars[i] >= 'A' && chars[i] <= 'Z') {
                chars[i] = (char) (chars[i] + 32);
            }
        }
        return new String(chars);
    }
}
