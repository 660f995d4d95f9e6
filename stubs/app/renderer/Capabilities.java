// Stand-in for media3's RendererCapabilities.create: the support flags packed into one int.
package app.renderer;

public final class Capabilities {
    public static int create(int formatSupport, int adaptiveSupport, int tunnelingSupport, int hardwareAcceleration) {
        return formatSupport | adaptiveSupport | tunnelingSupport | hardwareAcceleration;
    }
}
