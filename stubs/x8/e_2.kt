// Stand-in for okio's path helpers under R8's names: o = a file as a Path, k = whether a jar
// entry is listed (class files are not).
package x8

import okio.Path
import okio.Path.Companion.toOkioPath
import java.io.File

object e_2 {
    fun o(file: File): Path = file.toOkioPath()

    fun k(path: Path): Boolean = !path.name.endsWith(".class", ignoreCase = true)
}
