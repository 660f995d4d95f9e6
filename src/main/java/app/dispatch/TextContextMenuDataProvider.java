package app.dispatch;

import measure.Coordinates;

/**
 * What a text context menu is shown with: its position and the bounds of its content in the given
 * layout node's coordinates, and the menu's data.
 */
public interface TextContextMenuDataProvider {
    /**
     * Bounds are given in the passed node's coordinates, the same space position uses for its
     * node.
     */
    geometry.Bounds contentBounds(Coordinates layoutNode);

    w0.c_2 data();

    /**
     * Position of the menu in the given layout node, packed into a long.
     */
    long position(Coordinates layoutNode);
}
