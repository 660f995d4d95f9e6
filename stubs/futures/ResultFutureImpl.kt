// The name under which the project's files take androidx.work's settable future: the real
// androidx.concurrent ResolvableFuture.
package futures

typealias ResultFutureImpl<V> = androidx.concurrent.futures.ResolvableFuture<V>
