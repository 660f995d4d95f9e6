// Stand-in for the Compose runtime's helpers for restart lambdas and CompositionLocalProvider,
// which no registry serves under this name (J0.b_2.B is updateChangedFlags).
package runtime;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function2;

public final class ComposerUtils {
    private static final int LOW_BITS = 0b001_001_001_001_001_001_001_001_001_001_0;
    private static final int HIGH_BITS = LOW_BITS << 1;

    private ComposerUtils() {
    }

    /**
     * Turns the changed flags a call site captured into the flags of a restarted call: each
     * argument's 3-bit field marked static (0b11) stays static, same or different becomes same
     * (0b01), uncertain (0) stays uncertain; bit 0 and the stable bits are kept.
     */
    /** mutableStateOf: a new state holding the value. */
    public static MutableValue stateOf(Object value) {
        return new MutableValue(value);
    }

    public static int updateChangedFlags(int flags) {
        int lowBits = flags & LOW_BITS;
        int highBits = flags & HIGH_BITS;
        return (flags & ~(LOW_BITS | HIGH_BITS)) | (lowBits | (highBits >> 1)) | ((lowBits << 1) & highBits);
    }

    public static void provide(ProvidedValue value, Function2 content, Composer composer, int changed) {
        provideAll(new ProvidedValue[]{value}, content, composer, changed);
    }

    public static void provideAll(ProvidedValue[] values, Function2 content, Composer composer, int changed) {
        Map<CompositionLocal, Object> provided = ((ComposerImpl) composer).provided;
        Map<CompositionLocal, Object> outer = new HashMap<>(provided);
        for (ProvidedValue value : values) {
            provided.put(value.local, value.value);
        }
        try {
            content.invoke(composer, (changed >> 3) & 14);
        } finally {
            provided.clear();
            provided.putAll(outer);
        }
    }

    /**
     * Sets value on the node being emitted with setter when the composition inserts it or value
     * differs from the one remembered (Updater.set; setNodeValue is the same function).
     */
    public static void updateNode(ComposerImpl composer, Object value, kotlin.jvm.functions.Function2 setter) {
        if (composer.changed(value) || composer.inserting) {
            setter.invoke(composer.nodes.get(composer.nodes.size() - 1), value);
        }
    }

    public static void setNodeValue(ComposerImpl composer, Object value, kotlin.jvm.functions.Function2 setter) {
        updateNode(composer, value, setter);
    }

    /** derivedStateOf: a state whose value the block computes each time it is read. */
    public static ReadableValue derivedStateOf(kotlin.jvm.functions.Function0 block) {
        // Runs block on every read. Compose's derivedStateOf keeps its result until a state it
        // read changes.
        return block::invoke;
    }

    /**
     * DisposableEffect: runs the effect when the composition first sees key or key changes,
     * disposing the result of the previous run first.
     */
    public static void disposableEffect(Object key, kotlin.jvm.functions.Function1 effect, Composer composer) {
        ComposerImpl impl = (ComposerImpl) composer;
        boolean changed = impl.changed(key);
        Object previous = impl.rememberedValue();
        if (changed || previous == Composer.Empty) {
            if (previous instanceof DisposableEffectResult) {
                ((DisposableEffectResult) previous).dispose();
            }
            // Runs the effect during composition. Compose runs it only after the composition is
            // applied.
            impl.updateRememberedValue(effect.invoke(new DisposableScope() { }));
        }
    }
}
