/*
 * Shared state for one background job: an enabled flag, an atomic slot for the current Job that
 * starts empty, and a progress value that starts at zero.
 */
package textinput;

import java.util.concurrent.atomic.AtomicReference;

import runtime.FloatState;

public final class JobHolder {
    public final boolean enabled;
    public final AtomicReference jobRef;
    public final FloatState progress;

    public JobHolder(boolean enabled) {
        this.enabled = enabled;
        this.jobRef = new AtomicReference(null);
        this.progress = new FloatState(0.0f);
    }
}
