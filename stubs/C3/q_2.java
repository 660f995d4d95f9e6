// Stand-in for media3's RtspHeaders under this obfuscated name: header values by name (a), b reads
// the first value of a header, the static a gives a header name its standard spelling.
package C3;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class q_2 {
    private static final String[] STANDARD = {"Accept", "Allow", "Authorization", "Bandwidth",
            "Blocksize", "Cache-Control", "Connection", "Content-Base", "Content-Encoding",
            "Content-Language", "Content-Length", "Content-Location", "Content-Type", "CSeq", "Date",
            "Expires", "Location", "Proxy-Authenticate", "Proxy-Require", "Public", "Range",
            "RTP-Info", "RTCP-Interval", "Scale", "Session", "Speed", "Supported", "Timestamp",
            "Transport", "User-Agent", "Via", "WWW-Authenticate"};

    public final Values a;

    public q_2(y7.i_2 builder) {
        this.a = new Values(builder.values);
    }

    public static String a(String name) {
        for (String standard : STANDARD) {
            if (standard.equalsIgnoreCase(name)) {
                return standard;
            }
        }
        return name;
    }

    public String b(String name) {
        List<String> values = a.d(a(name));
        return values.isEmpty() ? null : values.get(0);
    }

    /** Header values kept in insertion order of the names (Guava's ImmutableListMultimap). */
    public static final class Values {
        public final LinkedHashMap<String, List<String>> d = new LinkedHashMap<>();

        Values(LinkedHashMap<String, List<String>> values) {
            for (String name : values.keySet()) {
                d.put(name, new ArrayList<>(values.get(name)));
            }
        }

        public List<String> d(String name) {
            List<String> values = d.get(name);
            return values == null ? new ArrayList<>() : values;
        }
    }
}
