// Stand-in for media3's RtspDescribeResponse: the response headers and the session description.
package analytics;

public class RtspMessageEvent {
    public final Object headers;
    public final Object sessionDescription;

    public RtspMessageEvent(Object headers, Object sessionDescription) {
        this.headers = headers;
        this.sessionDescription = sessionDescription;
    }
}
