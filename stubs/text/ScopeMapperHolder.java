// Stand-in for Compose UI's TextRange boxed: start in the high 32 bits, end in the low.
package text;

public class ScopeMapperHolder {
    public final long packed;

    public ScopeMapperHolder(long packed) {
        this.packed = packed;
    }
}
