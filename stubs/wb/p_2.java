// Stand-in for kotlinx.serialization's JsonTreeEncoder under its R8 name: the stack of element
// names being encoded (a) and the object's content, where L puts an element under its name.
package wb;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import vb.n_2;

public class p_2 {
    public final ArrayList<String> a = new ArrayList<>();
    public final Map<String, n_2> content = new LinkedHashMap<>();

    public void L(String key, n_2 element) {
        content.put(key, element);
    }
}
