// Stand-in for Glide's context-bound loaders under R8's merged kinds.
package app.loader;

import android.content.Context;

public class ContextLoader implements Callback {
    public final Context context;
    public final int kind;

    public ContextLoader(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
