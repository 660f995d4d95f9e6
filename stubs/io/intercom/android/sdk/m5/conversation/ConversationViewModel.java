// Stand-in for the Intercom SDK's ConversationViewModel (a type only).
package io.intercom.android.sdk.m5.conversation;

public class ConversationViewModel {
}
