// Stand-in for an R8-merged Runnable that the build placed in this package; kind 9 does nothing (the
// callback media3 hands SurfaceSyncGroup.add).
package androidx.camera.core.processing;

public final class g_2 implements Runnable {
    private final int kind;

    public g_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
