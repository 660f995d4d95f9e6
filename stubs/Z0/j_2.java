// Stand-in for Compose's graphics-layer cache under R8's name: b is the graphics context it draws
// with, c releases the layers it holds.
package Z0;

import java.util.ArrayList;
import java.util.List;

public class j_2 {
    public Object b;
    public final List<Object> layers = new ArrayList<>();

    public void c() {
        layers.clear();
    }
}
