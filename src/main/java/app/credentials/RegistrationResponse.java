/*
 * Wraps a Bundle. The two-argument constructor also requires a non-empty string that parses as a
 * JSON object, but keeps only the Bundle.
 */
package app.credentials;

import android.os.Bundle;

import org.json.JSONObject;

public final class RegistrationResponse {
    public final Bundle bundle;

    public RegistrationResponse(Bundle bundle) {
        this.bundle = bundle;
    }

    public RegistrationResponse(Bundle bundle, String str) {
        this(bundle);
        boolean isValidJson;
        // An empty string throws without parsing. "[1]" is an array, so JSONObject rejects it,
        // while "{}" passes.
        if (str.length() != 0) {
            try {
                new JSONObject(str);
                isValidJson = true;
            } catch (Exception unused) {
                isValidJson = false;
            }
            if (isValidJson) {
                return;
            }
        }
        throw new IllegalArgumentException("registrationResponseJson must not be empty, and must be a valid JSON");
    }
}
