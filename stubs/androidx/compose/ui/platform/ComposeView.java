// Stand-in for Compose UI's ComposeView, which the registry serves only over the real Compose runtime
// (these files compose with runtime.Composer): a composed view holding its content.
package androidx.compose.ui.platform;

import android.content.Context;

import platform.ComposeViewBase;

public class ComposeView extends ComposeViewBase {
    public ComposeView(Context context) {
        super(context);
    }
}
