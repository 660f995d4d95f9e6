// Stand-in for the Intercom SDK's ConversationUiState (a type only).
package io.intercom.android.sdk.m5.conversation.states;

public class ConversationUiState {
    public static class Error {
    }
}
