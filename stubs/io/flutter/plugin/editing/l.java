// Stand-in for an R8-merged class that the build placed in this package. Here: androidx.core's
// ContentInfoCompat.Compat31Impl, which wraps a platform ContentInfo; and the holder of the
// SurfaceSyncGroup that media3's PlayerView registers its surface with.
package io.flutter.plugin.editing;

import android.view.ContentInfo;
import android.window.SurfaceSyncGroup;

public class l {
    public ContentInfo a;
    public SurfaceSyncGroup b;

    public l(ContentInfo contentInfo) {
        this.a = contentInfo;
    }
}
