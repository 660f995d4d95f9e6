// Stand-in for Material3's ripple node: the interaction source it follows, whether it is bounded,
// and the producer of its color.
package app.ui.compose;

import interaction.InteractionSource;
import kotlin.jvm.functions.Function0;
import nodes.Node;

public class IndicationNode extends Node {
    public final InteractionSource interactionSource;
    public final boolean bounded;
    public final Function0 color;

    public IndicationNode(InteractionSource interactionSource, boolean bounded, Function0 color) {
        this.interactionSource = interactionSource;
        this.bounded = bounded;
        this.color = color;
    }
}
