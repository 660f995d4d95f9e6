/*
 * Mutable credential descriptor holding a type, an id and a raw, untyped transports list.
 */
package app.passkeys;

import java.util.List;

public final class CredentialDescriptor {
    public String type;
    public String id;
    public List transports;
}
