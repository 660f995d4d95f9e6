// Stand-in for Compose UI's Android composition locals under their R8 names (b: LocalContext).
package androidx.compose.ui.platform;

import runtime.StaticLocal;

public final class AndroidCompositionLocals_androidKt {
    public static final StaticLocal b = new StaticLocal(() -> {
        throw new IllegalStateException("CompositionLocal LocalContext not present");
    });

    private AndroidCompositionLocals_androidKt() {
    }
}
