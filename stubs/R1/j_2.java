// Stand-in for a Compose UI value class under its R8 name, boxed.
package R1;

public class j_2 {
    public final int value;

    public j_2(int value) {
        this.value = value;
    }
}
