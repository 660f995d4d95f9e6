// Stand-in for Compose UI's SemanticsPropertiesKt setters, which no registry serves under this name.
package semantics;

import java.util.Collections;

import kotlin.jvm.functions.Function1;

public final class SemanticsSetters {
    private SemanticsSetters() {
    }

    public static void setRole(SemanticsReceiver receiver, int role) {
        receiver.set(SemanticsKeys.role, new Role(role));
    }

    public static void setDescription(String description, SemanticsReceiver receiver) {
        receiver.set(SemanticsKeys.contentDescription, Collections.singletonList(description));
    }

    /**
     * Stores the plain string in a one-element list, where Compose's text setter stores an
     * AnnotatedString.
     */
    public static void setText(String value, SemanticsReceiver receiver) {
        receiver.set(SemanticsKeys.text, Collections.singletonList(value));
    }

    public static void setKind(SemanticsReceiver receiver, int value) {
        receiver.set(SemanticsKeys.role, value);
    }

    public static void setWeight(SemanticsReceiver receiver, float value) {
        receiver.set(SemanticsKeys.traversalIndex, value);
    }

    public static void setTextLayoutProvider(SemanticsReceiver receiver, Function1 action) {
        receiver.set(ActionKeys.getTextLayoutResult, new LabeledAction(null, action));
    }
}
