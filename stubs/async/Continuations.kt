// Names the files give Kotlin's Continuation where a frame awaiter is taken and resumed, and kotlinx's
// CoroutineScope (ChatCallbacks).
package async

typealias ContinuationHolder = kotlin.coroutines.Continuation<Unit>

typealias ContinuationResumer = kotlin.coroutines.Continuation<Unit>

typealias ChatCallbacks = kotlinx.coroutines.CoroutineScope
