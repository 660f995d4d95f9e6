// Stand-in for Guava's Joiner as media3 names it here (obfuscated): b joins the parts' strings
// with the separator.
package C;

import java.util.StringJoiner;

public final class c_2 {
    private final String separator;

    public c_2(String separator) {
        this.separator = separator;
    }

    public String b(Iterable<?> parts) {
        StringJoiner joined = new StringJoiner(separator);
        for (Object part : parts) {
            // A null part gives "null" here; Guava's Joiner throws.
            joined.add(String.valueOf(part));
        }
        return joined.toString();
    }
}
