package app.compose.lambda

import android.content.Context
import java.io.File

/**
 * Function bound to a context. Kind 2 gives the context's cache directory, made first if it is
 * missing, where image sources keep their temporary files.
 */
class ContextBoundFunction(private val context: Context, private val kind: Int) : () -> File {
    /**
     * mkdirs runs on every call; it returns false without error when the directory already exists.
     */
    override fun invoke(): File = context.cacheDir.apply { mkdirs() }
}
