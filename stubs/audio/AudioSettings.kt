// Stand-in for media3's AudioAttributes as its platform conversion reads it: the content type.
package audio

class AudioSettings(@JvmField val contentType: Int)
