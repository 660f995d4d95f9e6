/*
 * Adapts an Intent, an activity and a request code into a two-argument callback that receives a
 * Composer and an integer. Kind 0 forwards to IntercomRootNavHostKt.b and any other kind to
 * IntercomRootNavHostKt.a, with the three captured values first and the two arguments last.
 */
package io.intercom.android.sdk.m5.navigation;

import runtime.Composer;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function2;

// Shared function object; kind selects which root nav host composable is invoked.
public final class IntercomRootNavLambda implements Function2 {
    public final int kind;
    public final Intent intent;
    public final ComponentActivity activity;
    public final int requestCode;

    public IntercomRootNavLambda(Intent intent, ComponentActivity activity, int requestCode, int kind) {
        this.kind = kind;
        this.intent = intent;
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // Unboxing means the second argument must be a non-null Integer, or a NullPointerException
        // is thrown.
        int intValue = (Integer) o1;
        switch (kind) {
            case 0: {
                return IntercomRootNavHostKt.b(intent, activity, requestCode, composer, intValue);
            }
            default: {
                return IntercomRootNavHostKt.a(intent, activity, requestCode, composer, intValue);
            }
        }
    }
}
