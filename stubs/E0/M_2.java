// Stand-in for Compose foundation's SelectionHandleInfo under its R8 name: which handle, its
// position (a packed offset), its anchor and whether it is visible.
package E0;

import t0.H_2;

public final class M_2 {
    public final H_2 handle;
    public final long position;
    public final L_2 anchor;
    public final boolean visible;

    public M_2(H_2 handle, long position, L_2 anchor, boolean visible) {
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }
}
