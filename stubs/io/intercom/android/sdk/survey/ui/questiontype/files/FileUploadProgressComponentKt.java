// Stand-in for the Intercom SDK's FileUploadProgressComponentKt: each function records its call (a
// composable draws nothing).
package io.intercom.android.sdk.survey.ui.questiontype.files;

import kotlin.jvm.functions.Function0;
import runtime.Composer;
import runtime.ComposerImpl;

public final class FileUploadProgressComponentKt {
    public static Object b(String string0, Function0 function01, int i2, Composer composer3, int i4) {
        return ComposerImpl.record(composer3, "FileUploadProgressComponentKt.b", string0, function01, i2, i4);
    }
}
