// Stand-in for the shared_preferences plugin's Pigeon host API, whose plugin is not in this app: its codec.
package io.flutter.plugins.sharedpreferences;

import io.flutter.plugins.PigeonCodec;

public interface SharedPreferencesAsyncApi {
    Companion Companion = new Companion();

    final class Companion {
        /**
         * New codec per call, unlike Pigeon's single lazy one.
         */
        public PigeonCodec h() {
            return new PigeonCodec();
        }
    }
}
