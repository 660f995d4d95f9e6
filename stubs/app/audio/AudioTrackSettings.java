// Stand-in for media3's AudioSink.AudioTrackConfig under the name the files use.
package app.audio;

public class AudioTrackSettings {
}
