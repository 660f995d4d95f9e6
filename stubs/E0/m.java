// Stand-in for a Compose/Material3 value under this obfuscated name (a type only).
package E0;

public class m {
    public long position;

    /** The cursor handle's position, a packed offset. */
    public long a() {
        return position;
    }
}
