// Stand-in for the continuation Coil's size resolver is resumed through, under the name the files
// use.
package imageloader;

import kotlin.coroutines.Continuation;

public interface ResolveContinuation extends Continuation<Object> {
}
