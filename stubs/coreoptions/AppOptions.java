// Stand-in for FlutterFire core's pigeon FirebaseOptions (a type only).
package coreoptions;

public class AppOptions {
}
