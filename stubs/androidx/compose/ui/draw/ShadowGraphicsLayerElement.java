// Stand-in for Compose UI's ShadowGraphicsLayerElement (Modifier.shadow) in the R8 build these files
// call, whose fields a to e are the elevation (dp), shape, clip and the ambient and spot colours.
package androidx.compose.ui.draw;

import graphics.ConversationSource;

public final class ShadowGraphicsLayerElement {
    public final float a;
    public final ConversationSource b;
    public final boolean c;
    public final long d;
    public final long e;

    public ShadowGraphicsLayerElement(float elevation, ConversationSource shape, boolean clip, long ambientColor, long spotColor) {
        this.a = elevation;
        this.b = shape;
        this.c = clip;
        this.d = ambientColor;
        this.e = spotColor;
    }
}
