// Stand-in for Glide's HttpGlideUrlLoader: http(s) urls, each kept once in
// the model cache so that equal urls share one instance.
package urlloader

import cache.LoaderCache
import loader.ModelLoader
import com.bumptech.glide.load.data.DataFetcher
import java.net.URL

class UrlLoader(private val cache: LoaderCache?) : ModelLoader {
    override fun handles(model: Any) = model is String && (model.startsWith("http://") || model.startsWith("https://"))

    override fun buildFetcher(model: Any): DataFetcher<*> {
        val url = cache?.get(model) as URL? ?: URL(model as String).also { cache?.put(model, it) }
        return UrlFetcher(url)
    }
}
