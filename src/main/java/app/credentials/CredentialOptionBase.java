/*
 * Holds a credential option's type, its request and candidate-query bundles, the prefer-immediate
 * flag and the allowed providers. It also writes the auto-select flag and the type priority into
 * both bundles.
 */
package app.credentials;

import android.os.Bundle;

import java.util.Set;

public abstract class CredentialOptionBase {
    public final String type;
    public final Bundle requestBundle;
    public final Bundle candidateBundle;
    public final boolean preferImmediate;
    public final Set allowedProviders;

    public CredentialOptionBase(String type, Bundle requestData, Bundle candidateQueryData, boolean preferImmediatelyAvailableFromOption, boolean isAutoSelectAllowed, Set allowedProviders, int typePriorityHint) {
        this.type = type;
        this.requestBundle = requestData;
        this.candidateBundle = candidateQueryData;
        this.preferImmediate = preferImmediatelyAvailableFromOption;
        this.allowedProviders = allowedProviders;
        // The caller's bundles are changed in place and neither value is kept as a field, so both
        // bundles must be non-null and these keys overwrite any earlier entries.
        requestData.putBoolean("androidx.credentials.BUNDLE_KEY_IS_AUTO_SELECT_ALLOWED", isAutoSelectAllowed);
        candidateQueryData.putBoolean("androidx.credentials.BUNDLE_KEY_IS_AUTO_SELECT_ALLOWED", isAutoSelectAllowed);
        requestData.putInt("androidx.credentials.BUNDLE_KEY_TYPE_PRIORITY_VALUE", typePriorityHint);
        candidateQueryData.putInt("androidx.credentials.BUNDLE_KEY_TYPE_PRIORITY_VALUE", typePriorityHint);
    }
}
