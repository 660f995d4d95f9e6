// Stand-in for a CameraX surface result under this obfuscated name.
package J;

public class g0_2 {
}
