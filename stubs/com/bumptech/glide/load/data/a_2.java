// Stand-in for the R8-merged local uri fetcher of Glide's UriLoader (LocalUriFetcher), which the
// real artifact holds only under other names: kind 1 opens the uri as a stream, any other kind as a
// file descriptor, through the content resolver.
package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public final class a_2 implements DataFetcher<Object> {
    private final Uri uri;
    private final ContentResolver resolver;
    private final int kind;
    private Closeable data;

    public a_2(Uri uri, ContentResolver resolver, int kind) {
        this.uri = uri;
        this.resolver = resolver;
        this.kind = kind;
    }

    @Override
    public void loadData(Priority priority, DataCallback<? super Object> callback) {
        try {
            data = kind == 1 ? resolver.openInputStream(uri) : resolver.openFileDescriptor(uri, "r");
            if (data == null) {
                throw new IOException("Could not open " + uri);
            }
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
        return (Class) (kind == 1 ? InputStream.class : ParcelFileDescriptor.class);
    }

    @Override
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }
}
