// Stand-in for Compose foundation's API 28 text classification helpers, which no registry serves
// under this name: they check the level and build the platform's classification context.
package compat;

import android.os.Build;
import android.view.textclassifier.TextClassificationContext;

public final class ClassifierCompat {
    private ClassifierCompat() {
    }

    public static void ensureAvailable() {
        if (Build.VERSION.SDK_INT < 28) {
            throw new UnsupportedOperationException("Text classification sessions need API level 28");
        }
    }

    public static TextClassificationContext.Builder contextBuilder(String packageName, String widgetType) {
        return new TextClassificationContext.Builder(packageName, widgetType);
    }
}
