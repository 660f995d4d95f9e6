package app.registration;

/** One entry of excludeCredentials in the registration request JSON. */
public final class CredentialRef {
    public String type;
    /**
     * The id is kept as the string the JSON carries and is not decoded here.
     */
    public String id;
}
