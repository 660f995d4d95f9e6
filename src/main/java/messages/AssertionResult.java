package messages;

/** The authentication result sent back to Dart. */
public final class AssertionResult {
    /**
     * Public mutable fields; each stays null until set while the reply is built.
     */
    public String id;
    public String rawId;
    public String clientDataJSON;
    public String authenticatorData;
    public String signature;
    public String userHandle;
}
