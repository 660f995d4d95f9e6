// Stand-in for the Intercom SDK's pushed conversation: the conversation a push message belongs to.
package io.intercom.android.sdk.m5.push.ui;

public final class IntercomPushConversation {
    public final String conversationId;

    public IntercomPushConversation(String conversationId) {
        this.conversationId = conversationId;
    }
}
