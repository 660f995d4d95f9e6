/*
 * Declares what a credential provider offers: an availability check plus clear, create and get
 * operations. Each operation takes a cancellation signal and an executor, and reports through a
 * ResultCallback instead of returning a value.
 */
package app.credentials;

import android.content.Context;
import android.os.CancellationSignal;

import androidx.credentials.ClearCredentialStateRequest;
import androidx.credentials.GetCredentialRequest;

import java.util.concurrent.Executor;

public interface CredentialProvider {
    boolean isAvailableOnDevice();

    void onClearCredential(ClearCredentialStateRequest request, CancellationSignal cancellationSignal, Executor executor, ResultCallback callback);

    void onCreateCredential(Context context, CredentialRequest request, CancellationSignal cancellationSignal, Executor executor, ResultCallback callback);

    void onGetCredential(Context context, GetCredentialRequest request, CancellationSignal cancellationSignal, Executor executor, ResultCallback callback);
}
