// Stand-in for Coil's SizeResolver under the name the files use.
package size;

import imageloader.ResolveContinuation;

public interface SizeResolver {
    Object fetch(ResolveContinuation continuation);
}
