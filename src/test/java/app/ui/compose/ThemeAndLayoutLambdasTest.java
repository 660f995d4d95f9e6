/*
 * Covers several theme and layout pieces: a dropdown menu's measure lambda, a press handler that
 * stores an offset, ripple indication factories, style lookups and a list item that reads its
 * color scheme from a composition local. Each test drives the object directly with hand-built
 * scopes or a recording composer. It then reads back the constraints, stored fields or recorded
 * calls.
 */
package app.ui.compose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import java.util.List;

import org.junit.Test;

import composable.ComposeState;
import geometry.Offset;
import interaction.InteractionSource;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import layout.MeasureContext;
import layout.MeasureScope;
import layout.PlacementScope;
import runtime.ComposerImpl;
import runtime.ComposerUtils;
import runtime.IntStateImpl;
import runtime.ProvidedValue;
import tokens.ColorTokens;
import unit.Bounds;
import unit.LayoutDirection;

public class ThemeAndLayoutLambdasTest {
    @Test
    public void dropdownMenuTakesTheAnchorWidthAndTheRoomLeftAsMaxHeight() {
        // Incoming constraints span widths 10 to 500 and heights 20 to 800.
        Bounds incoming = new Bounds(Bounds.copy(10, 500, 20, 800, 0, 0L));
        MeasureContext menu = new MeasureContext(200, 900, null);
        // With the first flag true, the menu is measured at exactly the anchor width 300 and keeps
        // the incoming height range; 1000 in the second state leaves the 800 maximum in place, and
        // the reported size is 300 by 800.
        Object[] result = (Object[]) new MeasureLambda(true, new IntStateImpl(300), new IntStateImpl(1000))
                .invoke(new MeasureScope(LayoutDirection.Ltr), menu, incoming);
        assertEquals(300, Bounds.minWidth(menu.measuredWith));
        assertEquals(300, Bounds.maxWidth(menu.measuredWith));
        assertEquals(20, Bounds.minHeight(menu.measuredWith));
        assertEquals(800, Bounds.maxHeight(menu.measuredWith));
        assertEquals(300, result[0]);
        assertEquals(800, result[1]);
        PlacementScope placement = new PlacementScope();
        ((kotlin.jvm.functions.Function1) result[2]).invoke(placement);
        assertEquals(0, placement.placed.get(0)[1]);

        // With false the 600 width is not applied, so width stays 10 to 500, while 100 now lowers
        // the max height from 800.
        new MeasureLambda(false, new IntStateImpl(600), new IntStateImpl(100)).invoke(new MeasureScope(LayoutDirection.Ltr), menu, incoming);
        assertEquals(10, Bounds.minWidth(menu.measuredWith));
        assertEquals(500, Bounds.maxWidth(menu.measuredWith));
        assertEquals(100, Bounds.maxHeight(menu.measuredWith));
    }

    @Test
    public void pressStoresTheOffsetsCoordinates() {
        OffsetHolder holder = new OffsetHolder();
        Continuation<Object> done = new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
            }
        };
        // Packs x into the high 32 bits and y into the low 32 bits as raw float bits; the mask
        // stops the sign bit of the negative y from spreading into the high half.
        long packed = (long) Float.floatToRawIntBits(3f) << 32 | Float.floatToRawIntBits(-4f) & 0xffffffffL;
        // The suspend body completes without suspending, returning Unit, and unpacks 3 and -4 into
        // the holder.
        assertSame(Unit.INSTANCE, new OffsetUpdateSuspend(holder, null).invoke(null, new Offset(packed), done));
        assertEquals(3f, holder.x, 0f);
        assertEquals(-4f, holder.y, 0f);
    }

    @Test
    public void rippleFactoriesAreEqualByBoundsAndColorAndMakeNodesWithTheirColor() {
        // Equality follows the bounded flag and color: color 42 matches, 43 does not.
        BorderStyle bounded = new BorderStyle(true, 42L);
        assertEquals(bounded, new BorderStyle(true, 42L));
        assertNotEquals(bounded, new BorderStyle(true, 43L));
        InteractionSource source = new InteractionSource() {
        };
        // The created node keeps the same interaction source, the bounded flag and a color
        // supplier that yields 42.
        IndicationNode node = (IndicationNode) bounded.createIndication(source);
        assertSame(source, node.interactionSource);
        assertEquals(true, node.bounded);
        assertEquals(42L, node.color.invoke());
        // Index 0 maps to the shared default instance, and the emphasized small body token
        // resolves to the plain bodySmall style.
        assertSame(Defaults.defaultInstance, Defaults.defaultFor(0));
        assertSame(typography.TypeTokens.bodySmall, TypographyTokens.styleFor(tokens.StyleToken.BodySmallEmphasized, new ComposerImpl()));
    }

    @Test
    public void listItemLayoutGetsTheRememberedSlotsAndTheSchemesColorOrSkips() {
        ComposerImpl composer = new ComposerImpl();
        // A color table with one entry per token, in which only DEFAULT is set, to 99.
        long[] colors = new long[ColorTokens.values().length];
        colors[ColorTokens.DEFAULT.ordinal()] = 99L;
        ComposeState leading = new ComposeState(null, true, 1);
        ContentLambda3 item = new ContentLambda3(null, null, null, null, 1L, 2f, 3L, 4L, 5L, leading, null);
        // Inside the provided scheme the layout call gets 99 at index 8 from the scheme, while
        // index 9 takes the 3L from the constructor.
        ComposerUtils.provide(new ProvidedValue(ColorSchemes.local, new ColorSchemes(colors)), (c, f) -> item.invoke(c, 0), composer, 0);
        List<Object> call = composer.lastCall("ScaffoldLayout.layout");
        assertEquals(99L, call.get(8));
        assertEquals(3L, call.get(9));
        ComposeState slots = (ComposeState) call.get(0);
        assertSame(leading, ((SlotLambda) slots.block).leading);

        // Recomposing reuses the same slots object, but without the provider around this call,
        // index 8 reads 0.
        item.invoke(composer.recompose(), 0);
        assertSame(slots, composer.lastCall("ScaffoldLayout.layout").get(0));
        assertEquals(0L, composer.lastCall("ScaffoldLayout.layout").get(8));
        // Flag 2 lets the recomposing item skip its group.
        item.invoke(composer.recompose(), 2);
        assertEquals(1, composer.skippedGroups);
    }
}
