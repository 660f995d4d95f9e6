// Stand-in for media3's BaseMediaSource, made for one media item, with the window it
// describes.
package source

open class MediaSourceBase(@JvmField val mediaItem: media.MediaEntry) {
    @JvmField var isDynamic = false
    @JvmField var isSeekable = true
    @JvmField var isLive = false
    @JvmField var durationUs = -9223372036854775807L
}
