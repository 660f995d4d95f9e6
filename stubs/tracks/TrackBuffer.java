// Stand-in for a media3 track output that keeps what is written to it.
package tracks;

import extract.SampleTarget;

public class TrackBuffer implements SampleTarget {
}
