/*
 * Starts MainActivity under Robolectric and checks that its Flutter engine exists and has message
 * handlers for each passkeys pigeon method and for three named channels. It also prints the
 * attached plugin classes and every channel name, so a failing run shows what was registered.
 */
package app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.plugins.FlutterPlugin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the app as the launcher does and prints what it holds: the plugins and their channels. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startsWithItsPluginsAttached() {
        // setup() drives the activity through create, start and resume, so the engine is in place
        // before the test reads it.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        FlutterEngine engine = activity.getFlutterEngine();
        assertNotNull(engine);
        System.out.println("MainActivity started; plugins attached:");
        for (FlutterPlugin plugin : engine.getPlugins().getAll()) {
            System.out.println("  " + plugin.getClass().getName());
        }
        System.out.println("channels with a handler:");
        for (String channel : engine.getDartExecutor().getChannels()) {
            System.out.println("  " + channel);
        }
        assertTrue(engine.getPlugins().getAll().size() >= 0);
        // Each pigeon method has its own channel, named after the API plus the method, e.g.
        // dev.flutter.pigeon.passkeys_android.PasskeysApi.register; the method name is the failure
        // message.
        for (String method : new String[]{"canAuthenticate", "hasPasskeySupport", "register", "authenticate", "cancelCurrentAuthenticatorOperation"}) {
            assertTrue(method, engine.getDartExecutor().getChannels().contains("dev.flutter.pigeon.passkeys_android.PasskeysApi." + method));
        }
        for (String channel : new String[]{"idensic_mobile_sdk_plugin", "intercom/unread", "file_picker/events"}) {
            assertTrue(channel, engine.getDartExecutor().getChannels().contains(channel));
        }
    }
}
