// Stand-in for media3's TrackOutput as closed captions use it: keeps each sample's time and bytes.
package captions;

import java.util.ArrayList;
import java.util.List;

public class CaptionOutput {
    public final List<Long> times = new ArrayList<>();
    public final List<byte[]> samples = new ArrayList<>();

    public void sample(long timeUs, byte[] data) {
        times.add(timeUs);
        samples.add(data);
    }
}
