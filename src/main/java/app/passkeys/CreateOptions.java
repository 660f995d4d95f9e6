/*
 * Plain mutable holder of the relying-party, user and challenge strings used for creation.
 */
package app.passkeys;

public final class CreateOptions {
    public String rpId;
    public String rpName;
    public String userId;
    public String userName;
    public String userDisplayName;
    public String challenge;
}
