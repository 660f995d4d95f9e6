package ui.compose;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Exception used to track recomposition stacks for debugging. */
public final class CompositionStackException extends RuntimeException {
    public final List stack;

    /**
     * The list is stored as given; getMessage reads it in order.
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
        List entries = CollectionsKt.createListBuilder();
        List stackView = this.stack;
        int size = stackView.size();
        int i = 0;
        for (; i < size; i++) {
            entries.add(((DataKeeper) stackView.get(i)).toString());
        }
        List builtView = CollectionsKt.build(entries);
        int count = builtView.size();
        for (i = 0; i < count; i++) {
            // Each entry becomes one line, formatted as "\tat entry" and ending in a newline.
            builder.append("\tat " + (String) builtView.get(i));
            builder.append('\n');
        }
        return builder.toString();
    }
}
