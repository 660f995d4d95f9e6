// Stand-in for the Kotlin runtime's reflective lookup of Throwable.addSuppressed and
// getSuppressed, which it keeps internal: each is null where the platform lacks it.
package app.util;

import java.lang.reflect.Method;

public final class SuppressedMethods {
    public static final Method addSuppressed = find("addSuppressed", Throwable.class);
    public static final Method getSuppressed = find("getSuppressed");

    private static Method find(String name, Class<?>... parameters) {
        try {
            return Throwable.class.getMethod(name, parameters);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}
