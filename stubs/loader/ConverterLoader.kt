// Stand-in for Glide's ByteArrayLoader and its converter: byte arrays are handed on as a stream or
// a byte buffer, as the converter says.
package loader

import com.bumptech.glide.load.data.DataFetcher
import java.io.ByteArrayInputStream
import java.nio.ByteBuffer

/** Kind 7 converts to an InputStream; any other kind to a ByteBuffer. */
class DataConverter(@JvmField val kind: Int) {
    fun convert(bytes: ByteArray): Any = if (kind == 7) ByteArrayInputStream(bytes) else ByteBuffer.wrap(bytes)

    fun dataClass(): Class<*> = if (kind == 7) java.io.InputStream::class.java else ByteBuffer::class.java
}

class ConverterLoader(private val converter: DataConverter?, private val kind: Int) : ModelLoader {
    override fun handles(model: Any) = model is ByteArray

    override fun buildFetcher(model: Any): DataFetcher<*> = BytesFetcher(converter!!, model as ByteArray)
}
