// Stand-in for the fetcher factories of Glide's UriLoader and AssetUriLoader.
package loader

import android.content.res.AssetManager
import android.net.Uri
import com.bumptech.glide.load.data.DataFetcher

interface UriFetcherFactory {
    fun createUriFetcher(uri: Uri?): DataFetcher<*>?
}

interface AssetFetcherFactory {
    fun createAssetFetcher(assets: AssetManager?, assetPath: String?): DataFetcher<*>?
}
