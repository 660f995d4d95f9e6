/*
 * Exercises lambdas whose behaviour is chosen by an integer kind: CleanupHandle disposals,
 * StateSetterFunction and SwitchFunction2 calls, and DeferredValueAction reads. Each test builds
 * its targets directly and runs one kind at a time, then inspects the target's fields or the
 * MutableValue it holds. For recompositions, the test reads back the arguments ComposerImpl
 * recorded for the last call under a given name.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.Job;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import composable.ComposeState;
import focusing.FocusCallbackNode;
import measure.Coordinates;
import navigation.BackStackEntry;
import navigation.Destination;
import runtime.ComposerImpl;
import runtime.ComposerUtils;
import runtime.MutableValue;
import semantics.SemanticsConfig;
import semantics.SemanticsKeys;

@RunWith(RobolectricTestRunner.class)
public class DispatchLambdasTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void disposeReleasesWhatEachEffectHeld() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View anchor = new View(activity);
        activity.setContentView(anchor);
        // The flag read through a is set once the listener is built on an attached view. Kind 1
        // disposal must clear it.
        G0.g2_2 layoutListener = new G0.g2_2(anchor, () -> Unit.INSTANCE);
        assertTrue(layoutListener.a);
        new CleanupHandle(layoutListener, 1).dispose();
        assertFalse(layoutListener.a);

        G0.b3_2 sheet = new G0.b3_2(activity);
        sheet.show();
        // Kind 2 disposal dismisses the showing dialog and marks its held object disposed.
        new CleanupHandle(sheet, 2).dispose();
        assertFalse(sheet.isShowing());
        assertTrue(sheet.h.disposed);

        G0.S5_2 tooltip = new G0.S5_2();
        // Kind 3 disposal must not fail while c is still null. Once a job is stored there,
        // disposal cancels it.
        new CleanupHandle(tooltip, 3).dispose();
        tooltip.c = JobKt.Job(null);
        new CleanupHandle(tooltip, 3).dispose();
        assertTrue(tooltip.c.isCancelled());

        V1.D_2 popup = new V1.D_2(activity);
        popup.f.addView(popup, new WindowManager.LayoutParams());
        popup.setTag(2131362729, "owner");
        // Kind 5 marks the popup disposed, removes the tag stored under that id and detaches the
        // popup from the window manager it was added to.
        new CleanupHandle(popup, 5).dispose();
        assertTrue(popup.disposed);
        assertNull(popup.getTag(2131362729));
        assertFalse(popup.isAttachedToWindow());

        f.a_2 holder = new f.a_2();
        // Kind 6 fails while the launcher is unset. Once a launcher is set, disposal unregisters
        // it exactly once.
        assertEquals("Launcher has not been initialized",
                assertThrows(IllegalStateException.class, () -> new CleanupHandle(holder, 6).dispose()).getMessage());
        List<String> unregistered = new ArrayList<>();
        holder.a = new ActivityResultLauncher<Object>() {
            @Override
            public void launch(Object input, ActivityOptionsCompat options) {
            }

            @Override
            public void unregister() {
                unregistered.add("launcher");
            }

            @Override
            public ActivityResultContract<Object, ?> getContract() {
                return null;
            }
        };
        new CleanupHandle(holder, 6).dispose();
        assertEquals(Collections.singletonList("launcher"), unregistered);

        n0.Q_2 task = new n0.Q_2();
        C6.a_2 active = new C6.a_2();
        task.c = active;
        // Kind 10 turns off the held object's flag and clears the task's reference to it.
        new CleanupHandle(task, 10).dispose();
        assertFalse(active.a);
        assertNull(task.c);

        T0.u_2 observer = new T0.u_2(null);
        List<String> disposed = new ArrayList<>();
        observer.h = () -> disposed.add("handle");
        y0.g_2 toolbar = new y0.g_2(observer);
        // Kind 14 runs the observer's handle once and leaves the observer with one recorded clear.
        new CleanupHandle(toolbar, 14).dispose();
        assertEquals(Collections.singletonList("handle"), disposed);
        assertEquals(1, observer.cleared);
    }

    @Test
    public void settersWriteTheirStateOrSemantics() {
        MutableValue state = new MutableValue(null);
        Coordinates coordinates = new Coordinates() {
        };
        // Kind 0 stores the given coordinates object itself in the state.
        new StateSetterFunction(state, 0).invoke(coordinates);
        assertSame(coordinates, state.getValue());

        SemanticsConfig semantics = new SemanticsConfig();
        // Kind 1 sets a content description only when the state holds non-blank text, so two
        // spaces add nothing and "Close" is stored.
        new StateSetterFunction(new MutableValue("  "), 1).invoke(semantics);
        assertTrue(semantics.props.isEmpty());
        new StateSetterFunction(new MutableValue("Close"), 1).invoke(semantics);
        assertEquals("Close", semantics.get(SemanticsKeys.contentDescription));

        Function1 half = value -> ((Float) value) / 2;
        // Kind 3 applies the function held in the state, so 4f through half gives 2f. Kind 6
        // stores "on" from the given object, and kind 7 returns Unit for an empty list.
        assertEquals(2f, new StateSetterFunction(new MutableValue(half), 3).invoke(4f));
        new StateSetterFunction(state, 6).invoke(new D0.h_2("off", "on", true));
        assertEquals("on", state.getValue());
        assertSame(Unit.INSTANCE, new StateSetterFunction(null, 7).invoke(Collections.emptyList()));
    }

    @Test
    public void restartLambdasRecomposeTheirComposableWithUpdatedFlags() {
        ComposerImpl composer = new ComposerImpl();
        ComposeState content = new ComposeState(null, true, 3);
        new SwitchFunction2(modifier.ChatContent.Companion, new runtime.StaticLocal(() -> null), content, 4).invoke(composer, 0);
        List<Object> call = composer.lastCall("f_2.g");
        assertSame(content, call.get(2));
        assertEquals(ComposerUtils.updateChangedFlags(5), call.get(3));

        G0.S5_2 tooltip = new G0.S5_2();
        new SwitchFunction2(tooltip, new MutableValue(false), content, 6).invoke(composer, 0);
        // The second expected argument is read from the recorded call itself. Only the tooltip,
        // the content and the flags are actually pinned down.
        assertEquals(Arrays.asList(tooltip, composer.lastCall("Q_2.f").get(1), content, ComposerUtils.updateChangedFlags(7)),
                composer.lastCall("Q_2.f"));

        List<Object> recomposed = new ArrayList<>();
        ComposeState twoArguments = new ComposeState((kotlin.jvm.functions.Function4) (a, b, c, flags) -> recomposed.add(flags), true, 4);
        new SwitchFunction2(twoArguments, "a", "b", 8, 8).invoke(composer, 0);
        // For kind 8, the captured flags 8 are run through updateChangedFlags and then or'ed with
        // 1. That value is what the function receives as its last argument.
        assertEquals(Collections.singletonList(ComposerUtils.updateChangedFlags(8) | 1), recomposed);

        w0.g_2 session = new w0.g_2();
        kotlin.jvm.functions.Function0 dismiss = () -> Unit.INSTANCE;
        new SwitchFunction2(session, null, dismiss, 0, 19).invoke(composer, 0);
        // Kind 19 passes the session as the first argument of the call recorded under "l.c".
        assertSame(session, composer.lastCall("l.c").get(0));
    }

    @Test
    public void deferredValuesReadTheirState() {
        MutableValue state = new MutableValue(null);
        // On a null state, kind 16 throws while kind 5 simply returns null.
        assertThrows(IllegalStateException.class, () -> new DeferredValueAction(state, 16).invoke());
        assertNull(new DeferredValueAction(state, 5).invoke());

        BackStackEntry composable = new BackStackEntry(new Destination("composable", "a"), null);
        BackStackEntry dialog = new BackStackEntry(new Destination("dialog", "b"), null);
        state.setValue(Arrays.asList(composable, dialog));
        // Kind 1 keeps only the entries whose destination kind is composable, so the dialog entry
        // is dropped.
        assertEquals(Collections.singletonList(composable), new DeferredValueAction(state, 1).invoke());

        state.setValue(false);
        new DeferredValueAction(state, 2).invoke();
        // Kind 2 turns a false state into true. Kind 4 replaces the marker with a different
        // object, which is why the check compares identity.
        assertEquals(true, state.getValue());
        state.setValue(new app.ui.compose.RecomposeMarker());
        Object marker = state.getValue();
        new DeferredValueAction(state, 4).invoke();
        assertFalse(marker == state.getValue());

        List<Object> events = new ArrayList<>();
        state.setValue((Function1) events::add);
        ((FocusCallbackNode) new DeferredValueAction(state, 10).invoke()).dispatch("focused");
        assertEquals(Collections.singletonList("focused"), events);
    }
}
