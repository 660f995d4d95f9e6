package app.authentication;

import java.util.List;

/** One entry of allowCredentials in the authentication request JSON. */
public final class AllowedCredential {
    /**
     * Fields are public and set directly; nothing here checks them for null.
     */
    public String type;
    public String id;
    public List transports;
}
