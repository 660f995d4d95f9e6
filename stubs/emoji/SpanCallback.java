// Stand-in for emoji2's EmojiProcessCallback: the result so far, and a span for each emoji found.
package emoji;

public interface SpanCallback {
    Object getSpannableState();

    boolean applySpan(CharSequence charSequence, int start, int end, SegmentUploader segmentUploader);
}
