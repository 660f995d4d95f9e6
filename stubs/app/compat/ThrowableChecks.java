// Stand-in for Kotlin's Intrinsics.checkNotNullParameter as R8 outlined it under this name: a
// parameter declared non-null must not be null.
package app.compat;

public final class ThrowableChecks {
    private ThrowableChecks() {
    }

    public static void check(Object parameter) {
        if (parameter == null) {
            // The message here omits the method and parameter names that Kotlin's own check adds.
            throw new NullPointerException("Parameter specified as non-null is null");
        }
    }
}
