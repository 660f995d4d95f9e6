/*
 * Exercises SwitchCallback, one class whose invoke does a different job for each int kind, by
 * building it with a captured object and a kind and calling it with one argument. Each test covers
 * a family of kinds: semantics setters, graphics layer copying, clipped drawing, tree and vector
 * callbacks, Oklab colour conversion, completion handlers, future bridging, window layout
 * listeners and small predicates. The assertions read back the captured object, the argument or
 * the returned value.
 */
package app.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.graphics.Path;
import android.os.CancellationSignal;
import android.view.View;

import androidx.camera.core.CameraX;
import androidx.compose.ui.draw.ShadowGraphicsLayerElement;

import animation.AnimationHost;
import animation.ListRenderer;
import animation.Vector4;
import colorspace.ColorSpaces;
import Y0.f_2;
import drawing.DrawScope;
import extensions.ExtensionListener;
import futures.FutureBridge;
import graphics.ColorValue;
import graphics.LayerScope;
import graphics.LayerSettings;
import layer.LayerRenderer;
import u1.H_2;
import node.TraversalAction;
import refs.ValueHolder;
import runtime.MutableValue;
import semantics.Role;
import semantics.SemanticsConfig;
import semantics.SemanticsKeys;
import session.SessionFailure;
import session.SessionHandle;
import sidecar.SidecarListener;
import tasks.CompletionHook;
import tasks.JobHolder;
import vector.VectorElement;
import vector.VectorGroup;
import windowinfo.WindowLayout;
import windowinfo.WindowState;

import java.io.Closeable;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SwitchCallbackTest {
    /**
     * A fresh callback is built for every call, so nothing carries over between invocations: the
     * kind picks the branch and the captured object is what that branch works on.
     */
    private static Object run(Object captured, int kind, Object argument) {
        return new SwitchCallback(captured, kind).invoke(argument);
    }

    @Test
    public void semanticsBlocksSetRoleAndDescription() {
        SemanticsConfig config = new SemanticsConfig();
        // Kind 1 stores the captured Role in the config, and kind 2 wraps the captured text in a
        // one-element list, as the two reads expect.
        run(new Role(2), 1, config);
        run("Close", 2, config);
        assertEquals(new Role(2), config.get(SemanticsKeys.role));
        assertEquals(Collections.singletonList("Close"), config.get(SemanticsKeys.contentDescription));
    }

    @Test
    public void layerBlocksCopyPropertiesAndFlagOnlyChangedOnes() {
        LayerScope scope = new LayerScope(2.5f);
        // With an elevation of 4 on the scope built with 2.5, kind 16 must give 4 * 2.5 = 10 and
        // also copy the clip flag and the spot shadow colour.
        run(new ShadowGraphicsLayerElement(4f, null, true, 1L, 2L), 16, scope);
        assertEquals(10f, scope.shadowElevation, 0f);
        assertTrue(scope.clip);
        assertEquals(2L, scope.spotShadowColor);

        LayerScope layer = new LayerScope(1f);
        // Kind 22 copies the settings into the layer but flags only the fields whose value
        // changes, so changedFields must hold exactly the two bits 0x400 and 0x80000.
        run(new LayerSettings(1f, 1f, 1f, 0f, 45f, 8f, layer.transformOrigin, null, false, layer.ambientShadowColor, layer.spotShadowColor, 1), 22, layer);
        assertEquals(0x400 | 0x80000, layer.changedFields);
        assertEquals(45f, layer.rotationZ, 0f);
        assertEquals(1, layer.compositingStrategy);

        // Kind 20 reads the host's animated value, 0.5, into alpha as a float.
        run(new AnimationHost(new MutableValue(0.5)), 20, layer);
        assertEquals(0.5f, layer.alpha, 0f);
    }

    @Test
    public void clippedLayerDrawRestoresTheCanvasEvenWhenDrawingFails() {
        DrawScope scope = new DrawScope(10f, 10f, 1f);
        int saves = scope.drawContext().canvas().getSaveCount();
        List<DrawScope> drawn = new ArrayList<>();
        LayerRenderer renderer = new LayerRenderer(s -> {
            drawn.add(s);
            assertEquals(saves + 1, s.drawContext().canvas().getSaveCount());
            return Unit.INSTANCE;
        });
        // With path clipping on, kind 23 saves the canvas, clips, draws and restores; the draw
        // lambda checks that exactly one extra save is open while it runs.
        renderer.clip = true;
        renderer.usesPathClip = true;
        renderer.clipPath = new Path();
        run(renderer, 23, scope);
        assertEquals(1, drawn.size());
        assertEquals(saves, scope.drawContext().canvas().getSaveCount());

        LayerRenderer failing = new LayerRenderer(s -> {
            throw new IllegalStateException("draw");
        });
        failing.clip = true;
        failing.usesPathClip = true;
        failing.clipPath = new Path();
        // A draw block that throws must still leave the save count where it started, and the
        // exception must still reach the caller.
        try {
            run(failing, 23, scope);
            fail();
        } catch (IllegalStateException expected) {
            assertEquals(saves, scope.drawContext().canvas().getSaveCount());
        }
        // Kind 24 draws through the painter, and the second entry in drawn shows that it ran once.
        run(new painting.LayerPainter(s -> {
            drawn.add(s);
            return Unit.INSTANCE;
        }), 24, scope);
        assertEquals(2, drawn.size());
    }

    @Test
    public void nodeCallbacksSetDensityWalkDropTargetsAndUpdateVectors() {
        H_2 layoutNode = new H_2(0, true);
        unit.Density density = () -> 3f;
        // Kind 11 stores the density argument on the captured object as it is, not a copy of it.
        run(layoutNode, 11, density);
        assertSame(density, layoutNode.density);

        f_2 root = new f_2();
        f_2 child = new f_2();
        f_2 grandChild = new f_2();
        root.lastChild = child;
        root.target = "target";
        child.lastChild = grandChild;
        child.children.add(grandChild);
        grandChild.target = "inner";
        ValueHolder event = new ValueHolder("ended");
        // Kind 15 with an ended event walks down from root, clearing target and lastChild at every
        // level down to the grandchild, and answers ContinueTraversal.
        assertEquals(TraversalAction.ContinueTraversal, run(event, 15, root));
        assertNull(root.lastChild);
        assertNull(root.target);
        assertNull(child.lastChild);
        assertNull(grandChild.target);
        f_2 detached = new f_2();
        detached.isAttached = false;
        detached.target = "kept";
        // An object that is not attached is skipped together with its subtree, so its target
        // stays.
        assertEquals(TraversalAction.SkipSubtreeAndContinueTraversal, run(event, 15, detached));
        assertEquals("kept", detached.target);

        VectorGroup group = new VectorGroup();
        List<VectorElement> told = new ArrayList<>();
        group.invalidateListener = e -> {
            told.add(e);
            return Unit.INSTANCE;
        };
        VectorElement path = new VectorElement("path");
        // Kind 25 appends the element to the group's children and reports it to the invalidate
        // listener exactly once.
        run(group, 25, path);
        assertEquals(Collections.singletonList(path), group.children);
        assertEquals(Collections.singletonList(path), told);
    }

    @Test
    public void oklabVectorIsClampedAndConvertedToTheTargetSpace() {
        // Kind 18 reads the vector as alpha, lightness, a, b, and the top 32 bits of the result
        // hold ARGB: (1, 1, 0, 0) is opaque white, 0xffffffff.
        ColorValue white = (ColorValue) run(ColorSpaces.srgb, 18, new Vector4(1f, 1f, 0f, 0f));
        assertEquals(0xffffffffL, white.value >>> 32);
        // Lightness above 1 and alpha above 1 are clamped, so the colour is still opaque white.
        assertEquals(white, run(ColorSpaces.srgb, 18, new Vector4(3f, 2f, 0f, 0f)));
        // Alpha 0.5 with lightness 0 gives black at 0.5 * 255 = 127.5, rounded to 0x80, with all
        // RGB bytes zero.
        ColorValue black = (ColorValue) run(ColorSpaces.srgb, 18, new Vector4(0.5f, 0f, 0f, 0f));
        assertEquals(0x80000000L, black.value >>> 32);
        // a is clamped to 0.5: a larger value gives the same colour.
        assertEquals(run(ColorSpaces.srgb, 18, new Vector4(1f, 0.6f, 0.5f, 0f)), run(ColorSpaces.srgb, 18, new Vector4(1f, 0.6f, 0.9f, 0f)));
        // Oklab (0.628, 0.2249, 0.1258) at full alpha is sRGB red, so the red byte must be 0xff
        // and rounding may leave green at 1 or 2, hence the bound below 3.
        int red = (int) (((ColorValue) run(ColorSpaces.srgb, 18, new Vector4(1f, 0.628f, 0.2249f, 0.1258f))).value >>> 32);
        assertEquals(0xff, red >> 16 & 0xff);
        assertTrue((red >> 8 & 0xff) < 3);
    }

    @Test
    public void completionHandlersCancelCompleteResumeAndDispose() throws Exception {
        CancellationSignal signal = new CancellationSignal();
        // Kind 0 cancels the signal only when it gets a cause; a null argument means normal
        // completion and leaves the signal alone.
        run(signal, 0, null);
        assertFalse(signal.isCanceled());
        run(signal, 0, new RuntimeException());
        assertTrue(signal.isCanceled());

        Job job = JobKt.Job(null);
        // Kind 4 cancels the held job even though no cause is given.
        run(new JobHolder(job), 4, null);
        assertTrue(job.isCancelled());

        CompletionHook.Owner owner = new CompletionHook.Owner();
        // Kind 5 marks the hook's owner as completed.
        run(new CompletionHook(owner), 5, null);
        assertTrue(owner.getCompleted());

        CameraX cameraX = new CameraX();
        // Kind 7 returns the very initialize future of the captured CameraX.
        assertSame(cameraX.getInitializeFuture(), run(cameraX, 7, null));

        boolean[] closed = {false};
        Lazy<Closeable> connection = LazyKt.lazy(() -> () -> closed[0] = true);
        SessionHandle unopened = new SessionHandle(connection);
        // The lazy connection has not been created yet, so kind 10 must not force it into being
        // just to close it.
        run(unopened, 10, null);
        assertFalse(closed[0]);
        connection.getValue();
        SessionHandle session = new SessionHandle(connection);
        RuntimeException error = new RuntimeException("lost");
        // Once the connection exists, kind 10 sends a SessionFailure carrying the exact error and
        // closes the connection.
        run(session, 10, error);
        assertSame(error, ((SessionFailure) session.events.sent.get(0)).error);
        assertTrue(closed[0]);

        Object[] resumed = {null};
        // Kind 26 resumes the captured continuation with Unit whatever the argument is.
        run(new kotlin.coroutines.Continuation<Object>() {
            @Override
            public kotlin.coroutines.CoroutineContext getContext() {
                return kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                resumed[0] = result;
            }
        }, 26, null);
        assertSame(Unit.INSTANCE, resumed[0]);

        boolean[] disposed = {false};
        // Kind 28 disposes the captured handle.
        run((kotlinx.coroutines.DisposableHandle) () -> disposed[0] = true, 28, null);
        assertTrue(disposed[0]);
    }

    @Test
    public void futureBridgeFollowsTheJobOutcome() throws Exception {
        FutureBridge done = new FutureBridge();
        done.future.set("x");
        // With no cause, kind 29 expects the future to be done already; on a future that was never
        // set it throws IllegalArgumentException.
        run(done, 29, null);
        try {
            run(new FutureBridge(), 29, null);
            fail();
        } catch (IllegalArgumentException expected) {
        }
        FutureBridge cancelled = new FutureBridge();
        // A CancellationException cancels the bridged future.
        run(cancelled, 29, new CancellationException());
        assertTrue(cancelled.future.isCancelled());
        FutureBridge failed = new FutureBridge();
        IllegalStateException cause = new IllegalStateException();
        // Any other exception fails the future with that exception's cause, so get() reports the
        // inner IllegalStateException and not the RuntimeException around it.
        run(failed, 29, new RuntimeException(cause));
        try {
            failed.future.get();
            fail();
        } catch (ExecutionException e) {
            assertSame(cause, e.getCause());
        }
    }

    @Test
    public void windowLayoutListenersDeliverOnTheirExecutor() {
        List<Object> received = new ArrayList<>();
        List<Runnable> posted = new ArrayList<>();
        WindowLayout layout = new WindowLayout(Collections.emptyList());
        // Kinds 6, 9 and 8 hand delivery to the listener's executor rather than calling the
        // consumer at once, so nothing arrives until the posted runnables run, and then all three
        // arrive in order.
        run(new ExtensionListener(posted::add, received::add), 6, layout);
        run(new consumers.ConsumerListener(posted::add, received::add), 9, layout);
        WindowState state = new WindowState(Collections.emptyList());
        run(new SidecarListener(posted::add, received::add), 8, state);
        assertTrue(received.isEmpty());
        for (Runnable r : posted) {
            r.run();
        }
        assertEquals(List.of(layout, layout, state), received);
    }

    @Test
    public void collectionAndFilterLambdas() {
        List<Object> list = new ArrayList<>();
        // Kind 3 adds the source's float to the list argument and returns true.
        assertEquals(true, run((values.FloatSource) () -> 1.5f, 3, list));
        assertEquals(List.of(1.5f), list);
        collections.ObjectList items = new collections.ObjectList();
        // Kind 12 prints an element that is the collection itself as "(this)" rather than
        // recursing into it.
        assertEquals("(this)", run(items, 12, items));
        // Kinds 13 and 14 render the argument in its string form, 7 as "7" and 5 as "5".
        assertEquals("7", run(new collection.LazyListState(), 13, 7));
        assertEquals("5", run(new collection.ObjectMap(new Object[0], new Object[0], new long[0]), 14, 5));
        // Kind 17 compares with equals, not identity, so a separate String "a" still matches.
        assertEquals(true, run("a", 17, new String("a")));
        assertEquals(false, run(new ListRenderer(new MutableValue(3)), 19, 3));
        View named = new View(RuntimeEnvironment.getApplication());
        named.setTransitionName("hero");
        // Kind 21 is true only when the entry's view has a transition name in the captured list:
        // "hero" matches and "other" does not.
        assertEquals(true, run(List.of("hero"), 21, new AbstractMap.SimpleEntry<>("k", named)));
        assertEquals(false, run(List.of("other"), 21, new AbstractMap.SimpleEntry<>("k", named)));
    }
}
