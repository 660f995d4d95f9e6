// Stand-in for a Compose UI value class under its R8 name, boxed (an IntOffset is kept packed).
package R1;

public class j_2 {
    public final int value;

    public j_2(int value) {
        this.value = value;
    }

    public long packed;

    public j_2(long packed) {
        this((int) packed);
        this.packed = packed;
    }
}
