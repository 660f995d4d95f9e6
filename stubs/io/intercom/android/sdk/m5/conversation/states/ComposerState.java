// Stand-in for the Intercom SDK's ComposerState (a type only).
package io.intercom.android.sdk.m5.conversation.states;

public class ComposerState {
    public static class ConversationEnded {
    }
}
