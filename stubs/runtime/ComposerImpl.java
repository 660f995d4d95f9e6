// Stand-in for the Compose runtime's ComposerImpl, which no registry serves under this name
// (J0.t_2 and SlotComposer are the same class): it keeps the skip, slot and composition-local
// bookkeeping that the project's lambdas read, and composes nothing. A composable stand-in that a
// lambda calls records the call and its arguments in calls.
package runtime;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

public class ComposerImpl implements Composer {
    /** True while recomposing with valid slots: a group whose inputs did not change may skip. */
    public boolean skipping;
    /** True on the first composition, when groups are inserted rather than read back. */
    public boolean inserting = true;
    public final List<Object> slots = new ArrayList<>();
    public int slot;
    public int skippedGroups;
    public final List<Integer> groups = new ArrayList<>();
    public final Map<CompositionLocal, Object> provided = new HashMap<>();
    public final List<Object[]> calls = new ArrayList<>();
    /** The scopes that restart groups ended with, last one last. */
    public final List<RecomposeScope> restartScopes = new ArrayList<>();
    /** The nodes emitted, each as the value its factory made. */
    public final List<Object> nodes = new ArrayList<>();
    public int compositeKeyHashCode;
    /** Whether source information is kept, as stack traces of composition errors need. */
    public boolean sourceMarkersEnabled;
    public SlotTable slotTable = new SlotTable(new int[0], new Object[0]);
    /** The frames of the parent composition, put after this composition's own. */
    public final List<Object> parentFrames = new ArrayList<>();

    public List<Object> parentStackTrace() {
        return parentFrames;
    }

    /** Starts a recomposition over the slots the last pass wrote. */
    public ComposerImpl recompose() {
        inserting = false;
        skipping = true;
        slot = 0;
        return this;
    }

    /** Bit 0 of flags only marks a restarted call; whether the body runs depends on the rest. */
    public boolean shouldExecute(int flags, boolean parametersChanged) {
        return parametersChanged || !skipping;
    }

    /**
     * Only counts the skip. Compose's composer also moves past the group's slots, and slot is not
     * advanced here.
     */
    public void skipToGroupEnd() {
        skippedGroups++;
    }

    public void startReplaceGroup(int key) {
        groups.add(key);
    }

    public void end(boolean isNode) {
        groups.remove(groups.size() - 1);
    }

    public Composer startRestartGroup(int key) {
        groups.add(key);
        return this;
    }

    /**
     * Always gives a scope. Compose's endRestartGroup returns null for a group whose scope nothing
     * used.
     */
    public RecomposeScope endRestartGroup() {
        groups.remove(groups.size() - 1);
        RecomposeScope scope = new RecomposeScope();
        restartScopes.add(scope);
        return scope;
    }

    public void startReusableNode() {
        groups.add(125);
    }

    /**
     * Calls factory at once. Compose defers the call until the changes are applied.
     */
    public void createNode(kotlin.jvm.functions.Function0 factory) {
        nodes.add(factory.invoke());
    }

    public void useNode() {
    }

    public Map<CompositionLocal, Object> getCurrentCompositionLocalMap() {
        return new HashMap<>(provided);
    }

    /** Whether instance is another object than the one in the next slot; the slot then holds it. */
    public boolean changedInstance(Object instance) {
        Object previous = rememberedValue();
        if (previous == instance) {
            return false;
        }
        updateRememberedValue(instance);
        return true;
    }

    public Object rememberedValue() {
        return slot < slots.size() ? slots.get(slot++) : Empty;
    }

    public void updateRememberedValue(Object value) {
        if (slot > 0 && slot <= slots.size() && !inserting) {
            slots.set(slot - 1, value);
        } else {
            slots.add(value);
            slot = slots.size();
        }
    }

    /** Whether value differs from the one stored in the next slot; the slot then holds value. */
    public boolean changed(Object value) {
        Object previous = rememberedValue();
        if (previous != Empty && (previous == null ? value == null : previous.equals(value))) {
            return false;
        }
        updateRememberedValue(value);
        return true;
    }

    public Object consume(CompositionLocal local) {
        return provided.containsKey(local) ? provided.get(local) : local.defaultValue();
    }

    /** Records a call of a composable stand-in; it draws nothing. */
    public static Unit record(Composer composer, String name, Object... arguments) {
        Object[] call = new Object[arguments.length + 1];
        call[0] = name;
        System.arraycopy(arguments, 0, call, 1, arguments.length);
        ((ComposerImpl) composer).calls.add(call);
        return Unit.INSTANCE;
    }

    /** The arguments of the last recorded call of name, or null. */
    public List<Object> lastCall(String name) {
        for (int i = calls.size() - 1; i >= 0; i--) {
            if (calls.get(i)[0].equals(name)) {
                return Arrays.asList(calls.get(i)).subList(1, calls.get(i).length);
            }
        }
        return null;
    }
}
