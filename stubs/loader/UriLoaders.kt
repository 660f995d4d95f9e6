// Stand-in for Glide's UriLoader and AssetUriLoader (AssetLoader): they take
// local uris and hand them to their factory's fetcher.
package loader

import android.content.ContentResolver
import android.content.res.AssetManager
import android.net.Uri
import com.bumptech.glide.load.data.DataFetcher

class UriLoader(private val factory: UriFetcherFactory) : ModelLoader {
    override fun handles(model: Any) = model is Uri && model.scheme in setOf(ContentResolver.SCHEME_FILE, ContentResolver.SCHEME_CONTENT, ContentResolver.SCHEME_ANDROID_RESOURCE)

    override fun buildFetcher(model: Any): DataFetcher<*>? = factory.createUriFetcher(model as Uri)
}

/** Takes file:///android_asset/ uris; the fetcher gets the path below that folder. */
class AssetLoader(private val kind: Int, private val assets: AssetManager?, private val factory: AssetFetcherFactory) : ModelLoader {
    override fun handles(model: Any) = model is Uri && model.scheme == ContentResolver.SCHEME_FILE && model.pathSegments.firstOrNull() == "android_asset"

    override fun buildFetcher(model: Any): DataFetcher<*>? = factory.createAssetFetcher(assets, (model as Uri).path!!.substring("/android_asset/".length))
}
