// Stand-in for Compose animation's SizeTransform: the spec factory (initial size, target size) ->
// animation spec.
package animation;

import kotlin.jvm.functions.Function2;

public class SizeTransform {
    public final Function2 sizeAnimationSpec;

    public SizeTransform(Function2 sizeAnimationSpec) {
        this.sizeAnimationSpec = sizeAnimationSpec;
    }
}
