/*
 * Starts the real MainActivity in Robolectric and uses its FlutterEngine's Dart executor as the
 * messenger. Encoded method calls go through the shared call helper and replies are decoded from
 * the bytes. The tests check how MethodChannel handler outcomes become reply envelopes, that
 * ReplyResultHandler holds each outcome until the main looper runs, and that the file picker's
 * event sink exists only between listen and cancel.
 */
package app.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.MainActivity;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.FlutterException;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.StandardMethodCodec;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Method-call results and event streams as the started app's messenger carries them. */
@RunWith(RobolectricTestRunner.class)
public class ChannelPlumbingTest {
    private FlutterEngine engine;
    private BinaryMessenger messenger;

    @Before
    public void startApp() {
        // setup() drives the activity through creation and resume, so the engine and its plugins
        // are attached before any test sends a message.
        engine = Robolectric.buildActivity(MainActivity.class).setup().get().getFlutterEngine();
        messenger = engine.getDartExecutor();
    }

    /**
     * The reply is kept in a one-element array so the lambda can write it. It starts as an empty
     * buffer, so a missing reply can be told apart from a null reply. The tests read it right
     * after send, so they rely on the reply arriving before send returns.
     */
    private ByteBuffer[] call(String channel, String method) {
        ByteBuffer[] reply = {ByteBuffer.allocate(0)};
        messenger.send(channel, StandardMethodCodec.INSTANCE.encodeMethodCall(new MethodCall(method, null)),
                bytes -> reply[0] = bytes);
        return reply;
    }

    @Test
    public void aHandlersResultIsRepliedAsAnEnvelope() {
        // The handler covers the three reply kinds: a success value, an error with code, message
        // and details, and not implemented for any other method name.
        new MethodChannel(messenger, "plugin/test").setMethodCallHandler((call, result) -> {
            switch (call.method) {
                case "ok" -> result.success("done");
                case "fail" -> result.error("bad", "went wrong", 7);
                default -> result.notImplemented();
            }
        });
        // decodeEnvelope returns the success value. For an error envelope it throws
        // FlutterException instead, carrying code, message and details, which the catch block
        // checks.
        assertEquals("done", StandardMethodCodec.INSTANCE.decodeEnvelope(call("plugin/test", "ok")[0]));
        try {
            StandardMethodCodec.INSTANCE.decodeEnvelope(call("plugin/test", "fail")[0]);
            fail();
        } catch (FlutterException e) {
            assertEquals("bad", e.code);
            assertEquals("went wrong", e.getMessage());
            assertEquals(7, e.details);
        }
        // notImplemented replies with null bytes, so the slot holds null instead of the starting
        // empty buffer.
        assertNull(call("plugin/test", "other")[0]);
    }

    @Test
    public void aWrappedResultIsDeliveredOnTheMainLooper() {
        List<Object> delivered = new ArrayList<>();
        ReplyResultHandler wrapper = new ReplyResultHandler(new MethodChannel.Result() {
            @Override
            public void success(Object result) {
                delivered.add("success " + result);
            }

            @Override
            public void error(String code, String message, Object details) {
                delivered.add("error " + code + " " + message + " " + details);
            }

            @Override
            public void notImplemented() {
                delivered.add("notImplemented");
            }
        });
        wrapper.success("picked");
        wrapper.error("denied", "no access", null);
        wrapper.notImplemented();
        // None of the three outcomes reaches the wrapped result until the main looper is idled;
        // then all arrive in the order they were called.
        assertEquals(List.of(), delivered);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("success picked", "error denied no access null", "notImplemented"), delivered);
    }

    @Test
    public void theFilePickersSinkIsHeldOnlyWhileDartListens() {
        // Finds the plugin on the engine that implements EventSinkHolder; get() throws if no
        // plugin does, which fails the test.
        EventSinkHolder owner = (EventSinkHolder) engine.getPlugins().getAll().stream().filter(EventSinkHolder.class::isInstance).findFirst().get();
        // listen and cancel are the method names an EventChannel stream handler answers to, so
        // these calls set up and tear down the sink.
        call("file_picker/events", "listen");
        assertNotNull(owner.eventSink);
        call("file_picker/events", "cancel");
        assertNull(owner.eventSink);
    }
}
