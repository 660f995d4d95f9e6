package runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import kotlin.Unit;

public class ComposerUtilsTest {
    @Test
    public void restartFlagsTurnSameAndDifferentIntoSameAndKeepStatic() {
        // slot 0 different (0b10), slot 1 static (0b11), slot 2 same (0b01), force bit set
        int flags = 1 | 0b010 << 1 | 0b011 << 4 | 0b001 << 7;
        // Only slot 0 changes, from different (0b10) to same (0b01); static slot 1, same slot 2
        // and the force bit pass through.
        assertEquals(1 | 0b001 << 1 | 0b011 << 4 | 0b001 << 7, ComposerUtils.updateChangedFlags(flags));
        // the stable bit of a slot and an uncertain slot are kept as they are
        assertEquals(0b100 << 1, ComposerUtils.updateChangedFlags(0b100 << 1));
    }

    @Test
    public void providedValuesHoldOnlyInsideTheirContent() {
        StaticLocal local = new StaticLocal(() -> "default");
        ComposerImpl composer = new ComposerImpl();
        Object[] seen = new Object[2];
        ComposerUtils.provide(new ProvidedValue(local, "given"), (c, changed) -> {
            seen[0] = composer.consume(local);
            seen[1] = changed;
            return Unit.INSTANCE;
        }, composer, 0b1110_000);
        assertEquals("given", seen[0]);
        // The caller's flags 0b1110_000 reach the content shifted right by three bits, as 0b1110.
        assertEquals(0b1110, seen[1]);
        // Once the content returns, the provided value is gone and consume falls back to the
        // default.
        assertEquals("default", composer.consume(local));
        assertNull(composer.lastCall("anything"));
    }
}
