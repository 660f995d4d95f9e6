// Stand-in for media3's SubtitleExtractor.Sample: a sample's time and encoded cues.
package subtitle;

public final class Sample {
    public final long timeUs;
    public final byte[] data;

    public Sample(long timeUs, byte[] data) {
        this.timeUs = timeUs;
        this.data = data;
    }
}
