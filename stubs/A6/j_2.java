// Stand-in for an R8-merged lambda under this obfuscated name: a is its kind (8 is the
// handwriting gesture's "any overlap" text inclusion strategy).
package A6;

public class j_2 {
    public final int a;

    public j_2(int a) {
        this.a = a;
    }
}
