// Stand-ins for Coil's decoder inputs and outputs under the names the files use: the source to
// decode with its metadata, the decode options, the EXIF policy and result, and the decoded image.
package decoding

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ColorSpace
import android.graphics.Paint
import android.graphics.drawable.Drawable
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.Source
import java.io.FilterInputStream
import java.io.InputStream

class DecodeSource(private val source: BufferedSource, private val metadata: Any? = null) {
    fun bufferedSource(): BufferedSource = source

    fun decoderKind(): Any? = metadata
}

class ResourceFetcher(@JvmField val density: Int)

class Size(@JvmField val width: Int, @JvmField val height: Int) {
    val isOriginal: Boolean get() = this === ORIGINAL

    companion object {
        @JvmField val ORIGINAL = Size(Int.MAX_VALUE, Int.MAX_VALUE)
    }
}

enum class Scale { FILL, FIT }

enum class ExifPolicy { IGNORE, RESPECT_PERFORMANCE, RESPECT_ALL }

class Parameters(private val entries: Map<String, Any?> = emptyMap()) {
    fun value(key: String): Any? = entries[key]
}

class DecodeOptions(
    @JvmField val context: Context,
    @JvmField val size: Size = Size.ORIGINAL,
    @JvmField val scale: Scale = Scale.FIT,
    @JvmField val config: Bitmap.Config? = Bitmap.Config.ARGB_8888,
    @JvmField val colorSpace: ColorSpace? = null,
    @JvmField val premultiplied: Boolean = true,
    @JvmField val allowRgb565: Boolean = false,
    @JvmField val allowInexact: Boolean = true,
    @JvmField val parameters: Parameters = Parameters(),
)

class DecodeSpec(
    @JvmField val source: DecodeSource,
    @JvmField val options: DecodeOptions,
    @JvmField val mode: ExifPolicy = ExifPolicy.RESPECT_PERFORMANCE,
)

class GifSpec(@JvmField val source: DecodeSource, @JvmField val options: DecodeOptions)

class DecodedImage(@JvmField val drawable: Drawable, @JvmField val isSampled: Boolean)

class ExifResult(@JvmField val flip: Boolean, @JvmField val rotation: Int) {
    companion object {
        @JvmField val EXIF_RESULT = ExifResult(false, 0)
    }
}

object MimeTypes {
    @JvmField val supported = setOf("image/jpeg", "image/webp", "image/heic", "image/heif")
}

object PaintDefaults {
    @JvmField val paint = Paint(Paint.DITHER_FLAG or Paint.FILTER_BITMAP_FLAG)
}

// Keeps the first read error, which BitmapFactory would swallow.
class ErrorCapture(delegate: Source) : ForwardingSource(delegate) {
    @JvmField var error: Exception? = null

    override fun read(sink: Buffer, byteCount: Long): Long =
        try {
            super.read(sink, byteCount)
        } catch (e: Exception) {
            error = e
            throw e
        }
}

// Passes a GIF through unchanged.
class GifSource(delegate: Source) : ForwardingSource(delegate)

// Lets ExifInterface read past what it asked for without failing on a short stream.
class ExifReader(delegate: InputStream) : FilterInputStream(delegate)
