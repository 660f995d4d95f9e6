// Stand-in for CameraX's AudioStream.PacketInfo: bytes read and their timestamp.
package audio;

public class ReadResult {
    public final int bytesRead;
    public final long timestampNs;

    public ReadResult(int bytesRead, long timestampNs) {
        this.bytesRead = bytesRead;
        this.timestampNs = timestampNs;
    }
}
