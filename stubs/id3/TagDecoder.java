// Stand-in for media3's ID3 decoder under the name the files use: it keeps the whole tag and its
// version; the frames are not decoded here.
package id3;

import java.util.Arrays;

import meta.TagMetadata;

public class TagDecoder {
    public final FrameFilter filter;

    public TagDecoder(FrameFilter filter) {
        this.filter = filter;
    }

    public TagMetadata decode(byte[] tag, int size) {
        // Unlike media3, the filter is never applied and no frames are decoded.
        return new TagMetadata(tag[3], Arrays.copyOf(tag, size));
    }
}
