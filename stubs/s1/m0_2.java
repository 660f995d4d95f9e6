// Stand-in for a Compose subcomposition state under R8's name: a is its current snapshot.
package s1;

public class m0_2 {
    public K_2 current;

    public K_2 a() {
        return current;
    }
}
