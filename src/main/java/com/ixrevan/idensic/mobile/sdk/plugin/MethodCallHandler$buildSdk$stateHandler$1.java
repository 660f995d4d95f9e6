package com.ixrevan.idensic.mobile.sdk.plugin;

import com.ixrevan.sns.core.data.model.SNSSDKState;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;

/** The state handler of the SDK that the plugin builds: each state change goes to Dart. */
public final class MethodCallHandler$buildSdk$stateHandler$1 {
    private MethodCallHandler$buildSdk$stateHandler$1() {
    }

    /**
     * Sends both state names to Dart as onStatusChanged under prevStatus and newStatus. Neither
     * state may be null.
     */
    public static Object a(MethodCallHandler handler, SNSSDKState prevState, SNSSDKState newState) {
        Map<String, Object> arguments = new HashMap<>();
        arguments.put("prevStatus", prevState.getName());
        arguments.put("newStatus", newState.getName());
        handler.channel.invokeMethod("onStatusChanged", arguments);
        // Returns Unit because the caller expects a Kotlin function result.
        return Unit.INSTANCE;
    }
}
