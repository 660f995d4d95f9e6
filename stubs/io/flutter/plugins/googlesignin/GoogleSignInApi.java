// Stand-in for the google_sign_in plugin's Pigeon host API, whose plugin is not in this app: its codec.
package io.flutter.plugins.googlesignin;

import io.flutter.plugins.PigeonCodec;

public interface GoogleSignInApi {
    Companion Companion = new Companion();

    final class Companion {
        /**
         * New codec per call, unlike Pigeon's single lazy one.
         */
        public PigeonCodec b() {
            return new PigeonCodec();
        }
    }
}
