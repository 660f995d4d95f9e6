// Stand-in for the R8-merged asset path fetcher of Glide's AssetUriLoader (AssetPathFetcher), which
// the real artifact holds only under other names: kind 0 opens the asset as a stream, any other kind
// as a file descriptor.
package com.bumptech.glide.load.data;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public final class k_2 implements DataFetcher<Object> {
    private final AssetManager assets;
    private final String path;
    private final int kind;
    private Closeable data;

    public k_2(AssetManager assets, String path, int kind) {
        this.assets = assets;
        this.path = path;
        this.kind = kind;
    }

    @Override
    public void loadData(Priority priority, DataCallback<? super Object> callback) {
        try {
            data = kind == 0 ? assets.open(path) : assets.openFd(path);
            callback.onDataReady(data);
        } catch (IOException e) {
            callback.onLoadFailed(e);
        }
    }

    @Override
    public void cleanup() {
        try {
            if (data != null) {
                data.close();
            }
        } catch (IOException ignored) {
        }
    }

    @Override
    public void cancel() {
    }

    @Override
    public Class<Object> getDataClass() {
        return (Class) (kind == 0 ? InputStream.class : AssetFileDescriptor.class);
    }

    @Override
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }
}
