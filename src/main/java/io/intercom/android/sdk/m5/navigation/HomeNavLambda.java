/*
 * Binds a HostController to one of eight zero-argument navigation callbacks picked by kind. Kind 0
 * goes to the conversation destination, kinds 1 to 6 to distinct home-screen methods, and any
 * other value, 7 included, to the messages destination.
 */
package io.intercom.android.sdk.m5.navigation;

import kotlin.jvm.functions.Function0;

import navigation.HostController;

// Shared function object; kind selects which navigation lambda runs.
public final class HomeNavLambda implements Function0 {
    public final int kind;
    public final HostController navController;

    public HomeNavLambda(HostController navController, int kind) {
        this.kind = kind;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        // The kind-to-method mapping does not follow the method letters (1 is k, 2 is a, 3 is h),
        // so callers need the exact number paired with the intended method.
        switch (kind) {
            case 0:
                return ConversationDestinationKt$conversationDestination$11.c(navController);
            case 1:
                return HomeScreenDestinationKt$homeScreen$1.k(navController);
            case 2:
                return HomeScreenDestinationKt$homeScreen$1.a(navController);
            case 3:
                return HomeScreenDestinationKt$homeScreen$1.h(navController);
            case 4:
                return HomeScreenDestinationKt$homeScreen$1.f(navController);
            case 5:
                return HomeScreenDestinationKt$homeScreen$1.d(navController);
            case 6:
                return HomeScreenDestinationKt$homeScreen$1.l(navController);
            default:
                return MessagesDestinationKt$messagesDestination$7.c(navController);
        }
    }
}
