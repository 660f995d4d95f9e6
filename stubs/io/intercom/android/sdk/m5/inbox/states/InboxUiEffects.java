// Stand-in for the Intercom SDK's InboxUiEffects (a type only).
package io.intercom.android.sdk.m5.inbox.states;

public class InboxUiEffects {
    public static class NavigateToConversation {
    }
}
