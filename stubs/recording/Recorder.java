// Stand-in for a Compose holder that a composition local defaults to (a type only).
package recording;

public class Recorder {
}
