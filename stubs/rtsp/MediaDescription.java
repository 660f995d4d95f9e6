// Stand-in for media3's RTSP MediaDescription with its rtpmap attribute's encoding.
package rtsp;

public class MediaDescription {
    public final RtpMap rtpMap;

    public MediaDescription(String encoding) {
        rtpMap = new RtpMap(encoding);
    }

    public static final class RtpMap {
        public final String encoding;

        RtpMap(String encoding) {
            this.encoding = encoding;
        }
    }
}
