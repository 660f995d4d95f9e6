// Stand-in for okio's String.toPath, which the files name under this package.
package pathhelpers

import filepath.Path2
import okio.Buffer
import pathinternal.toPath

fun String.toPath(): Path2 = Buffer().writeUtf8(this).toPath(false)
