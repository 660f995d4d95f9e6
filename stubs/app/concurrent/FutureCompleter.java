// Stand-in for androidx.concurrent's CallbackToFutureAdapter.Completer under the name the files use.
package app.concurrent;

public class FutureCompleter {
}
