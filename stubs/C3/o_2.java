// Stand-in for media3's RtspResponse under this obfuscated name: status (b), headers (c), body (d).
package C3;

public final class o_2 {
    public final int b;
    public final Object c;
    public final Object d;

    public o_2(int status, Object headers, Object body) {
        this.b = status;
        this.c = headers;
        this.d = body;
    }
}
