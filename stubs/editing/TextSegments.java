// Stand-in for Android's SegmentFinder as an interface: segment boundaries around an offset.
package editing;

public interface TextSegments {
    int nextStartBoundary(int offset);

    int previousEndBoundary(int offset);

    int previousStartBoundary(int offset);

    int nextEndBoundary(int offset);
}
