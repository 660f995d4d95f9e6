// Stand-in for Compose's graphics-layer scope under R8's name: its shape (k, a graphics.ShapeSpec), size (m), layout
// direction (o), density (n) and the outline built from them (q).
package c1;

public class N_2 {
    public graphics.ShapeSpec k;
    public long m;
    public Object o;
    public Object n;
    public Object q;
}
