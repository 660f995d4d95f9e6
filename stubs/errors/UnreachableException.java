// Stand-in for R8's merged throw helper under this renamed name: kind 0 is Kotlin's
// KotlinNothingValueException (internal to Kotlin code), thrown after a call that never returns.
package errors;

public final class UnreachableException extends RuntimeException {
    public final int kind;

    public UnreachableException(int kind) {
        this.kind = kind;
    }
}
