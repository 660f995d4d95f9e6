// Stand-in for media3's RtspMessageChannel: sends each message's lines, joined by CRLF, through its
// sender's output stream (E_2); a is the listener of received messages, f marks it closed.
package C3;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

public final class MessageChannel {
    public final Object a;
    public volatile boolean f;
    public final E_2 sender;

    public MessageChannel(Object listener, OutputStream output) {
        this.a = listener;
        this.sender = new E_2(output, this);
    }

    public void h(List<?> message) {
        StringBuilder text = new StringBuilder();
        for (Object line : message) {
            text.append(line).append(I_2.h);
        }
        try {
            // Written on the caller's thread; media3 writes on its sender thread.
            sender.a.write(text.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            f = true;
        }
    }
}
