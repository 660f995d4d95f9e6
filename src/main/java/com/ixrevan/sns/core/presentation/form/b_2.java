package com.ixrevan.sns.core.presentation.form;

import kotlin.jvm.functions.Function1;

/** A form row's position callback as the UI thread runs it: the row at that position is shown. */
public final class b_2 {
    public final Function1<Integer, Object> onPosition;

    public b_2(Function1<Integer, Object> onPosition) {
        this.onPosition = onPosition;
    }

    public static void a(b_2 form, int position) {
        form.onPosition.invoke(position);
    }
}
