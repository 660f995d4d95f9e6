// Stand-in for Kotlin's closeFinally and AndroidX's bundleOf() as the files call them.
package utils

import android.os.Bundle
import java.io.Closeable

object CloseableUtils {
    fun closeFinally(closeable: Closeable?, cause: Throwable?) {
        if (closeable == null) return
        if (cause == null) {
            closeable.close()
        } else {
            try {
                closeable.close()
            } catch (e: Throwable) {
                cause.addSuppressed(e)
            }
        }
    }

    fun bundleOf(): Bundle = Bundle()
}
