// Stand-in for media3's RtspHeaders under this obfuscated name: header values by name (a), b reads
// the first value of a header, the static a gives a header name its standard spelling.
package C3;

import auth.signin.impl.SignInHelper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class q_2 {
    private static final String[] STANDARD = {"Accept", "Allow", "Authorization", "Bandwidth",
            "Blocksize", "Cache-Control", "Connection", "Content-Base", "Content-Encoding",
            "Content-Language", "Content-Length", "Content-Location", "Content-Type", "CSeq", "Date",
            "Expires", "Location", "Proxy-Authenticate", "Proxy-Require", "Public", "Range",
            "RTP-Info", "RTCP-Interval", "Scale", "Session", "Speed", "Supported", "Timestamp",
            "Transport", "User-Agent", "Via", "WWW-Authenticate"};

    public final Values a;

    /** Takes the headers of the builder (SignInHelper kind 9), each name in its standard spelling. */
    public q_2(SignInHelper builder) {
        this.a = new Values((Map<?, ?>) ((SignInHelper) builder.delegate).delegate);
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
        // Gives the first value here; media3's RtspHeaders.get gives the last one.
        return values.isEmpty() ? null : values.get(0);
    }

    /** Header values kept in insertion order of the names (Guava's ImmutableListMultimap). */
    public static final class Values {
        public final LinkedHashMap<String, List<String>> d = new LinkedHashMap<>();

        Values(Map<?, ?> values) {
            if (values != null) {
                for (Map.Entry<?, ?> entry : values.entrySet()) {
                    List<String> list = new ArrayList<>();
                    for (Object value : (List<?>) entry.getValue()) {
                        list.add((String) value);
                    }
                    d.put(a((String) entry.getKey()), list);
                }
            }
        }

        public List<String> d(String name) {
            List<String> values = d.get(name);
            return values == null ? new ArrayList<>() : values;
        }
    }
}
