// Stand-in for the Intercom SDK's HomeItemKt: each function records its call (a composable draws
// nothing).
package io.intercom.android.sdk.m5.components;

import io.intercom.android.sdk.m5.home.states.HomeItemBadge;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import modifier.ChatContent;
import runtime.Composer;
import runtime.ComposerImpl;

public class HomeItemKt {
    public static Object c(ChatContent modifier, Integer icon, Function2 iconContent, ChatContent itemModifier, Integer count, String title, String subtitle, HomeItemBadge badge, Function0 onClick, int flags, int defaults, Composer composer, int changed) {
        return ComposerImpl.record(composer, "HomeItemKt.c", modifier, icon, iconContent, itemModifier, count, title, subtitle, badge, onClick, flags, defaults, changed);
    }
}
