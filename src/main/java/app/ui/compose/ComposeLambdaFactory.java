/*
 * Nine shared Function2 singletons, each fixed to one index, whose invoke routes a composer and a
 * changed-flags integer to one of nine private bodies. group_1 and group_4 to group_8 emit nothing
 * and only call skipToGroupEnd when shouldExecute declines. group_2 and group_3 render
 * FlingContinuation with identical fixed arguments. group_9 reads the current InsetsHolder inside
 * a replace group and returns a SidedInsets instead of Unit. PreviewComposables and
 * ThemedComposables wrap the group 1 to 3 singletons in ComposeState.
 */
package app.ui.compose;

import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import layout.InsetsHolder;
import layout.InsetsHolders;
import layout.SidedInsets;
import runtime.Composer;
import runtime.ComposerImpl;

/**
 * Composable lambda bodies shared by index; each singleton selects one body.
 */
public final class ComposeLambdaFactory implements Function2 {

    /**
     * INSTANCE_group_N holds index N minus one, so a given singleton always dispatches to the same
     * body on every invoke.
     */
    public static final ComposeLambdaFactory INSTANCE_group_1 = new ComposeLambdaFactory(0);
    public static final ComposeLambdaFactory INSTANCE_group_2 = new ComposeLambdaFactory(1);
    public static final ComposeLambdaFactory INSTANCE_group_3 = new ComposeLambdaFactory(2);
    public static final ComposeLambdaFactory INSTANCE_group_4 = new ComposeLambdaFactory(3);
    public static final ComposeLambdaFactory INSTANCE_group_5 = new ComposeLambdaFactory(4);
    public static final ComposeLambdaFactory INSTANCE_group_6 = new ComposeLambdaFactory(5);
    public static final ComposeLambdaFactory INSTANCE_group_7 = new ComposeLambdaFactory(6);
    public static final ComposeLambdaFactory INSTANCE_group_8 = new ComposeLambdaFactory(7);
    public static final ComposeLambdaFactory INSTANCE_group_9 = new ComposeLambdaFactory(8);

    /**
     * Read on each invoke to pick the body. It is final, so a singleton never changes which body
     * it runs.
     */
    public final int index;

    public ComposeLambdaFactory(int index) {
        this.index = index;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Values 0 to 7 run a body and return Unit. Any other value, including 8, negatives and
        // larger numbers, falls to default and returns group_9's SidedInsets, so callers of
        // INSTANCE_group_9 receive an object rather than Unit. The changed argument must be a
        // Number or the cast throws.
        switch (index) {
            case 0:
                group_1((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            case 1:
                group_2((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            case 2:
                group_3((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            case 3:
                group_4((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            case 4:
                group_5((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            case 5:
                group_6((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            case 6:
                group_7((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            case 7:
                group_8((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            default:
                return group_9((Composer) composer, ((Number) changed).intValue());
        }
    }

    private static void group_1(Composer $composer, int $changed) {
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        // shouldExecute gets bit 0 of changed and whether the low two bits differ from 2. For
        // changed 2 that is (0, false), and for changed 3 it is (1, true). On false the group is
        // skipped; on true the body is empty, so nothing is emitted either way.
        if (!composerImpl.shouldExecute(($changed & 0x1), ($changed & 0x3) != 2)) {
            composerImpl.skipToGroupEnd();
        }
    }

    private static void group_2(Composer $composer, int $changed) {
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        if (composerImpl.shouldExecute(($changed & 0x1), ($changed & 0x3) != 2)) {
            // The same null, zero and 196608 arguments appear in group_3, so the two bodies render
            // identically and differ only in which singleton runs them.
            FlingContinuation.INSTANCE.render(
                    null,
                    0.0f,
                    0.0f,
                    null,
                    0L,
                    composerImpl,
                    196608
            );
        } else {
            composerImpl.skipToGroupEnd();
        }
    }

    private static void group_3(Composer $composer, int $changed) {
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        if (composerImpl.shouldExecute(($changed & 0x1), ($changed & 0x3) != 2)) {
            FlingContinuation.INSTANCE.render(
                    null,
                    0.0f,
                    0.0f,
                    null,
                    0L,
                    composerImpl,
                    196608
            );
        } else {
            composerImpl.skipToGroupEnd();
        }
    }

    private static void group_4(Composer $composer, int $changed) {
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        // Same empty body as group_1. group_4 through group_8 are identical copies of it.
        if (!composerImpl.shouldExecute(($changed & 0x1), ($changed & 0x3) != 2)) {
            composerImpl.skipToGroupEnd();
        }
    }

    private static void group_5(Composer $composer, int $changed) {
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        if (!composerImpl.shouldExecute(($changed & 0x1), ($changed & 0x3) != 2)) {
            composerImpl.skipToGroupEnd();
        }
    }

    private static void group_6(Composer $composer, int $changed) {
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        if (!composerImpl.shouldExecute(($changed & 0x1), ($changed & 0x3) != 2)) {
            composerImpl.skipToGroupEnd();
        }
    }

    private static void group_7(Composer $composer, int $changed) {
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        if (!composerImpl.shouldExecute(($changed & 0x1), ($changed & 0x3) != 2)) {
            composerImpl.skipToGroupEnd();
        }
    }

    private static void group_8(Composer $composer, int $changed) {
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        if (!composerImpl.shouldExecute(($changed & 0x1), ($changed & 0x3) != 2)) {
            composerImpl.skipToGroupEnd();
        }
    }

    /** Builds the holder's insets limited to sides 48 inside a replace group. */
    private static Object group_9(Composer $composer, int $changed) {
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        // Opened here and closed by end(false) just before the return, so an early exit added
        // between them would leave the group open.
        composerImpl.startReplaceGroup(-511854661);
        // Both reads only make sure the classes are initialized.
        FlingContinuation instance = FlingContinuation.INSTANCE;
        WeakHashMap cache = InsetsHolder.CACHE;
        // The holder comes from the composer and is dereferenced at once, so a null result would
        // throw NullPointerException on the next line.
        InsetsHolder holder = InsetsHolders.current(composerImpl);
        // A new SidedInsets is built on every call from the holder's insets and the side value 48.
        SidedInsets insets = new SidedInsets(holder.insets, 48);
        composerImpl.end(false);
        return insets;
    }
}
