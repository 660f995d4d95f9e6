// Stand-in for media3's Consumer of CuesWithTiming, which the parser's caller hands in.
package util;

public interface CueSink {
    void accept(Object cues);
}
