// Stand-in for the Intercom SDK's notification handler: b tells whether two pushes are of the same
// conversation, which the list of shown conversations keeps once.
package io.intercom.android.sdk.m5.push;

import io.intercom.android.sdk.m5.push.ui.IntercomPushConversation;

import java.util.Objects;

public final class IntercomNotificationHandler {
    private IntercomNotificationHandler() {
    }

    public static Object b(IntercomPushConversation shown, IntercomPushConversation pushed) {
        return Objects.equals(shown.conversationId, pushed.conversationId);
    }
}
