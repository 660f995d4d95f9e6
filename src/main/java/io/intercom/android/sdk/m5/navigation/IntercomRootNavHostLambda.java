package io.intercom.android.sdk.m5.navigation;

import gb.F_2;

import e.n_2;

import kotlin.jvm.functions.Function1;

import z4.w_2;
import z4.y_2;

/**
 * Single-body function object that forwards the captured navigation values plus the nav host
 * argument.
 */
public final class IntercomRootNavHostLambda implements Function1 {
    public final y_2 navController;
    public final n_2 navState;
    public final F_2 scope;
    public final IntercomRootActivityArgs activityArgs;

    public IntercomRootNavHostLambda(y_2 navController, IntercomRootActivityArgs activityArgs, n_2 navState, F_2 scope) {
        this.navController = navController;
        this.navState = navState;
        this.scope = scope;
        this.activityArgs = activityArgs;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument must be a w_2 or the cast throws.
        w_2 navHostState = (w_2) o;
        n_2 navState = this.navState;
        F_2 scope = this.scope;
        // Argument order here differs from the constructor order: activityArgs comes after scope.
        return IntercomRootNavHostKt$IntercomRootNavHost$2.a(navController, navState, scope, activityArgs, navHostState);
    }
}
