// Stand-in for a bridge under R8's name that registers itself in an x5.d_2 owner's registry.
package x5;

public class b_2 {
}
