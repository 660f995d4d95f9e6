/*
 * Collects three offload support flags, checks them when building an OffloadSupport, and closes
 * deferrable surfaces when any flag is set.
 */
package app.camera;

import androidx.camera.core.Logger;
import androidx.camera.core.impl.DeferrableSurface;

import offload.OffloadSupport;

import java.util.ArrayList;
import java.util.Iterator;

public final class SurfaceOffloadState {

    public boolean offloadSupported = false;
    public boolean primarySupported = false;

    public boolean offloadEnabled = false;

    /**
     * Secondary flags require the primary one; e.g. offloadEnabled true with primarySupported
     * false throws IllegalStateException.
     */
    public OffloadSupport build() {

        if (!this.primarySupported && (this.offloadEnabled || this.offloadSupported)) {
            throw new IllegalStateException("Secondary offload attribute fields are true but primary isFormatSupported is false");
        }

        return new OffloadSupport(this);
    }

    /**
     * True only when the primary flag and at least one secondary flag are set.
     */
    public boolean isSecondaryOffloadActive() {
        return (this.offloadSupported || this.offloadEnabled) && this.primarySupported;
    }

    public void closeSurfaces(ArrayList list) {
        // Returns early when all three flags are false or the list is null; otherwise it closes
        // every surface and logs once after the loop.
        if ((!this.primarySupported && !this.offloadEnabled && !this.offloadSupported) || list == null) {
            return;
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ((DeferrableSurface) it.next()).close();
        }
        Logger.d("ForceCloseDeferrableSurface", "deferrableSurface closed");
    }
}
