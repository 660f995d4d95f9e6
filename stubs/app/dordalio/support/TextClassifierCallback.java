// Stand-in for the callback that Compose foundation's text classifier holder reports to (a type only).
package app.dordalio.support;

public interface TextClassifierCallback {
}
