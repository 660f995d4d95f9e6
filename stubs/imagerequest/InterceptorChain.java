// Stand-in for Coil's interceptor chain under the name the files use: whether the placeholder came
// from the memory cache.
package imagerequest;

public class InterceptorChain {
    public final boolean placeholderCached;

    public InterceptorChain(boolean placeholderCached) {
        this.placeholderCached = placeholderCached;
    }
}
