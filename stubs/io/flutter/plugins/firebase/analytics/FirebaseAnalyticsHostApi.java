// Stand-in for the firebase_analytics plugin's Pigeon host API, whose plugin is not in this app: its codec.
package io.flutter.plugins.firebase.analytics;

import io.flutter.plugins.PigeonCodec;

public interface FirebaseAnalyticsHostApi {
    Companion Companion = new Companion();

    final class Companion {
        /**
         * New codec per call, unlike Pigeon's single lazy one.
         */
        public PigeonCodec u() {
            return new PigeonCodec();
        }
    }
}
