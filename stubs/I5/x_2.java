// Stand-in for coil's header-decoded listener under this obfuscated name: keeps the platform decoder
// so that the caller can close it, and decodes in software; no target size is set, so the image is
// never sampled.
package I5;

import android.graphics.ImageDecoder;
import kotlin.jvm.internal.Ref;

public class x_2 implements ImageDecoder.OnHeaderDecodedListener {
    private final Ref.ObjectRef<Object> imageDecoder;
    private final Ref.BooleanRef isSampled;

    public x_2(Ref.ObjectRef<Object> imageDecoder, A_2 decoder, Ref.BooleanRef isSampled) {
        this.imageDecoder = imageDecoder;
        this.isSampled = isSampled;
    }

    @Override
    public void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        imageDecoder.element = decoder;
        // Always software and unsampled; coil follows the request's options.
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
        isSampled.element = false;
    }
}
