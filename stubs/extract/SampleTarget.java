// Stand-in for media3's TrackOutput, the target an extractor (or the caption reader) writes a
// track's samples to: each sample with its time.
package extract;

public interface SampleTarget {
    void sample(long timeUs, byte[] data);
}
