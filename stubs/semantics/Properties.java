// Stand-in for Compose UI's SemanticsProperties and their setters (C1.t_2 and C1.v_2 are the same
// objects): the keys the files set and the setters that write them on a PropertyMap.
package semantics;

import java.util.Collections;

import kotlin.reflect.KProperty;

public final class Properties {
    public static final KProperty[] delegates = new KProperty[0];
    public static final PropertyKey contentDescription = new PropertyKey("ContentDescription");
    public static final PropertyKey text = new PropertyKey("Text");
    public static final PropertyKey role = new PropertyKey("Role");
    public static final PropertyKey traversalIndex = new PropertyKey("TraversalIndex");

    private Properties() {
    }

    public static void setText(String value, PropertyReceiver receiver) {
        ((PropertyMap) receiver).put(text, Collections.singletonList(value));
    }

    public static void setKind(PropertyReceiver receiver, int value) {
        ((PropertyMap) receiver).put(role, value);
    }

    public static void setWeight(PropertyReceiver receiver, float value) {
        ((PropertyMap) receiver).put(traversalIndex, value);
    }
}
