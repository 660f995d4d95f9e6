// Stand-in for the composables that R8 moved under this obfuscated name (Navigation's NavHost
// overloads d and e, a foundation restart b): each records its call on the composer (a composable
// draws nothing).
package com.bumptech.glide;

import composable.ComposeState;
import kotlin.jvm.functions.Function1;
import modifier.ChatContent;
import runtime.Composer;
import runtime.ComposerImpl;

public class d_2 {
    public static Object b(E0.m first, V0.e_2 second, ComposeState content, Composer composer, int changed) {
        return ComposerImpl.record(composer, "d_2.b", first, second, content, changed);
    }

    public static Object d(navigation.HostController controller, String startDestination, ChatContent modifier, V0.j_2 contentAlignment, Function1 enterTransition, Function1 exitTransition, Function1 popEnterTransition, Function1 popExitTransition, Function1 sizeTransform, Composer composer, int changed, int defaults) {
        // Unlike NavHost, which shows the current destination, this stub only records the call.
        return ComposerImpl.record(composer, "d_2.d", controller, startDestination, modifier, contentAlignment, enterTransition, exitTransition, popEnterTransition, popExitTransition, sizeTransform, changed, defaults);
    }

    public static Object e(navigation.HostController controller, z4.v_2 graph, ChatContent modifier, V0.e_2 contentAlignment, Function1 enterTransition, Function1 exitTransition, Function1 popEnterTransition, Function1 popExitTransition, Composer composer, int changed) {
        return ComposerImpl.record(composer, "d_2.e", controller, graph, modifier, contentAlignment, enterTransition, exitTransition, popEnterTransition, popExitTransition, changed);
    }
}
