/*
 * Tests LazyInitializer, which returns a value built or looked up by the kind it was created with.
 * Other tests cover composition locals that read null until provided, ContextElement acting as one
 * coroutine context element under its key, and the message of CompositionStackException. Each test
 * is independent; the shared helper creates a new initializer for every call.
 */
package ui.compose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.flutter.plugin.common.MessageCodec;
import io.intercom.android.sdk.StubCalls;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import recording.Defaults;
import runtime.ComposerImpl;
import runtime.ComposerUtils;
import runtime.EntryStore;
import runtime.ProvidedValue;
import T0.u_2;

// Robolectric: a random UUID set up outside the sandbox breaks the sandboxes of later tests.
@RunWith(RobolectricTestRunner.class)
public class RuntimePlumbingTest {
    /**
     * A new initializer is made for every call, so repeated calls with one kind are compared
     * independently.
     */
    private static Object init(int kind) {
        return new LazyInitializer(kind).invoke();
    }

    @Test
    public void localDefaultsAreComputedByKind() {
        for (int kind : new int[]{0, 1, 7, 9, 10}) {
            assertNull(init(kind));
        }
        assertEquals(33554432, init(2));
        assertSame(Defaults.INSTANCE, init(5));
        // Kind 6 yields a value that differs from call to call, and kind 8 yields a UUID string
        // that also differs each time.
        assertNotEquals(init(6), init(6));
        assertNotEquals(UUID.fromString((String) init(8)), UUID.fromString((String) init(8)));
        assertSame(Unit.INSTANCE, init(11));
        assertEquals(Boolean.TRUE, init(12));
        int id = (Integer) init(13);
        // Kind 13 yields an int no smaller than 65536.
        assertTrue(id >= 65536);
        try {
            // Kind 3 throws IllegalStateException because the lifecycle owner local has no
            // provider.
            init(3);
            fail();
        } catch (IllegalStateException expected) {
            assertEquals("CompositionLocal LocalLifecycleOwner not present", expected.getMessage());
        }
        u_2 applier = (u_2) init(4);
        // Kind 4 returns an applier that is already started, and the test expects the function
        // handed to a to run.
        assertTrue(applier.started);
        List<String> ran = new ArrayList<>();
        applier.a.invoke((kotlin.jvm.functions.Function0) () -> ran.add("changed"));
        assertEquals(Arrays.asList("changed"), ran);
        String[] bodies = {"AppIdentityInjector.k", "FallbackPollingUseCase.a", "PushNotificationsBannerUseCase.a", "SendMediaUseCase.a",
                "TrackLastReceivedPartsUseCase.a", "TicketDetailDestinationKt.b", "PostActivityV2.w", "ErrorComponentKt.d",
                "SurveyComponentKt.d", "SurveyComponentKt.a", "SurveyComponentKt.m"};
        for (int kind = 19; kind <= 29; kind++) {
            init(kind);
            // Each kind from 19 to 29 logs one call, and the latest log entry's first element must
            // equal the body name at index kind - 19.
            assertEquals(bodies[kind - 19], StubCalls.log.get(StubCalls.log.size() - 1)[0]);
        }
    }

    @Test
    public void pigeonCodecsEncodeAndDecodeMessages() {
        for (int kind = 14; kind <= 18; kind++) {
            // Kinds 14 to 18 each yield a message codec, and each must round-trip a list of a
            // string, a Long and a Boolean.
            MessageCodec<Object> codec = (MessageCodec<Object>) init(kind);
            ByteBuffer encoded = codec.encodeMessage(Arrays.asList("event", 3L, true));
            // Rewinding moves the read position back to the first byte, so decoding reads the
            // whole encoded message.
            encoded.rewind();
            assertEquals(Arrays.asList("event", 3L, true), codec.decodeMessage(encoded));
        }
    }

    @Test
    public void ownerLocalsDefaultToNullUntilProvided() {
        ComposerImpl composer = new ComposerImpl();
        // With no provider, consuming the owner local gives null. Inside provide, the same kind of
        // lookup returns the provided "owner".
        assertNull(composer.consume(LocalDefaults.LocalViewModelStoreOwner));
        Object[] seen = new Object[1];
        ComposerUtils.provide(new ProvidedValue(FallbackLocals.LocalSavedStateRegistryOwner, "owner"), (c, f) -> {
            seen[0] = composer.consume(FallbackLocals.LocalSavedStateRegistryOwner);
            return Unit.INSTANCE;
        }, composer, 0);
        assertEquals("owner", seen[0]);
    }

    @Test
    public void traceElementIsASingleContextElementUnderItsKey() {
        List<String> entries = Arrays.asList("Screen", "Row");
        ContextElement element = new ContextElement(new EntryStore(entries));
        // getEntries hands back the very list the store was built with.
        assertSame(entries, element.getEntries(7));
        assertSame(element, element.get(ContextElement.KEY));
        assertSame(EmptyCoroutineContext.INSTANCE, element.minusKey(ContextElement.KEY));
        CoroutineContext replaced = EmptyCoroutineContext.INSTANCE.plus(element).plus(new ContextElement(new EntryStore(entries)));
        // Adding a second element under the same key replaces the first, so the context holds the
        // new element.
        assertNotEquals(element, replaced.get(ContextElement.KEY));
        // fold applies the operation once for this single element, turning "a" into "ab".
        assertEquals("ab", element.fold("a", (acc, e) -> acc + "b"));
    }

    @Test
    public void stackExceptionListsEachFrameAndHasNoTrace() {
        CompositionStackException error = new CompositionStackException(Arrays.asList(
                new DataKeeper("Screen", "Screen.kt", 12), new DataKeeper("Row", "Row.kt", 3)));
        // Each frame adds a tab, "at name(file:line)" and a newline after the header. The
        // exception carries no stack trace, and an empty frame list gives the header alone.
        assertEquals("Composition stack when thrown:\n\tat Screen(Screen.kt:12)\n\tat Row(Row.kt:3)\n", error.getMessage());
        assertEquals(0, error.getStackTrace().length);
        assertEquals("Composition stack when thrown:\n", new CompositionStackException(new ArrayList()).getMessage());
    }
}
