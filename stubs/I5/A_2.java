// Stand-in for coil's ImageDecoderDecoder under this obfuscated name: its source (a) and options (b,
// whose a is the context); a(source) hands the source's bytes to the platform decoder.
package I5;

import android.content.Context;
import android.graphics.ImageDecoder;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;

public class A_2 {
    public final B_2 a;
    public final Options b;

    public A_2(B_2 source, Options options) {
        this.a = source;
        this.b = options;
    }

    public ImageDecoder.Source a(B_2 source) {
        try {
            return ImageDecoder.createSource(ByteBuffer.wrap(source.j().readByteArray()));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static class Options {
        public final Context a;

        public Options(Context context) {
            this.a = context;
        }
    }
}
