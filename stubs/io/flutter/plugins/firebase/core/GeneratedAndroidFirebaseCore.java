// Stand-in for FlutterFire core's pigeon messages, which no registry serves: the Firebase options.
package io.flutter.plugins.firebase.core;

public class GeneratedAndroidFirebaseCore {
    public static class CoreFirebaseOptions {
        public String apiKey;
        public String appId;
        public String projectId;
    }
}
