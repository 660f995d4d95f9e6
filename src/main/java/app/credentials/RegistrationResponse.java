package app.credentials;

import android.os.Bundle;

import org.json.JSONObject;

public final class RegistrationResponse {
    public final Bundle bundle;

    public RegistrationResponse(Bundle bundle) {
        this.bundle = bundle;
    }

    /**
     * Rejects an empty string or one JSONObject cannot parse. A JSON array such as "[]" also
     * throws. A null string fails with NullPointerException.
     */
    public RegistrationResponse(Bundle bundle, String str) {
        this(bundle);
        boolean containsKey;
        if (str.length() != 0) {
            try {
                new JSONObject(str);
                containsKey = true;
            } catch (Exception unused) {
                containsKey = false;
            }
            if (containsKey) {
                return;
            }
        }
        throw new IllegalArgumentException("registrationResponseJson must not be empty, and must be a valid JSON");
    }
}
