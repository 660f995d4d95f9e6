/*
 * Describes an indication by a visibility flag and a packed color, and builds the node that draws
 * it for a given interaction source. Equality and hashing both depend on the visible flag and the
 * color, so two styles with the same pair compare equal and hash alike.
 */
package app.ui.compose;

import animation.HashUtils;
import core.UnsignedLong;
import core.UnsignedLongCompanion;
import graphics.Color;
import indication.IndicationFactory;
import interaction.InteractionSource;
import nodes.Node;
import unit.Dp;

public final class BorderStyle implements IndicationFactory {
    public final boolean visible;
    public final long color;

    public BorderStyle(boolean visible, long color) {
        this.visible = visible;
        this.color = color;
    }

    @Override
    public Node createIndication(InteractionSource interactionSource) {
        // Each call creates a new node; the color reaches it through a lambda built from this
        // style rather than being passed as a value here.
        return new IndicationNode(interactionSource, this.visible, new ColorLambda(this, 1));
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof BorderStyle && this.visible == ((BorderStyle) o).visible && Dp.areEqual(Float.NaN, Float.NaN) && Color.areEqual(this.color, ((BorderStyle) o).color));
    }

    public int hashCode() {
        int hash = HashUtils.combine(Boolean.hashCode(this.visible) * 31, Float.NaN, 961);
        int baseHash = Color.baseHash;
        UnsignedLongCompanion companion = UnsignedLong.Companion;
        // The color's hash is added to the combined hash of the visible flag, so styles that
        // differ only in color normally get different hashes.
        return Long.hashCode(this.color) + hash;
    }
}
