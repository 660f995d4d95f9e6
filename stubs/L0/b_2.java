// Stand-in for the list view of Compose's MutableVector under R8's name: b is the vector.
package L0;

public class b_2 {
    public final Object b;

    public b_2(Object vector) {
        this.b = vector;
    }

    public Object get(int index) {
        return ((e_2) b).get(index);
    }
}
