// Stand-in for the Compose runtime's composition error context under this obfuscated name: the
// composer (a) whose slot table it searches for a value's location.
package U0;

import runtime.ComposerImpl;

public class c_2 {
    public final ComposerImpl a;

    public c_2(ComposerImpl composer) {
        this.a = composer;
    }
}
