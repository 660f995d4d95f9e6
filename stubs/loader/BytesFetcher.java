// Stand-in for the fetcher of Glide's ByteArrayLoader: hands the converted bytes on.
package loader;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

public final class BytesFetcher implements DataFetcher<Object> {
    private final DataConverter converter;
    private final byte[] bytes;

    public BytesFetcher(DataConverter converter, byte[] bytes) {
        this.converter = converter;
        this.bytes = bytes;
    }

    @Override
    public void loadData(Priority priority, DataCallback<? super Object> callback) {
        callback.onDataReady(converter.convert(bytes));
    }

    @Override
    public void cleanup() {
    }

    @Override
    public void cancel() {
    }

    @Override
    public Class<Object> getDataClass() {
        return (Class) converter.dataClass();
    }

    @Override
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }
}
