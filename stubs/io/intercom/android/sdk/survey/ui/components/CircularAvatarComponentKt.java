// Stand-in for the Intercom SDK's CircularAvatarComponentKt: each function records its call (a
// composable draws nothing).
package io.intercom.android.sdk.survey.ui.components;

import io.intercom.android.sdk.models.Avatar;
import runtime.Composer;
import runtime.ComposerImpl;

public final class CircularAvatarComponentKt {
    public static Object d(Avatar avatar0, long l1, float f2, int i3, int i4, Composer composer5, int i6) {
        return ComposerImpl.record(composer5, "CircularAvatarComponentKt.d", avatar0, l1, f2, i3, i4, i6);
    }
}
