// Stand-in for media3's runnables that a progressive media period posts to its handler; kind 0
// finishes preparing once the tracks have ended.
package playback;

public final class LoaderTask implements Runnable {
    private final PlaybackLoader loader;
    private final int kind;

    public LoaderTask(PlaybackLoader loader, int kind) {
        this.loader = loader;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            loader.maybeFinishPrepare();
        }
    }
}
