// Stand-in for a Compose UI layout host: the effect installed on it.
package layout;

import effects.HostEffect;

public class LayoutHost {
    public HostEffect currentEffect;
}
