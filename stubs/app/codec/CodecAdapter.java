// Stand-in for media3's MediaCodecAdapter as the files name it.
package app.codec;

public interface CodecAdapter {
}
