// Stand-in for media3's RtspClient under this obfuscated name: the session state the client's
// message handler reads and writes, the pending requests by CSeq (f), and a sender (g) that builds
// requests and sends them on the message channel (i). No socket is opened here.
package C3;

import android.net.Uri;
import android.util.SparseArray;

import auth.signin.impl.SignInHelper;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class p_2 {
    public final SessionListener a;
    public final PlaybackListener b;
    public final String c;
    /** Track URIs still to be set up, in order. */
    public final ArrayDeque<Uri> e = new ArrayDeque<>();
    public final SparseArray<J_2> f = new SparseArray<>();
    public final Sender g = new Sender(this);
    public Uri h;
    public final MessageChannel i;
    public I_2.UserInfo j;
    public String k;
    public long l = 60000;
    public n_2 m;
    public I_2.AuthInfo n;
    /** -1 uninitialized, 0 init, 1 ready, 2 playing. */
    public int o = -1;
    /** Whether the timeline and tracks were reported, after which errors go to the playback listener. */
    public boolean p;
    public boolean q;
    public long s = -9223372036854775807L;

    public p_2(SessionListener sessionListener, PlaybackListener playbackListener, String userAgent, Uri uri, MessageChannel channel) {
        this.a = sessionListener;
        this.b = playbackListener;
        this.c = userAgent;
        this.h = uri;
        this.i = channel;
    }

    /** Sets up the next track, or reports that every track is set up. */
    public void h() {
        Uri track = e.pollFirst();
        if (track == null) {
            b.d();
        } else {
            // No Transport header is sent here; media3's SETUP request carries the track's
            // transport.
            g.L(g.z(10, k, Collections.emptyMap(), track));
        }
    }

    public static void d(p_2 client, Throwable error) {
        y_2 playbackError = error instanceof y_2 ? (y_2) error : new y_2(error);
        if (client.p) {
            client.b.c(playbackError);
        } else {
            String message = error.getMessage();
            client.a.g(message == null ? "" : message, error);
        }
    }

    public interface SessionListener {
        void g(String message, Throwable cause);
    }

    public interface PlaybackListener {
        void f(long startPositionUs, List<?> trackTimings);

        void d();

        void c(y_2 error);
    }

    /** Builds requests with the common headers and sends them (RtspClient.MessageSender). */
    public static final class Sender {
        public final p_2 d;
        public int b;
        private J_2 last;

        Sender(p_2 client) {
            this.d = client;
        }

        public J_2 z(int method, String sessionId, Map<?, ?> headers, Uri uri) {
            SignInHelper builder = new SignInHelper(d.c, sessionId, b++);
            for (Map.Entry<?, ?> header : headers.entrySet()) {
                builder.addHeader((String) header.getKey(), (String) header.getValue());
            }
            return new J_2(uri, method, new q_2(builder), "");
        }

        public void L(J_2 request) {
            int cseq = Integer.parseInt(request.c.b("CSeq"));
            m3.a_2.i(d.f.get(cseq) == null);
            d.f.append(cseq, request);
            d.i.h(I_2.f(request));
            last = request;
        }

        /** Sends the last request again under a new CSeq. */
        public void K() {
            m3.a_2.i(last != null);
            Map<String, String> headers = new java.util.LinkedHashMap<>();
            for (String name : last.c.a.d.keySet()) {
                if (!name.equals("CSeq") && !name.equals("User-Agent") && !name.equals("Session")) {
                    headers.put(name, last.c.b(name));
                }
            }
            L(z(last.b, d.k, headers, last.a));
        }
    }
}
