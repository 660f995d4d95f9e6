// Stand-in for the Compose runtime's StateObjectImpl under this obfuscated name: e tells whether the
// object was read by a reader of the given kind bits (1 composition, 4 snapshotFlow).
package T0;

public class x_2 {
    public final int readerKinds;

    public x_2(int readerKinds) {
        this.readerKinds = readerKinds;
    }

    public boolean e(int kind) {
        return (readerKinds & kind) != 0;
    }
}
