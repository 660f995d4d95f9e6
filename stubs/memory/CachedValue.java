// Stand-in for Coil's memory cache value under the name the files use.
package memory;

public class CachedValue {
}
