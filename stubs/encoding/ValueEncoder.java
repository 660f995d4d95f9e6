// Stand-in for firebase-encoders' ObjectEncoder as the encoder registry stores it.
package encoding;

public interface ValueEncoder {
}
