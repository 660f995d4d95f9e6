// Stand-in for Compose's graphics-layer scope under R8's name: its shape (k), size (m), layout
// direction (o), density (n) and the outline built from them (q).
package c1;

public class N_2 {
    public Shape k;
    public long m;
    public Object o;
    public Object n;
    public Object q;

    public interface Shape {
        Object createOutline_Pq9zytI(long size, Object layoutDirection, Object density);
    }
}
