// Stand-in for Compose UI's layout-node draw scope under this obfuscated name: the draw scope it
// wraps (a) and the layout direction.
package u1;

import drawing.DrawScope;

public class J_2 {
    public final DrawScope a;
    public final Object layoutDirection;

    public J_2(DrawScope scope, Object layoutDirection) {
        this.a = scope;
        this.layoutDirection = layoutDirection;
    }
}
