// Stand-in for media3's SessionDescriptionParser under this obfuscated name: a parses an SDP body
// into its session attributes and its media sections.
package C3;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class O_2 {
    public final Map<String, String> attributes = new LinkedHashMap<>();
    public final List<String> media = new ArrayList<>();

    public static O_2 a(String body) throws j3.G_2 {
        O_2 description = new O_2();
        for (String line : body.split("\r?\n")) {
            if (line.isEmpty()) {
                continue;
            }
            if (line.length() < 2 || line.charAt(1) != '=') {
                throw j3.G_2.b("Malformed SDP line: " + line, null);
            }
            String value = line.substring(2);
            switch (line.charAt(0)) {
                case 'm':
                    description.media.add(value);
                    break;
                case 'a':
                    // Attributes after the first m= line are dropped in this stub, while media3's
                    // parser keeps them with their media description.
                    if (description.media.isEmpty()) {
                        int colon = value.indexOf(':');
                        description.attributes.put(colon < 0 ? value : value.substring(0, colon),
                                colon < 0 ? "" : value.substring(colon + 1));
                    }
                    break;
                default:
                    break;
            }
        }
        return description;
    }
}
