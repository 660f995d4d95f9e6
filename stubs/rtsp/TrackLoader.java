// Stand-in for media3's RtspLoaderWrapper: a track's loadable and the loader that runs it. No
// packets are read here: the loader records what it was started with.
package rtsp;

import java.util.ArrayList;
import java.util.List;

public class TrackLoader {
    public final LoadInfo loadInfo;
    public final Loader loader = new Loader();
    public final int index;

    public TrackLoader(MediaPeriodImpl period, TrackInfo track, int index, Object dataChannelFactory) {
        loadInfo = new LoadInfo(new DataLoadable(track));
        this.index = index;
    }

    public static final class LoadInfo {
        public final DataLoadable loadable;

        LoadInfo(DataLoadable loadable) {
            this.loadable = loadable;
        }
    }

    public static final class Loader {
        public final List<DataLoadable> started = new ArrayList<>();

        public void startLoading(DataLoadable loadable, Object callback, int retryCount) {
            started.add(loadable);
        }
    }
}
