package ui.compose;

import java.util.List;

import kotlin.collections.P_2;
import kotlin.collections.w_2;

import lists.ListCollector;

/** Exception used to track recomposition stacks for debugging. */
public final class CompositionStackException extends RuntimeException {
    public final List stack;

    /**
     * The list is stored as given; getMessage reads it through a P_2 view.
     */
    public CompositionStackException(List stack) {
        this.stack = stack;
    }

    // The stack trace is kept empty
    @Override
    public final Throwable fillInStackTrace() {
        // Every instance reports an empty trace, whatever its throw site.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }

    @Override
    public final String getMessage() {
        StringBuilder builder = new StringBuilder("Composition stack when thrown:\n");
        ListCollector entries = w_2.b();
        P_2 stackView = new P_2(this.stack, 0);
        int size = stackView.a();
        int i = 0;
        if (size > 0) {
            // A non-empty stack always ends in a NullPointerException here
            ((DataKeeper) stackView.get(0)).getClass();
            throw null;
        }
        ListCollector built = w_2.a(entries);
        P_2 builtView = new P_2(built, 0);
        int count = builtView.a();
        for (; i < count; i++) {
            // Each entry becomes one line, formatted as "\tat entry" and ending in a newline.
            builder.append("\tat " + (String) builtView.get(i));
            builder.append('\n');
        }
        return builder.toString();
    }
}
