package messages;

import java.util.List;

/** The registration result sent back to Dart. */
public final class RegistrationResponse {
    public String id;
    public String rawId;
    public String clientDataJson;
    public String attestationObject;
    /**
     * A raw list, so the type of its elements is not checked here.
     */
    public List transports;
}
