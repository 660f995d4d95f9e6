// Stand-in for media3's SubtitleExtractor: keeps the parsed samples and the samples written to its
// track output, and the time a seek asks for (Long.MIN_VALUE + 1 while none is pending).
package subtitle;

import java.util.ArrayList;
import java.util.List;

public class SubtitleExtractor {
    public final List<Sample> samples = new ArrayList<>();
    public final List<Sample> written = new ArrayList<>();
    public long seekTimeUs = -9223372036854775807L;

    public void writeSample(Sample sample) {
        written.add(sample);
    }
}
