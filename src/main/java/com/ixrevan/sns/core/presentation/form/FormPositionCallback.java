package com.ixrevan.sns.core.presentation.form;

import kotlin.jvm.functions.Function1;

/** A form row's position callback as the UI thread runs it: the row at that position is shown. */
public final class FormPositionCallback {
    public final Function1<Integer, Object> onPosition;

    public FormPositionCallback(Function1<Integer, Object> onPosition) {
        this.onPosition = onPosition;
    }

    /**
     * The position is boxed to an Integer; whatever the callback returns is dropped.
     */
    public static void run(FormPositionCallback callback, int position) {
        callback.onPosition.invoke(position);
    }
}
