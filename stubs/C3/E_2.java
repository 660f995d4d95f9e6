// Stand-in for media3's RtspMessageChannel.Sender under this obfuscated name: the output stream (a)
// of the channel (d).
package C3;

import java.io.OutputStream;

public final class E_2 {
    public final OutputStream a;
    public final MessageChannel d;

    public E_2(OutputStream output, MessageChannel channel) {
        this.a = output;
        this.d = channel;
    }
}
