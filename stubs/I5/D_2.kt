// Stand-in for coil's source-backed ImageSource under this obfuscated name: reads the buffer; the
// cache directory is where a file copy would go.
package I5

import Bb.F_2
import java.io.File
import okio.BufferedSource

class D_2(private val buffer: F_2, val cacheDirectory: () -> File, val metadata: Any?) : B_2() {
    override fun j(): BufferedSource = buffer.buffered

    override fun close() = buffer.close()
}
