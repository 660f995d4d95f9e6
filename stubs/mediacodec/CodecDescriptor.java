// Stand-in for media3's MediaCodecInfo: a codec's name and whether it can be configured with a
// detached surface.
package mediacodec;

public class CodecDescriptor {
    public final String name;
    public final boolean detachedSurfaceSupported;

    public CodecDescriptor(String name, boolean detachedSurfaceSupported) {
        this.name = name;
        this.detachedSurfaceSupported = detachedSurfaceSupported;
    }
}
