// Stand-in for the Compose runtime's Updater.set of the composite key hash (composition.GroupKeys
// is the same function, called setKeyHash there): remembers the hash and sets it on the node.
package animation;

import kotlin.jvm.functions.Function2;
import runtime.ComposerImpl;

public final class NodeOutlines {
    private NodeOutlines() {
    }

    public static void updateCompositeKeyHash(int hash, ComposerImpl composer, int value, Function2 setter) {
        composer.updateRememberedValue(hash);
        setter.invoke(composer.nodes.get(composer.nodes.size() - 1), value);
    }

    public static void setKeyHash(int hash, ComposerImpl composer, int value, Function2 setter) {
        updateCompositeKeyHash(hash, composer, value, setter);
    }
}
