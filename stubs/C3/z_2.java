// Stand-in for media3's RtspMediaSource.RtspUdpUnsupportedTransportException under this obfuscated
// name: the server refused UDP transport.
package C3;

public final class z_2 extends y_2 {
    public z_2(String message) {
        super(message);
    }
}
