// Stand-in for media3's DecoderCounters as playback stats read them: frames dropped and rendered.
package playback;

public final class FrameCounters {
    public final int droppedCount;
    public final int renderedCount;

    public FrameCounters(int droppedCount, int renderedCount) {
        this.droppedCount = droppedCount;
        this.renderedCount = renderedCount;
    }
}
