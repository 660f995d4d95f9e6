package app.registration;

/** One entry of pubKeyCredParams in the registration request JSON. */
public final class CredentialParam {
    public String type;
    /**
     * The algorithm is held as a long so that negative identifiers fit.
     */
    public long alg;
}
