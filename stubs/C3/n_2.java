// Stand-in for media3's RtspClient.KeepAliveMonitor under this obfuscated name: every delay it sends
// an OPTIONS request on the client's session; a is its handler, c marks it started.
package C3;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;

public final class n_2 implements Runnable {
    public final Handler a = new Handler(Looper.getMainLooper());
    public boolean c;
    private final p_2 client;
    private final long delay;

    public n_2(p_2 client, long delay) {
        this.client = client;
        this.delay = delay;
    }

    @Override
    public void run() {
        client.g.L(client.g.z(4, client.k, Collections.emptyMap(), client.h));
        a.postDelayed(this, delay);
    }
}
