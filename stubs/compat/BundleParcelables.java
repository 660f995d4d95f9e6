// Stand-in for androidx.core.os.BundleCompat.getParcelable (core 1.10 and later; the pom's core is
// 1.9.0), under the name the files call.
package compat;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

public final class BundleParcelables {
    private BundleParcelables() {
    }

    /** The parcelable under key when it is of clazz, else null. */
    @SuppressWarnings("deprecation")
    public static <T extends Parcelable> T getParcelableCompat(Bundle bundle, String key, Class<T> clazz) {
        if (Build.VERSION.SDK_INT >= 34) {
            return bundle.getParcelable(key, clazz);
        }
        Parcelable value = bundle.getParcelable(key);
        return clazz.isInstance(value) ? clazz.cast(value) : null;
    }
}
