package com.ixrevan.idensic.mobile.sdk.plugin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import app.camera.CallbackRunnable;

import com.ixrevan.sns.core.data.model.SNSSDKState;
import com.ixrevan.sns.core.presentation.SNSHostActivity;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.PluginRegistry;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import textinput.SwitchTask;

/**
 * The SDK plugin's handler of its method channel: "launch" opens one of the SDK's screens from the
 * attached activity, and the SDK's callbacks are relayed to Dart on the channel.
 */
public class MethodCallHandler implements MethodChannel.MethodCallHandler, PluginRegistry.ActivityResultListener {
    /** The request code that the SDK's host activity is opened with. */
    static final int LAUNCH_REQUEST = 0x534e;

    public final MethodChannel channel;
    /** The activity the plugin is attached to; the SDK's screens are opened from it. */
    public Activity activity;
    /**
     * Channel calls are posted to the main looper because Flutter's platform channels must be
     * invoked on the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Only the latest launch is tracked. It is cleared when its result arrives, so a later result
     * for the same request is ignored.
     */
    private Launch launch;

    public MethodCallHandler(MethodChannel channel) {
        this.channel = channel;
        channel.setMethodCallHandler(this);
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        if (!"launch".equals(call.method)) {
            result.notImplemented();
            return;
        }
        // Both values are checked here because buildSdk passes them into the intent as strings
        // that must be present.
        if (call.argument("baseUrl") == null || call.argument("applicantId") == null) {
            result.error("invalid_arguments", "A launch needs the server's address (baseUrl) and the applicant (applicantId)", null);
            return;
        }
        try {
            // The call's result is not answered here. The launch keeps it and answers it when the
            // host activity returns. An unknown screen class name throws ClassNotFoundException.
            launch = buildSdk(call, result);
        } catch (ClassNotFoundException e) {
            result.error("invalid_arguments", "No SDK screen " + e.getMessage(), null);
            return;
        }
        // Requires an attached activity, which SdkPlugin sets in onAttachedToActivity.
        activity.startActivityForResult(launch.intent, LAUNCH_REQUEST);
        // The state handler posts to the main looper, so Dart hears Initial to Ready only after
        // this method returns.
        launch.setState(new SNSSDKState("Ready"));
    }

    /**
     * The launch that the call's arguments describe: the host activity's intent for the screen that
     * Dart names, with its arguments, and the handlers that tell Dart of the SDK's states and close.
     */
    private Launch buildSdk(MethodCall call, MethodChannel.Result result) throws ClassNotFoundException {
        String screen = call.argument("screen");
        String actionId = call.argument("actionId");
        Map<String, Object> arguments = call.argument("arguments");
        Bundle bundle = null;
        if (arguments != null) {
            // Each map entry becomes a Bundle entry under the same key. bundleOf throws for a
            // value type that a Bundle can't hold.
            bundle = BundleKt.bundleOf(arguments.entrySet().stream().map(e -> new Pair<>(e.getKey(), e.getValue())).toArray(Pair[]::new));
        }
        // A missing actionId is passed as an empty string. A missing screen leaves the host
        // activity with no fragment to show.
        Intent intent = SNSHostActivity.Companion.intent(activity, call.argument("baseUrl"), call.argument("applicantId"),
                actionId == null ? "" : actionId, screen == null ? null : Class.forName(screen).asSubclass(Fragment.class), bundle);
        Function2<SNSSDKState, SNSSDKState, Unit> stateHandler = (previous, next) -> {
            // Posted rather than invoked, so a state change never calls the channel from the
            // setState caller's stack.
            mainHandler.post(new CallbackRunnable(this, previous, next, 23));
            return Unit.INSTANCE;
        };
        return new Launch(intent, stateHandler, new SwitchTask(this, 26), result);
    }

    /** The host activity's result ends the launch: its last state, then its close, then the call's reply. */
    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returning false leaves other requests' results, and results with no launch pending, to
        // other listeners.
        if (requestCode != LAUNCH_REQUEST || launch == null) {
            return false;
        }
        Launch closed = launch;
        // Cleared before the state change, so a repeated result for this request finds no launch.
        launch = null;
        // RESULT_OK maps to Completed and RESULT_FALLBACK to Fallback. Any other code, including
        // RESULT_CANCELED, maps to Cancelled.
        closed.setState(new SNSSDKState(resultCode == Activity.RESULT_OK ? "Completed"
                : resultCode == SNSHostActivity.RESULT_FALLBACK ? "Fallback" : "Cancelled"));
        // Posted after the state change, so Dart hears of the close after the last state.
        mainHandler.post(() -> {
            closed.dismissHandler.invoke();
            // Dart's launch call completes with the final state's name, for example "Completed".
            closed.reply.success(closed.state.getName());
        });
        return true;
    }

    /** The SDK's no-argument callback: tells the Dart side that the SDK was dismissed. */
    public static Object a(MethodCallHandler handler) {
        // Dart receives null as the arguments.
        handler.channel.invokeMethod("onDismiss", null);
        return Unit.INSTANCE;
    }

    /** One launch of the SDK: its host activity's intent, its state, the handlers told of it, and the call it answers. */
    static final class Launch {
        final Intent intent;
        final Function2<SNSSDKState, SNSSDKState, Unit> stateHandler;
        final Function0<Object> dismissHandler;
        final MethodChannel.Result reply;
        /**
         * The state is Initial until the first setState, so the first report is Initial to Ready.
         */
        SNSSDKState state = new SNSSDKState("Initial");

        Launch(Intent intent, Function2<SNSSDKState, SNSSDKState, Unit> stateHandler, Function0<Object> dismissHandler, MethodChannel.Result reply) {
            this.intent = intent;
            this.stateHandler = stateHandler;
            this.dismissHandler = dismissHandler;
            this.reply = reply;
        }

        /**
         * The new state is stored before the handler runs, so a handler reading state sees it.
         */
        void setState(SNSSDKState next) {
            SNSSDKState previous = state;
            state = next;
            stateHandler.invoke(previous, next);
        }
    }
}
