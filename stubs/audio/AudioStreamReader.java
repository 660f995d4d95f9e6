// Stand-in for CameraX's AudioStream read side.
package audio;

import java.nio.ByteBuffer;

public interface AudioStreamReader {
    ReadResult read(ByteBuffer buffer);
}
