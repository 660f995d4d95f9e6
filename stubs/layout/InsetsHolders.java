// Stand-in for Compose foundation's WindowInsetsHolder.current(), which no registry serves under
// this name: the holder of the composition's host, made on first use.
package layout;

import runtime.ComposerImpl;

public final class InsetsHolders {
    private InsetsHolders() {
    }

    public static InsetsHolder current(ComposerImpl composer) {
        return InsetsHolder.CACHE.computeIfAbsent(composer, key -> new InsetsHolder());
    }
}
