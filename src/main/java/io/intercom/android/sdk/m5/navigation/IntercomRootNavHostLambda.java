/*
 * Holds the navigation controller, activity, coroutine scope and launch arguments so the root
 * navigation graph can be built later from a GraphBuilder. invoke forwards all five values to
 * IntercomRootNavHostKt$IntercomRootNavHost$2.a and returns its result.
 */
package io.intercom.android.sdk.m5.navigation;

import kotlinx.coroutines.CoroutineScope;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function1;

import navigation.GraphBuilder;
import navigation.HostController;

public final class IntercomRootNavHostLambda implements Function1 {
    public final HostController navController;
    public final ComponentActivity activity;
    public final CoroutineScope scope;
    public final IntercomRootActivityArgs activityArgs;

    /**
     * The constructor takes activityArgs second, while invoke passes it fourth, after activity and
     * scope; keep both orders aligned when adding parameters.
     */
    public IntercomRootNavHostLambda(HostController navController, IntercomRootActivityArgs activityArgs, ComponentActivity activity, CoroutineScope scope) {
        this.navController = navController;
        this.activity = activity;
        this.scope = scope;
        this.activityArgs = activityArgs;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument must be a GraphBuilder or the cast throws.
        GraphBuilder graphBuilder = (GraphBuilder) o;
        return IntercomRootNavHostKt$IntercomRootNavHost$2.a(navController, activity, scope, activityArgs, graphBuilder);
    }
}
