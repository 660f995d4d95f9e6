// Stand-in for the Intercom SDK's ComposerState, which no registry serves with the renamed Compose
// types these files use: a type only.
package io.intercom.android.sdk.m5.conversation.states;

public class ComposerState {
    public static class ConversationEnded {
    }
}
