// Stand-in for media3's LoudnessCodecController.
package loudness;

public class LoudnessHandle {
}
