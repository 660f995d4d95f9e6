// Stand-in for a composable lambda that takes one argument, which no registry serves under this
// name: composing it records the call and draws nothing.
package list;

import runtime.Composer;
import runtime.ComposerImpl;

public class ListRenderer {
    public void render(Object argument, Composer composer, int changed) {
        ComposerImpl.record(composer, "ListRenderer.render", this, argument, changed);
    }
}
