// Stand-in for coil's ImageSource under this obfuscated name: j is its buffered source.
package I5

import java.io.Closeable
import okio.BufferedSource

abstract class B_2 : Closeable {
    abstract fun j(): BufferedSource
}
