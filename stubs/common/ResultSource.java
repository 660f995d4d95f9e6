// Stand-in for media3's Consumer<CuesWithTiming> that a subtitle parser hands its cues to.
package common;

public interface ResultSource {
    void handle(subtitle.TimedCues cues);
}
