// Stand-in for the Intercom SDK's MediaPickerButtonKt: each function records its call (a composable
// draws nothing).
package io.intercom.android.sdk.ui.component;

import kotlin.jvm.functions.Function0;
import io.intercom.android.sdk.StubCalls;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import launchers.ResultLauncher;

public final class MediaPickerButtonKt {
    public static Object d(CoroutineScope coroutineScope0, Function1 function11, ResultLauncher resultLauncher2, MediaPickerButtonCTAStyle mediaPickerButtonCTAStyle3, List list4) {
        return StubCalls.record("MediaPickerButtonKt.d", coroutineScope0, function11, resultLauncher2, mediaPickerButtonCTAStyle3, list4);
    }

    public static Object c(Function0 onClick, f.g_2 launcher) {
        return io.intercom.android.sdk.StubCalls.record("MediaPickerButtonKt.c", onClick, launcher);
    }
}
