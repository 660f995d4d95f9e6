// Stand-in for media3's CueEncoder: writes a sample's duration and its cues' text as bytes.
package encoding;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * Writes the duration, the cue count and each cue's string form, unlike media3, which marshals a
 * Bundle of cues through a Parcel.
 */
public final class ScrollState {
    private ScrollState() {
    }

    public static byte[] encode(long durationUs, List<?> cues) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (DataOutputStream out = new DataOutputStream(bytes)) {
            out.writeLong(durationUs);
            out.writeInt(cues.size());
            for (Object cue : cues) {
                out.writeUTF(String.valueOf(cue));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }
}
