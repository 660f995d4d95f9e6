// Stand-in for androidx.core's ContentInfoCompat.BuilderCompat and ContentInfoCompat, under the
// renamed names the project's files use: the compat object wraps the platform ContentInfo.
package contentinfo

import android.net.Uri
import android.os.Bundle
import android.view.ContentInfo
import io.flutter.plugin.editing.l

interface ContentBuilder {
    fun setExtras(extras: Bundle?)

    fun setLinkUri(uri: Uri?)

    fun setSource(location: Int)

    fun build(): ContentInfoWrapper
}

class ContentInfoWrapper(@JvmField val compat: l) {
    fun toContentInfo() = compat.a as ContentInfo
}
