// Stand-in for media3's AudioAttributes: how the audio is to be played.
package player;

public class AudioAttributes {
}
