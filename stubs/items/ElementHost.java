// Stand-in for the holder of the callback that elements are dispatched to, under the name the
// files use.
package items;

import support.MultiCallback;

public class ElementHost {
    public final MultiCallback callback;

    public ElementHost(MultiCallback callback) {
        this.callback = callback;
    }
}
