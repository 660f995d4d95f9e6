// Stand-in for kotlinx.serialization's SerializationException under its R8 name.
package qb;

public class k_2 extends IllegalArgumentException {
    public k_2(String message) {
        super(message);
    }
}
