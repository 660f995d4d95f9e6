// Stand-in for kotlinx.serialization's SealedClassSerializer under its R8 name: its serial name and
// subclass descriptors.
package qb;

public class g_2 {
    public final String serialName;
    public final sb.g_2[] subclasses;

    public g_2(String serialName, sb.g_2[] subclasses) {
        this.serialName = serialName;
        this.subclasses = subclasses;
    }
}
