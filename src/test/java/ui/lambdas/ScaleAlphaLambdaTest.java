/*
 * Exercises the two forms of ScaleAlphaLambda. One is a back-stack pop callback that flags the
 * pop, removes the entry and keeps its saved state. The other is a graphics-layer block that sets
 * scale, alpha and transform origin, either from animated values or from fixed ones picked by a
 * ContentStyle flag.
 */
package ui.lambdas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import animation.AnimatedFloat;
import animation.ContentStyle;
import graphics.LayerScope;
import graphics.TransformOrigin;
import kotlin.collections.ArrayDeque;
import kotlin.jvm.internal.Ref;
import navigation.BackStackEntry;
import navigation.Destination;
import runtime.MutableValue;

public class ScaleAlphaLambdaTest {
    @Test
    public void popCallbackMarksThePopAndPopsTheEntryKeepingItsState() {
        NavigationController controller = new NavigationController();
        BackStackEntry home = new BackStackEntry(new Destination("home"), null);
        BackStackEntry detail = new BackStackEntry(new Destination("detail"), null);
        controller.backStack.add(home);
        controller.backStack.add(detail);
        Ref.BooleanRef received = new Ref.BooleanRef();
        Ref.BooleanRef popped = new Ref.BooleanRef();
        ArrayDeque saved = new ArrayDeque();
        // With true passed here, the test expects detail's saved state to be pushed onto saved and
        // only home to be left on the stack.
        new ScaleAlphaLambda(received, popped, controller, true, saved).invoke(detail);
        assertTrue(received.element && popped.element);
        assertEquals(1, controller.backStack.size());
        assertEquals(detail.savedState, saved.first());
    }

    @Test
    public void menuLayerAnimatesScaleAndAlphaOrUsesFixedValuesWhenInspecting() {
        MutableValue origin = new MutableValue(new TransformOrigin(77L));
        LayerScope layer = new LayerScope(1f);
        // With false first, scale comes from the first AnimatedFloat (0.9 on both axes), alpha
        // from the second (0.4) and the origin from the MutableValue (77).
        new ScaleAlphaLambda(false, new ContentStyle(true), origin, new AnimatedFloat(0.9f), new AnimatedFloat(0.4f)).invoke(layer);
        assertEquals(0.9f, layer.scaleX, 0f);
        assertEquals(0.9f, layer.scaleY, 0f);
        assertEquals(0.4f, layer.alpha, 0f);
        assertEquals(77L, layer.transformOrigin);
        // With true first, the animated values go unused: a ContentStyle of false gives scale 0.8
        // and alpha 0, and true, below, gives 1 and 1. The layer is reused, so later checks read
        // only fields the latest call sets.
        new ScaleAlphaLambda(true, new ContentStyle(false), origin, new AnimatedFloat(0.9f), new AnimatedFloat(0.4f)).invoke(layer);
        assertEquals(0.8f, layer.scaleX, 0f);
        assertEquals(0f, layer.alpha, 0f);
        new ScaleAlphaLambda(true, new ContentStyle(true), origin, new AnimatedFloat(0.9f), new AnimatedFloat(0.4f)).invoke(layer);
        assertEquals(1f, layer.scaleY, 0f);
        assertEquals(1f, layer.alpha, 0f);
    }
}
