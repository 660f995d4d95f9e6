// Stand-in for the completer that CameraX's InternalImageProcessor completes: the result or the
// failure it was given.
package futures;

public class ResultCompleter {
    public Object result;
    public Throwable failure;
}
