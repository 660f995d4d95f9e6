// Stand-in for a merged library Runnable under the name the files use; kind 29 tells media3's audio
// sink listener (first) that the track with the given settings (second) was released.
package app.tasks;

import io.flutter.plugin.editing.l;

public class PairTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public PairTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        // Other kinds do nothing here, unlike the merged library Runnable.
        if (kind == 29) {
            ((l) first).onAudioTrackReleased(second);
        }
    }
}
