/*
 * Mutable pair of credential type and id strings, which MessageConverter type 1 copies.
 */
package app.passkeys;

public final class CredentialEntry {
    public String type;
    public String id;
}
