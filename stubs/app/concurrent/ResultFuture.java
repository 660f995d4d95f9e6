// Stand-in for a ListenableFuture under the name the files use.
package app.concurrent;

public class ResultFuture {
}
