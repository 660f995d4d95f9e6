/*
 * Stores a request's two bundles and its options, and switches auto-selection off in both bundles.
 * The prefer-immediately flag is forced to false only in the request bundle, so the
 * candidate-query bundle never gets that key here.
 */
package app.credentials;

import android.os.Bundle;

import app.model.TaggedHolder;

public abstract class CredentialRequest {
    public final Bundle dataBundle;
    public final Bundle auxBundle;
    public final TaggedHolder options;

    public CredentialRequest(Bundle requestData, Bundle candidateQueryData, TaggedHolder options) {
        this.dataBundle = requestData;
        this.auxBundle = candidateQueryData;
        this.options = options;
        requestData.putBoolean("androidx.credentials.BUNDLE_KEY_IS_AUTO_SELECT_ALLOWED", false);
        requestData.putBoolean("androidx.credentials.BUNDLE_KEY_PREFER_IMMEDIATELY_AVAILABLE_CREDENTIALS", false);
        candidateQueryData.putBoolean("androidx.credentials.BUNDLE_KEY_IS_AUTO_SELECT_ALLOWED", false);
    }
}
