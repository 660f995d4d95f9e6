// Stand-in for Compose UI's ComposeUiNode companion (node.NodeSetters is the same object, whose
// callers name the members factory, setMeasureRule, setLocals and setCompoundKey): the layout
// node factory and the setters a layout composable applies to its node.
package node;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NodeUpdaters {
    public static final Function0 nodeFactory = LayoutNode::new;
    public static final Function2 setMeasurePolicy = (node, value) -> {
        ((LayoutNode) node).measurePolicy = value;
        return Unit.INSTANCE;
    };
    public static final Function2 setLocalMap = (node, value) -> {
        ((LayoutNode) node).localMap = value;
        return Unit.INSTANCE;
    };
    public static final Function2 setKeyHash = (node, value) -> {
        ((LayoutNode) node).compositeKeyHash = (Integer) value;
        return Unit.INSTANCE;
    };
    public static final Function2 setModifier = (node, value) -> {
        ((LayoutNode) node).modifier = value;
        return Unit.INSTANCE;
    };
    public static final Function0 factory = nodeFactory;
    public static final Function2 setMeasureRule = setMeasurePolicy;
    public static final Function2 setLocals = setLocalMap;
    public static final Function2 setCompoundKey = setKeyHash;

    private NodeUpdaters() {
    }
}
