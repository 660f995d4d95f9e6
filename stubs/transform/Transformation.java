// Stand-in for Coil's Transformation under the name the files use: its key in the cache.
package transform;

public interface Transformation {
    String getCacheKey();
}
