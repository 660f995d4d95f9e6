// Stand-in for media3's RTSP SessionDescription: session attributes and media descriptions.
package rtsp;

import java.util.Map;

import collect.FrozenList;

public class SessionDescription {
    public final Map<String, String> attributes;
    public final FrozenList mediaDescriptions;

    public SessionDescription(Map<String, String> attributes, FrozenList mediaDescriptions) {
        this.attributes = attributes;
        this.mediaDescriptions = mediaDescriptions;
    }
}
