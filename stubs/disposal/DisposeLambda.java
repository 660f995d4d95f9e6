// Stand-in for the DisposableEffect result of a Compose UI layout host: removes the host's effect.
package disposal;

import layout.LayoutHost;

public class DisposeLambda implements runtime.DisposableEffectResult {
    public final LayoutHost host;

    public DisposeLambda(LayoutHost host, int kind) {
        this.host = host;
    }

    @Override
    public void dispose() {
        host.currentEffect = null;
    }
}
