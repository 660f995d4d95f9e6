// Stand-in for media3's VideoRendererEventListener.EventDispatcher under this obfuscated name: g is
// the listener it dispatches to.
package M3;

public class c_2 {
    public final Listener g;

    public c_2(Listener listener) {
        this.g = listener;
    }

    public interface Listener {
        void onVideoSizeChanged(video.VideoSize videoSize);
    }
}
