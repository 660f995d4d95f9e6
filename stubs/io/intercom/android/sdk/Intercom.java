// Stand-in for the Intercom SDK's client as the unread-count stream reaches it: it keeps the
// unread-count listeners; the SDK (a test here) tells them the count.
package io.intercom.android.sdk;

import java.util.ArrayList;
import java.util.List;

public final class Intercom {
    private static final Intercom CLIENT = new Intercom();

    public final List<UnreadConversationCountListener> unreadCountListeners = new ArrayList<>();

    public static Intercom client() {
        return CLIENT;
    }

    public void addUnreadConversationCountListener(UnreadConversationCountListener listener) {
        unreadCountListeners.add(listener);
    }

    public void removeUnreadConversationCountListener(UnreadConversationCountListener listener) {
        unreadCountListeners.remove(listener);
    }
}
