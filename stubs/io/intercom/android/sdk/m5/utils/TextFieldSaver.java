// Stand-in for the Intercom SDK's TextFieldSaver: each function records its call (a composable
// draws nothing).
package io.intercom.android.sdk.m5.utils;

import input.TextValue;
import io.intercom.android.sdk.StubCalls;
import saveable.ComposeScope;

public final class TextFieldSaver {
    public static Object b(ComposeScope composeScope0, TextValue measureScope1) {
        return StubCalls.record("TextFieldSaver.b", composeScope0, measureScope1);
    }
}
