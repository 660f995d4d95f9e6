// Stand-in for emoji2's TypefaceEmojiSpan: the span that draws one emoji's rasterizer.
package emoji;

public class LivenessSegmentSender {
    public final SegmentUploader rasterizer;

    public LivenessSegmentSender(SegmentUploader rasterizer) {
        this.rasterizer = rasterizer;
    }
}
