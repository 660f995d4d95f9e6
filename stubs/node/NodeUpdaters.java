// Stand-in for Compose UI's ComposeUiNode companion (node.NodeSetters is the same object, whose
// callers name the members factory, setMeasureRule, setLocals and setCompoundKey): the layout
// node factory and the setters a layout composable applies to its node.
package node;

import kotlin.Unit;
import u1.H_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NodeUpdaters {
    public static final Function0 nodeFactory = H_2::new;
    public static final Function2 setMeasurePolicy = (node, value) -> {
        ((H_2) node).measurePolicy = value;
        return Unit.INSTANCE;
    };
    public static final Function2 setLocalMap = (node, value) -> {
        ((H_2) node).localMap = value;
        return Unit.INSTANCE;
    };
    public static final Function2 setKeyHash = (node, value) -> {
        ((H_2) node).compositeKeyHash = (Integer) value;
        return Unit.INSTANCE;
    };
    public static final Function2 setModifier = (node, value) -> {
        ((H_2) node).modifier = value;
        return Unit.INSTANCE;
    };
    public static final Function0 factory = nodeFactory;
    public static final Function2 setMeasureRule = setMeasurePolicy;
    public static final Function2 setLocals = setLocalMap;
    public static final Function2 setCompoundKey = setKeyHash;

    private NodeUpdaters() {
    }
}
