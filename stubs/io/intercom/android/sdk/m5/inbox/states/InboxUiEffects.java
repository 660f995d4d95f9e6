// Stand-in for the Intercom SDK's InboxUiEffects, which no registry serves with the renamed Compose
// types these files use: a type only.
package io.intercom.android.sdk.m5.inbox.states;

public class InboxUiEffects {
    public static class NavigateToConversation {
    }
}
