package app.dispatch;

import measure.Coordinates;

/**
 * Layout queries a SessionHost hands to its rendering scope.
 */
public interface HostScope {
    geometry.Bounds resolveStyle(Coordinates layoutNode);

    w0.c_2 getConfig();

    /**
     * Size of the given layout node, packed into a long.
     */
    long measureSize(Coordinates layoutNode);
}
