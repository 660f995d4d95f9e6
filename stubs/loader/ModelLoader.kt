// Stand-in for Glide's ModelLoader and its factories under the renamed names the project's files
// use (loader.Loader and loader.LoaderRegistry are the same types): a loader tells whether it
// handles a model and builds the data fetcher that loads it.
package loader

import com.bumptech.glide.load.data.DataFetcher

interface ModelLoader {
    fun handles(model: Any): Boolean

    fun buildFetcher(model: Any): DataFetcher<*>?
}

/** Glide's MultiModelLoaderFactory: what a factory is handed when it builds its loader. */
open class MultiLoaderFactory

/** Glide's ModelLoaderFactory. */
interface LoaderFactory {
    fun build(registry: MultiLoaderFactory): ModelLoader
}

typealias Loader = ModelLoader
typealias LoaderRegistry = MultiLoaderFactory
typealias BytesLoader = ConverterLoader
