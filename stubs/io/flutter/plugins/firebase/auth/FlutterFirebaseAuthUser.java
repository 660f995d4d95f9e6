// Stand-in for FlutterFire auth's user API, which no registry serves: F is its R8 lambda that
// answers a pigeon result; without Firebase there is no user, so it fails.
package io.flutter.plugins.firebase.auth;

public class FlutterFirebaseAuthUser {
    public static void F(GeneratedAndroidFirebaseAuth.AuthPigeonFirebaseApp app, GeneratedAndroidFirebaseAuth.Result result, Boolean flag) {
        result.error(new IllegalStateException("No Firebase user signed in"));
    }
}
