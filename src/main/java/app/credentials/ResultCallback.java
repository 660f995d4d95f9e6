/*
 * Narrows CredentialManagerCallback to untyped Object results and errors.
 */
package app.credentials;

import androidx.credentials.CredentialManagerCallback;

public interface ResultCallback extends CredentialManagerCallback<Object, Object> {
    void onError(Object e);

    void onResult(Object result);
}
