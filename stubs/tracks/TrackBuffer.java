// Stand-in for a media3 track output that keeps what is written to it: each sample's time and bytes.
package tracks;

import java.util.ArrayList;
import java.util.List;

import extract.SampleTarget;

public class TrackBuffer implements SampleTarget {
    public final List<Long> times = new ArrayList<>();
    public final List<byte[]> samples = new ArrayList<>();

    @Override
    public void sample(long timeUs, byte[] data) {
        times.add(timeUs);
        samples.add(data);
    }
}
