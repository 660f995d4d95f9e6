/*
 * Pairs a credential type string with the request Bundle it carries, both fixed at construction.
 */
package app.credentials;

import android.os.Bundle;

public abstract class CredentialOption {
    public final String type;
    public final Bundle extras;

    public CredentialOption(Bundle requestData, String type) {
        this.type = type;
        this.extras = requestData;
    }
}
