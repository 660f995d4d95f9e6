// Stand-in for media3's TrackOutput, the target an extractor writes a track's samples to.
package extract;

public interface SampleTarget {
}
