// Stand-in for CameraX video's InvalidConfigException as its codec info raises it.
package codec

class CodecException(message: String, cause: Throwable?) : Exception(message, cause)
