// Stand-in for Compose foundation's MagnifierElement (the magnifier modifier element) in the R8
// build these files call, with its three-argument constructor: the source-centre supplier, the
// size-change callback and the platform magnifier factory.
package androidx.compose.foundation;

import kotlin.jvm.functions.Function1;

import magnifier.MagnifierFactory;
import modifier.ChatContent;

public final class MagnifierElement implements ChatContent {
    public final Function1 sourceCenter;
    public final Function1 onSizeChanged;
    public final MagnifierFactory factory;

    public MagnifierElement(Function1 sourceCenter, Function1 onSizeChanged, MagnifierFactory factory) {
        this.sourceCenter = sourceCenter;
        this.onSizeChanged = onSizeChanged;
        this.factory = factory;
    }
}
