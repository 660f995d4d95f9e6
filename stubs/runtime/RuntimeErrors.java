// Stand-in for the Compose runtime's composeRuntimeError: fails with its message.
package runtime;

public final class RuntimeErrors {
    public static Void raise(String message) {
        throw new IllegalStateException("Compose Runtime internal error. " + message);
    }
}
