// Stand-in for coil's DecodeUtils header signatures under this obfuscated name: GIF87a (a) and
// GIF89a (b).
package I5;

import okio.ByteString;

public final class r_2 {
    public static final ByteString a = ByteString.encodeUtf8("GIF87a");
    public static final ByteString b = ByteString.encodeUtf8("GIF89a");
}
