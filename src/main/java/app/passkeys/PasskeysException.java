/*
 * Unchecked exception that carries a code string, a message and free-form details alongside the
 * standard message.
 */
package app.passkeys;

public final class PasskeysException extends RuntimeException {
    public final CharSequence details;
    public final String code;

    public PasskeysException(String code, String message, CharSequence details) {
        super(message);
        this.code = code;
        this.details = details;
    }
}
