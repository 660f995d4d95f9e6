// Stand-in for media3's RTSP SessionDescription: session attributes and media descriptions.
package rtsp;

import java.util.Map;

import collect.ListSnapshot;

public class SessionDescription {
    public final Map<String, String> attributes;
    public final ListSnapshot mediaDescriptions;

    public SessionDescription(Map<String, String> attributes, ListSnapshot mediaDescriptions) {
        this.attributes = attributes;
        this.mediaDescriptions = mediaDescriptions;
    }
}
