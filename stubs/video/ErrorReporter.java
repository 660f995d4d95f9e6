// Stand-in for CameraX's encoder error callback under the name the files use.
package video;

public interface ErrorReporter {
    void report(int code, String message, Throwable cause);
}
