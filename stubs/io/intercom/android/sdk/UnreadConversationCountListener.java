// Stand-in for the Intercom SDK's UnreadConversationCountListener: told the unread count.
package io.intercom.android.sdk;

public interface UnreadConversationCountListener {
    void onCountUpdate(int unreadCount);
}
