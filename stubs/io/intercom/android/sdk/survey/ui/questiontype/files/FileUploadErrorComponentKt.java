// Stand-in for the Intercom SDK's FileUploadErrorComponentKt: each function records its call (a
// composable draws nothing).
package io.intercom.android.sdk.survey.ui.questiontype.files;

import io.intercom.android.sdk.survey.ui.models.Answer;
import kotlin.jvm.functions.Function0;
import runtime.Composer;
import runtime.ComposerImpl;

public final class FileUploadErrorComponentKt {
    public static Object a(String string0, Answer.MediaAnswer.FileUploadError aFileUploadError1, Function0 function02, Function0 function03, int i4, Composer composer5, int i6) {
        return ComposerImpl.record(composer5, "FileUploadErrorComponentKt.a", string0, aFileUploadError1, function02, function03, i4, i6);
    }
}
