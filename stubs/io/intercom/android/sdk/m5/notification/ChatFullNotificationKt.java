// Stand-in for the Intercom SDK's ChatFullNotificationKt: each function records its call (a
// composable draws nothing).
package io.intercom.android.sdk.m5.notification;

import android.content.Context;
import io.intercom.android.sdk.identity.AppConfig;
import io.intercom.android.sdk.models.Conversation;
import modifier.ChatContent;
import runtime.Composer;
import runtime.ComposerImpl;

public final class ChatFullNotificationKt {
    public static Object e(Conversation conversation0, Context context1, int i2, Composer composer3, int i4) {
        return ComposerImpl.record(composer3, "ChatFullNotificationKt.e", conversation0, context1, i2, i4);
    }

    public static Object f(Conversation conversation0, AppConfig appConfig1, ChatContent chatContent2, int i3, int i4, Composer composer5, int i6) {
        return ComposerImpl.record(composer5, "ChatFullNotificationKt.f", conversation0, appConfig1, chatContent2, i3, i4, i6);
    }
}
