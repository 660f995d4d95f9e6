// Stand-in for CameraX's AudioSourceAccessException under this obfuscated name.
package M;

public class d_2 extends Exception {
    public d_2(String message) {
        super(message);
    }
}
