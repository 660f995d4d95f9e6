// Stand-in for an R8 outline class that the merged build placed in this package: ShortcutInfo reads
// made by androidx.core's ShortcutInfoCompat builder, whose results it does not keep.
package io.flutter.plugin.editing;

import android.content.pm.ShortcutInfo;

public final class c_2 {
    private c_2() {
    }

    public static Object u(ShortcutInfo info) {
        return info.getPackage();
    }

    public static Object z(ShortcutInfo info) {
        return info.getLastChangedTimestamp();
    }

    public static Object C(ShortcutInfo info) {
        return info.isDynamic();
    }

    public static Object D(ShortcutInfo info) {
        return info.getUserHandle();
    }
}
