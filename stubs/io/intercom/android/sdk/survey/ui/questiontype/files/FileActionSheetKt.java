// Stand-in for the Intercom SDK's survey file action sheet callback: an action on a file runs the
// sheet's action.
package io.intercom.android.sdk.survey.ui.questiontype.files;

import io.intercom.android.sdk.ui.preview.data.IntercomPreviewFile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FileActionSheetKt {
    private FileActionSheetKt() {
    }

    public static Unit a(Function0 action, IntercomPreviewFile file) {
        action.invoke();
        return Unit.INSTANCE;
    }
}
