// Stand-in for FlutterFire auth's pigeon classes, which no registry serves: the app handle and the
// result callback.
package io.flutter.plugins.firebase.auth;

public class GeneratedAndroidFirebaseAuth {
    public static class AuthPigeonFirebaseApp {
    }

    public interface Result<T> {
        void success(T result);

        void error(Throwable error);
    }
}
