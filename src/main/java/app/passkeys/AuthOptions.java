/*
 * Plain mutable holder of authentication options, where the boxed enabled flag may be null.
 */
package app.passkeys;

public final class AuthOptions {
    public String rpId;
    public Boolean enabled;
    public String challenge;
    public String type;
}
