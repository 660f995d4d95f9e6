// Stand-in for Compose foundation's background node under this obfuscated name: its shape (r) and
// the outline last built from it (w).
package d0;

public class v_2 {
    public graphics.ShapeSpec r;
    public Object w;
}
