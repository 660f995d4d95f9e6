// Stand-in for media3's DefaultAudioSink statics under the name the files use: the executor that
// releases audio tracks off the playback thread, and how many releases are pending on it.
package app.audio;

import java.util.concurrent.ExecutorService;

public final class AudioPlaybackSink {
    public static final Object releaseExecutorLock = new Object();
    public static ExecutorService releaseExecutor;
    public static int pendingReleaseCount;

    private AudioPlaybackSink() {
    }
}
