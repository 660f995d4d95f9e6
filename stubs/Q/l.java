// Stand-in for CameraX's audio buffer stream under this obfuscated name.
package Q;

public class l {
}
