// Stand-in for Compose UI's DragAndDropManager under R8's name: the nodes interested in the drag
// session under way (b).
package Y0;

import java.util.HashSet;
import java.util.Set;

public class a_2 {
    public final Set<Object> b = new HashSet<>();
}
