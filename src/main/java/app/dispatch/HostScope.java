package app.dispatch;

import s1.y_2;

/**
 * Layout queries a SessionHost hands to its rendering scope.
 */
public interface HostScope {
    b1.c_2 resolveStyle(y_2 layoutNode);

    w0.c_2 getConfig();

    /**
     * Size of the given layout node, packed into a long.
     */
    long measureSize(y_2 layoutNode);
}
