/*
 * Implements Function0 so one class serves as many zero-argument factories: the constructor fixes
 * kind, and each invoke switches on it to return a constant, a fresh object, a random value or a
 * static factory's result, or to throw. FallbackLocals and LocalDefaults pass kinds 1 and 0 when
 * building their CompositionLocal values. Nothing is cached here, so kinds that construct or
 * randomize give a new value on every call.
 */
package ui.compose;

import app.ui.compose.Scheduler;

import T0.u_2;

import recording.Defaults;
import recording.Recorder;

import kotlin.random.Random;

import io.flutter.plugins.firebase.analytics.FirebaseAnalyticsHostApi;
import io.flutter.plugins.googlesignin.GoogleSignInApi;
import io.flutter.plugins.sharedpreferences.SharedPreferencesAsyncApi;
import io.flutter.plugins.videoplayer.AndroidVideoPlayerApi;
import io.flutter.plugins.videoplayer.VideoPlayerInstanceApi;
import io.intercom.android.sdk.AppIdentityInjector;
import io.intercom.android.sdk.m5.conversation.usecase.FallbackPollingUseCase;
import io.intercom.android.sdk.m5.conversation.usecase.PushNotificationsBannerUseCase;
import io.intercom.android.sdk.m5.conversation.usecase.SendMediaUseCase;
import io.intercom.android.sdk.m5.conversation.usecase.TrackLastReceivedPartsUseCase;
import io.intercom.android.sdk.m5.navigation.TicketDetailDestinationKt;
import io.intercom.android.sdk.post.PostActivityV2;
import io.intercom.android.sdk.survey.ui.components.ErrorComponentKt;
import io.intercom.android.sdk.survey.ui.components.SurveyComponentKt;

import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Supplies one of several lazily produced values, selected by {@link #kind}.
 */
public final class LazyInitializer implements Function0 {
    /**
     * Set once at construction; values 0 to 28 hit explicit cases and every other value, negative
     * ones included, falls to default.
     */
    public final int kind;

    public LazyInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            // Kinds 0, 1, 7, 9 and 10 all return null.
            case 0:
                return null;
            case 1:
                return null;
            // Returns the same boxed Integer on every call.
            case 2:
                return 33554432;
            // Kind 3 never yields a value: every invoke throws IllegalStateException naming
            // LocalLifecycleOwner.
            case 3:
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 4:
                {
                    // Builds a new u_2 around a kind-25 Scheduler and starts it before returning,
                    // so each call yields a distinct, already started instance.
                    u_2 applier = new u_2(new Scheduler(25));
                    applier.start();
                    return applier;
                }
            // Kind 5 returns a shared singleton, whereas kind 6 builds a new Recorder each time.
            case 5:
                return Defaults.INSTANCE;
            case 6:
                return new Recorder();
            case 7:
                return null;
            case 8:
                // Two invokes on the same kind-8 instance return different random UUID strings.
                return UUID.randomUUID().toString();
            case 9:
                return null;
            case 10:
                return null;
            case 11:
                return Unit.INSTANCE;
            case 12:
                return Boolean.TRUE;
            case 13:
                // nextInt(2147418112) yields 0 to 2147418111; adding 65536 gives 65536 to
                // 2147483647, which is Integer.MAX_VALUE, so the sum never overflows.
                return Random.Default.nextInt(2147418112) + 65536;
            // Kinds 14 to 28 return whatever static factory methods on imported plugin and SDK
            // classes produce.
            case 14:
                return FirebaseAnalyticsHostApi.Companion.u();
            case 15:
                return GoogleSignInApi.Companion.b();
            case 16:
                return SharedPreferencesAsyncApi.Companion.h();
            case 17:
                return AndroidVideoPlayerApi.Companion.g();
            case 18:
                return VideoPlayerInstanceApi.Companion.e();
            case 19:
                return AppIdentityInjector.k();
            case 20:
                return FallbackPollingUseCase.a();
            case 21:
                return PushNotificationsBannerUseCase.a();
            case 22:
                return SendMediaUseCase.a();
            case 23:
                return TrackLastReceivedPartsUseCase.a();
            case 24:
                return TicketDetailDestinationKt.b();
            case 25:
                return PostActivityV2.w();
            case 26:
                return ErrorComponentKt.d();
            case 27:
                return SurveyComponentKt.d();
            case 28:
                return SurveyComponentKt.a();
            // Catches kind 29 and any value outside 0 to 28, so an unexpected kind still calls a
            // factory instead of failing.
            default:
                return SurveyComponentKt.m();
        }
    }
}
