// Stand-in for media3's SmoothStreaming manifest under the name the files use: the root element's
// attributes.
package manifest;

import java.util.Map;

public class Manifest {
    public final String baseUri;
    public final Map<String, String> attributes;

    public Manifest(String baseUri, Map<String, String> attributes) {
        this.baseUri = baseUri;
        this.attributes = attributes;
    }
}
