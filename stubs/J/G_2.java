// Stand-in for CameraX's audio encoder config holder under this obfuscated name: a0 is the audio
// gain.
package J;

public class G_2 {
    public float a0;
}
