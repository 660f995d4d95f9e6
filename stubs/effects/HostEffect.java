// Stand-in for a Compose UI layout effect: the owner, measure policy and options it installs.
package effects;

import layout.LayoutOptions;
import layout.LayoutOwner;
import measure.MeasurePolicy;

public class HostEffect {
    public final LayoutOwner owner;
    public final MeasurePolicy policy;
    public final LayoutOptions options;

    public HostEffect(LayoutOwner owner, MeasurePolicy policy, LayoutOptions options) {
        this.owner = owner;
        this.policy = policy;
        this.options = options;
    }
}
