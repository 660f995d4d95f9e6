// Stand-in for media3's RtspHeaders.Builder under this obfuscated name: collects header values; the
// three-argument form starts with the user agent, the CSeq and the session id.
package y7;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class i_2 {
    public final LinkedHashMap<String, List<String>> values = new LinkedHashMap<>();

    public i_2(int capacity) {
    }

    public i_2(String userAgent, String sessionId, int cseq) {
        a("User-Agent", userAgent);
        a("CSeq", String.valueOf(cseq));
        if (sessionId != null) {
            a("Session", sessionId);
        }
    }

    public i_2 a(String name, String value) {
        values.computeIfAbsent(C3.q_2.a(name.trim()), key -> new ArrayList<>()).add(value.trim());
        return this;
    }

    /** Adds each "Name: value" line. */
    public i_2 c(List<?> lines) {
        for (Object line : lines) {
            String text = (String) line;
            int colon = text.indexOf(':');
            if (colon > 0) {
                a(text.substring(0, colon), text.substring(colon + 1));
            }
        }
        return this;
    }
}
