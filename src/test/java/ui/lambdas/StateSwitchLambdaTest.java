/*
 * Drives StateSwitchLambda through branches picked by a kind number or by which constructor is
 * used. These cover adding a back-stack entry, summing item sizes, returning a layout disposal,
 * clamping and advancing animation frames, cancelling a scroll frame, and starting a text input
 * session only once a field is focused.
 */
package ui.lambdas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

import animation.Animatable;
import animation.AnimationScope;
import animation.AnimatedValue;
import animation.InfiniteTransition;
import animation.LazyListState;
import animation.MotionDurationScale;
import disposal.DisposeLambda;
import gestures.Orientation;
import input.ImeOptions;
import input.TextInputService;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScopeKt;
import layout.ItemRow;
import layout.LayoutHost;
import lists.ListLayoutState;
import navigation.BackStackEntry;
import runtime.MutableValue;
import textfield.TextInputState;

public class StateSwitchLambdaTest {
    /**
     * Builds the form whose last constructor argument is the kind and invokes it once with arg,
     * returning invoke's result; what the other four arguments mean depends on the kind.
     */
    private static Object run(Object holder, Object owner, Object state, Object callback, int kind, Object arg) {
        return new StateSwitchLambda(holder, owner, state, callback, kind).invoke(arg);
    }

    @Test
    public void backStackAndLayoutCallbacks() {
        NavigationController controller = new NavigationController();
        BackStackEntry entry = new BackStackEntry(null, null);
        Ref.BooleanRef added = new Ref.BooleanRef();
        // Kind 0 sets the flag and appends the entry to the controller's empty back stack, so the
        // entry sits at index 0.
        run(added, controller, new navigation.Destination("d"), null, 0, entry);
        assertTrue(added.element);
        assertSame(entry, controller.backStack.get(0));

        ArrayList<Integer> sums = new ArrayList<>();
        Ref.IntRef rows = new Ref.IntRef();
        // A constructor with no kind, where 0 is an ordinary argument; the test expects one sum
        // appended per invoked row and the row counter bumped.
        StateSwitchLambda sizes = new StateSwitchLambda(sums, rows, Arrays.asList(1, 2), 0, new ListLayoutState(Orientation.Vertical));
        // Each long packs two 32-bit halves: 10 and 20, then 1 and 2. The expected 22 equals the
        // two low halves, 0x14 + 0x2, under vertical orientation.
        sizes.invoke(new ItemRow(0x0000000A00000014L, 0x0000000100000002L));
        assertEquals(Arrays.asList(22), sums);
        assertEquals(1, rows.element);

        LayoutHost host = new LayoutHost();
        // Kind 11 returns a DisposeLambda bound to host, and disposing it clears the host's
        // current effect.
        DisposeLambda dispose = (DisposeLambda) run(host, new layout.LayoutOwner(), new measure.MeasurePolicy(), new layout.LayoutOptions(), 11, null);
        assertSame(dispose.host.currentEffect, host.currentEffect);
        assertSame(host, dispose.host);
        dispose.dispose();
        assertNull(host.currentEffect);
    }

    @Test
    public void animationFramesClampAdvanceAndCancel() {
        Animatable animatable = new Animatable(0f, 0f, 10f);
        Ref.BooleanRef stopped = new Ref.BooleanRef();
        AnimatedValue state = new AnimatedValue(0f);
        // The frame value 12 lies above the 10 given to the Animatable, so the value is expected
        // to be clamped to 10 and the stop flag set.
        new StateSwitchLambda(animatable, state, null, stopped).invoke(new AnimationScope(12f, null, null));
        assertEquals(10f, animatable.getValue(), 0f);
        assertTrue(stopped.element);

        LazyListState anim = new LazyListState(0f, 8f, 100);
        InfiniteTransition transition = new InfiniteTransition(anim);
        Ref.FloatRef scale = new Ref.FloatRef();
        scale.element = 1f;
        kotlinx.coroutines.CoroutineScope scope = CoroutineScopeKt.CoroutineScope(new MotionDurationScale(2f));
        // Kind 2 runs two frame times 100 apart. The expected 4 is halfway from 0 to 8, which is
        // consistent with the 100 elapsed being halved by the duration scale of 2 against a length
        // of 100. The transition still counts as running.
        run(new MutableValue(null), transition, scale, scope, 2, 1000L);
        run(new MutableValue(null), transition, scale, scope, 2, 1100L);
        assertEquals(4f, anim.valueState.getValue());
        assertEquals(true, transition.isRunning.getValue());

        Ref.FloatRef last = new Ref.FloatRef();
        Ref.FloatRef velocity = new Ref.FloatRef();
        AnimationScope frame = new AnimationScope(5f, 3f, v -> v);
        // Kind 3 gets a scroll scope that consumes one pixel less than it is offered; the test
        // expects the frame's velocity of 3 to be recorded and the frame cancelled.
        run(last, (gestures.ScrollScope) px -> px - 1f, velocity, null, 3, frame);
        assertEquals(3f, velocity.element, 0f);
        assertTrue(frame.cancelled);
    }

    @Test
    public void focusedFieldStartsAnInputSession() {
        TextInputState field = new TextInputState();
        TextInputService service = new TextInputService();
        // Kind 12 with an unfocused field starts no session.
        run(field, service, new input.TextValue("", 0L, 7), new ImeOptions(), 12, null);
        assertNull(service.currentSession.get());
        field.focused = true;
        // Once the field is focused, the same call starts a session stored both on the field and
        // as the service's current session. The platform service's third start argument is a
        // ChangeCallback holding that same session.
        run(field, service, new input.TextValue("", 0L, 7), new ImeOptions(), 12, null);
        assertSame(field.inputSession, service.currentSession.get());
        assertSame(field.inputSession, ((callbacks.ChangeCallback) service.platformService.started[2]).session.element);
    }
}
