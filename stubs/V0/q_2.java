// Stand-in for Compose's Modifier.Node under R8's name: kind set (c), aggregate child kind set
// (d), the neighbouring nodes (e, f) and whether it is attached (n); attached to and detached from
// the layout tree.
package V0;

public class q_2 {
    public int c;
    public int d;
    public q_2 e;
    public q_2 f;
    public boolean n;

    public void onAttach() {
    }

    public void onDetach() {
    }
}
