// Stand-in for Compose foundation's IndicationNodeFactory.
package indication;

import interaction.InteractionSource;
import nodes.Node;

public interface IndicationFactory {
    Node createIndication(InteractionSource interactionSource);
}
