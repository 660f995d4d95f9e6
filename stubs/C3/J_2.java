// Stand-in for media3's RtspRequest under this obfuscated name: uri (a), method (b), headers (c),
// body (d).
package C3;

import android.net.Uri;

public final class J_2 {
    public final Uri a;
    public final int b;
    public final q_2 c;
    public final String d;

    public J_2(Uri uri, int method, q_2 headers, String body) {
        this.a = uri;
        this.b = method;
        this.c = headers;
        this.d = body;
    }
}
