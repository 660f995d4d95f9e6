// Stand-in for Glide's HttpUrlFetcher: opens the url's stream only when asked to load.
package urlloader;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public final class UrlFetcher implements DataFetcher<InputStream> {
    private final URL url;
    private InputStream stream;

    public UrlFetcher(URL url) {
        this.url = url;
    }

    @Override
    public void loadData(Priority priority, DataCallback<? super InputStream> callback) {
        try {
            stream = url.openStream();
            callback.onDataReady(stream);
        } catch (IOException e) {
            callback.onLoadFailed(e);
        }
    }

    @Override
    public void cleanup() {
        try {
            if (stream != null) {
                stream.close();
            }
        } catch (IOException ignored) {
        }
    }

    /**
     * cancel does nothing here, unlike Glide's HttpUrlFetcher, which marks the fetch cancelled so
     * that a load in progress stops.
     */
    @Override
    public void cancel() {
    }

    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @Override
    public DataSource getDataSource() {
        return DataSource.REMOTE;
    }
}
