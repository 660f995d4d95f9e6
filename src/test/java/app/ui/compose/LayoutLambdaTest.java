/*
 * Covers three uses of one lambda class, each chosen by constructor. One is the animated content
 * transform for switching date-picker display modes. Another is the positioning callback that
 * sizes an exposed dropdown from its anchor and the window's visible frame. The last is a column
 * placement pass. Robolectric supplies a real View, so the test can read the visible display frame
 * and compare it with the computed heights.
 */
package app.ui.compose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Rect;
import android.view.View;

import java.util.Arrays;
import java.util.List;

import animation.ContentTransform;
import animation.TransitionScope;
import arrangement.ChildLayoutData;
import arrangement.ColumnPolicy;
import kotlin.jvm.functions.Function1;
import layout.MeasureScope;
import layout.Placeable;
import layout.PlacementScope;
import measure.Coordinates;
import runtime.IntStateImpl;
import runtime.MutableValue;
import specs.TweenSpec;
import unit.LayoutDirection;
import units.PixelSize;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LayoutLambdaTest {
    private static Object offsetOf(List<Object> part, int height) {
        // Each transition part is a list of kind, spec and offset function; this applies the
        // offset function to a full height.
        return ((Function1) part.get(2)).invoke(height);
    }

    @Test
    public void datePickerModeSwitchSlidesAndFadesTheContents() {
        TweenSpec slide = new TweenSpec(300, 0, null);
        TweenSpec fadeIn = new TweenSpec(200, 100, null);
        TweenSpec fadeOut = new TweenSpec(100, 0, null);
        TweenSpec size = new TweenSpec(500, 0, null);
        // Takes slide, fade-in, fade-out and size specs, plus -60, the offset used on the side
        // that does not travel the full height.
        LayoutLambda spec = new LayoutLambda(slide, fadeIn, fadeOut, -60, size);

        // For target mode 1, new content slides in from the full height 400 and fades in, while
        // the old content fades out and slides to -60.
        ContentTransform toInput = (ContentTransform) spec.invoke((TransitionScope) () -> new DisplayMode(1));
        List<List<Object>> enter = toInput.targetContentEnter.parts;
        List<List<Object>> exit = toInput.initialContentExit.parts;
        assertEquals(Arrays.asList("slideIn", "fadeIn"), Arrays.asList(enter.get(0).get(0), enter.get(1).get(0)));
        assertEquals(400, offsetOf(enter.get(0), 400));
        assertSame(fadeIn, enter.get(1).get(1));
        assertEquals(Arrays.asList("fadeOut", "slideOut"), Arrays.asList(exit.get(0).get(0), exit.get(1).get(0)));
        assertEquals(-60, offsetOf(exit.get(1), 400));
        assertSame(size, toInput.sizeTransform.sizeAnimationSpec.invoke(new PixelSize(1L), new PixelSize(2L)));

        // Target mode 0 mirrors this: new content enters from -60, and the old content slides out
        // by the full height and then fades.
        ContentTransform toPicker = (ContentTransform) spec.invoke((TransitionScope) () -> new DisplayMode(0));
        assertEquals(-60, offsetOf(toPicker.targetContentEnter.parts.get(0), 400));
        assertEquals(Arrays.asList("slideOut", "fadeOut"), Arrays.asList(toPicker.initialContentExit.parts.get(0).get(0), toPicker.initialContentExit.parts.get(1).get(0)));
        assertEquals(400, offsetOf(toPicker.initialContentExit.parts.get(0), 400));
    }

    private static Coordinates anchorAt(float x, float y, boolean attached) {
        return new Coordinates() {
            @Override
            public boolean isAttached() {
                return attached;
            }

            @Override
            public long size() {
                // Packed size with width 120 in the high 32 bits and height 40 in the low 32.
                return (120L << 32) | 40L;
            }

            @Override
            public long localToWindow(long position) {
                // Window position packed as float bits, in the same layout as the draw offsets.
                return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
            }
        };
    }

    @Test
    public void exposedDropdownGetsTheLargerRoomAroundItsAnchor() {
        View view = new View(RuntimeEnvironment.getApplication());
        Rect frame = new Rect();
        view.getWindowVisibleDisplayFrame(frame);
        MutableValue coordinates = new MutableValue(null);
        IntStateImpl width = new IntStateImpl(0);
        IntStateImpl maxHeight = new IntStateImpl(0);
        // Margin 20. The lambda stores the coordinates and writes the anchor width and the
        // available menu height into the two int states.
        LayoutLambda onPositioned = new LayoutLambda(new ViewHolder(view), 20, coordinates, width, maxHeight);

        Coordinates anchor = anchorAt(10f, 100f, true);
        onPositioned.invoke(anchor);
        assertSame(anchor, coordinates.getValue());
        assertEquals(120, width.getIntValue());
        // Room above is the anchor top 100 minus the margin minus frame.top. Room below is
        // frame.bottom minus the margin minus the anchor bottom 140 (100 + 40). The larger of the
        // two wins.
        assertEquals(Math.max(100 - 20 - frame.top, frame.bottom - 20 - 140), maxHeight.getIntValue());

        onPositioned.invoke(anchorAt(10f, frame.bottom + 50f, true));
        // An anchor below the visible frame gets the frame height minus twice the margin.
        assertEquals(frame.height() - 40, maxHeight.getIntValue());
        onPositioned.invoke(anchorAt(10f, frame.bottom - 10f, false));
        // A detached anchor gets frame.bottom minus the margin.
        assertEquals(frame.bottom - 20, maxHeight.getIntValue());
        onPositioned.invoke(anchorAt(10f, frame.bottom - 10f, true));
        // Just above the frame bottom the room above wins, floored at 0.
        assertEquals(Math.max(0, frame.bottom - 10 - 20 - frame.top), maxHeight.getIntValue());
    }

    @Test
    public void columnPlacesChildrenByTheirOwnOrTheColumnAlignment() {
        Placeable plain = new Placeable(50, 10, null);
        Placeable end = new Placeable(30, 10, new ChildLayoutData((space, direction) -> space));
        ColumnPolicy policy = new ColumnPolicy((size, space, direction) -> direction == LayoutDirection.Ltr ? 0 : space - size);
        PlacementScope scope = new PlacementScope();
        // Column width 100 in RTL, with the y positions taken from the int array.
        new LayoutLambda(new Placeable[]{plain, end}, policy, 100, new MeasureScope(LayoutDirection.Rtl), new int[]{0, 10}).invoke(scope);
        // plain has no alignment of its own, so the column policy places it at 100 - 50 = 50 in
        // RTL.
        assertEquals(Arrays.asList(plain, 50, 0), Arrays.asList(scope.placed.get(0)));
        // end's own alignment receives the free space 100 - 30 = 70 and returns it, overriding the
        // column policy.
        assertEquals(Arrays.asList(end, 70, 10), Arrays.asList(scope.placed.get(1)));
    }
}
