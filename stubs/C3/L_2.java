// Stand-in for media3's RtspTrackTiming under this obfuscated name: a parses an RTP-Info header into
// one timing per track (uri, sequence number, RTP time).
package C3;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public final class L_2 {
    public final Uri uri;
    public final int sequenceNumber;
    public final long rtpTimestamp;

    public L_2(Uri uri, int sequenceNumber, long rtpTimestamp) {
        this.uri = uri;
        this.sequenceNumber = sequenceNumber;
        this.rtpTimestamp = rtpTimestamp;
    }

    public static List<L_2> a(Uri sessionUri, String rtpInfo) throws j3.G_2 {
        List<L_2> timings = new ArrayList<>();
        for (String info : rtpInfo.split(",")) {
            Uri uri = null;
            int sequence = -1;
            long time = -9223372036854775807L;
            for (String attribute : info.trim().split(";")) {
                int equals = attribute.indexOf('=');
                if (equals < 0) {
                    throw j3.G_2.b(attribute, null);
                }
                String name = attribute.substring(0, equals).trim();
                String value = attribute.substring(equals + 1).trim();
                try {
                    if (name.equals("url")) {
                        Uri parsed = Uri.parse(value);
                        uri = parsed.isAbsolute() ? parsed : sessionUri.buildUpon().appendEncodedPath(value).build();
                    } else if (name.equals("seq")) {
                        sequence = Integer.parseInt(value);
                    } else if (name.equals("rtptime")) {
                        time = Long.parseLong(value);
                    } else {
                        throw j3.G_2.b(name, null);
                    }
                } catch (NumberFormatException e) {
                    throw j3.G_2.b(value, e);
                }
            }
            if (uri == null || (sequence == -1 && time == -9223372036854775807L)) {
                throw j3.G_2.b(info, null);
            }
            timings.add(new L_2(uri, sequence, time));
        }
        return timings;
    }
}
