// Stand-in for an R8-merged Runnable that the build placed in this package; kind 4 is androidx.core's
// SoftwareKeyboardControllerCompat show step: it asks the input method to show the keyboard for the
// view.
package com.ixrevan.sns.internal.core.common;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class e0_2 implements Runnable {
    private final View view;
    private final int kind;

    public e0_2(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Other kinds do nothing here.
        if (kind == 4) {
            ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, 0);
        }
    }
}
