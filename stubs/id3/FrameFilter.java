// Stand-in for media3's ID3 frame predicate under the name the files use.
package id3;

public interface FrameFilter {
    boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3);
}
