// Stand-in for media3's PlaybackException under this obfuscated name.
package j3;

public class o_2 extends Exception {
    public o_2(String message) {
        super(message);
    }
}
