// Stand-in for a Coil request extra under the name the files use: its memory cache key, if any.
package request;

public class ExtraValue {
    public final Object value;
    public final String memoryCacheKey;

    public ExtraValue(Object value, String memoryCacheKey) {
        this.value = value;
        this.memoryCacheKey = memoryCacheKey;
    }
}
