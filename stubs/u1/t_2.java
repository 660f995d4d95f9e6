// Stand-in for Compose's layout block owner under R8's name: D0 is the placement it runs (c).
package u1;

public interface t_2 {
    Placement D0();

    interface Placement {
        void c();
    }
}
