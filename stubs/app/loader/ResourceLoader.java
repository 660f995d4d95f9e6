// Stand-in for Glide's resource loaders: a loader of raw resources through an opener, or one
// that maps resource ids onto another loader.
package app.loader;

import android.content.Context;

public class ResourceLoader implements Callback {
    public final Context context;
    public final Object delegate;

    public ResourceLoader(Context context, Object delegate) {
        this.context = context;
        this.delegate = delegate;
    }
}
