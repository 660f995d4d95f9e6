// Stand-in for a merged object under R8's name: an owner (X6.b_2) and a kind.
package X6;

public class a_2 {
    public final b_2 owner;
    public final int kind;

    public a_2(b_2 owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
