// Stand-in for Compose foundation's LazyGridSlots under this obfuscated name: cell sizes and their
// positions.
package m0;

public class q_2 {
    public final int[] sizes;
    public final int[] positions;

    public q_2(int[] sizes, int[] positions) {
        this.sizes = sizes;
        this.positions = positions;
    }
}
