// Stand-in for media3's progressive media period as its extractor output reaches it: the
// playback thread's handler, and the prepare step that runs there once the tracks are known.
package playback;

import android.os.Handler;

public class PlaybackLoader {
    public final Handler handler;
    public boolean prepared;

    public PlaybackLoader(Handler handler) {
        this.handler = handler;
    }

    /**
     * This stub always marks the period prepared. Media3 first waits for the seek map and for
     * every track's format.
     */
    public void maybeFinishPrepare() {
        prepared = true;
    }
}
