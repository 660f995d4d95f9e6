// Stand-in for CameraX's VideoOutput stream state (a type only).
package streams;

public class StreamState {
}
