// Stand-in for the hash step that Compose's data classes inline: adds a float field's hash to the
// running hash and multiplies by 31 (the third argument is the 31 * 31 R8 folded in, unused).
package animation;

public final class HashUtils {
    private HashUtils() {
    }

    public static int combine(int hash, float value, int folded) {
        return (hash + Float.hashCode(value)) * 31;
    }
}
