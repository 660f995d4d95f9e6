// Stand-in for Compose's SemanticsConfiguration under R8's name: whether it clears the
// descendants' semantics (c) and merges them (d).
package C1;

public class k_2 implements x_2 {
    public boolean c;
    public boolean d;
}
