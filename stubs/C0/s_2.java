// Stand-in for an R8-merged media3/CameraX owner under this obfuscated name: b and c hold what
// the owner holds (for the RTSP message listener, c is its RtspClient); u takes a DESCRIBE
// response, v a PAUSE response.
package C0;

public class s_2 {
    public final Object b;
    public final Object c;
    public Object described;

    public s_2(Object b, Object c) {
        this.b = b;
        this.c = c;
    }

    public void u(Object describeResponse) {
        described = describeResponse;
        ((C3.p_2) c).p = true;
    }

    /** After a PAUSE the client is ready again. */
    public void v() {
        C3.p_2 client = (C3.p_2) c;
        m3.a_2.i(client.o == 2);
        client.o = 1;
    }
}
