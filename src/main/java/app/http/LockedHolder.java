/*
 * Owns a CacheMap whose reset clears it while holding this holder's monitor.
 */
package app.http;

import app.collection.CacheMap;

public final class LockedHolder {
    public final CacheMap store;

    public LockedHolder() {
        this.store = new CacheMap();
    }

    public final void reset() {
        synchronized (this) {
            this.store.clear();
        }
    }
}
