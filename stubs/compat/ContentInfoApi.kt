// Stand-in for androidx.core's ContentInfoCompat API 31 builder outlines.
package compat

import android.content.ClipData
import android.net.Uri
import android.os.Bundle
import android.view.ContentInfo

object ContentInfoApi {
    @JvmStatic fun newBuilder(clip: ClipData?, source: Int) = ContentInfo.Builder(clip!!, source)
    @JvmStatic fun setExtras(builder: ContentInfo.Builder, extras: Bundle?) { builder.setExtras(extras) }
    @JvmStatic fun setLinkUri(builder: ContentInfo.Builder, uri: Uri?) { builder.setLinkUri(uri) }
    @JvmStatic fun setSource(builder: ContentInfo.Builder, source: Int) { builder.setSource(source) }
}
