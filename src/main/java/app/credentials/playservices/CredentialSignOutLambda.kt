/*
 * Receives the Void result of a sign-out and, when the check on the cancellation signal returns
 * false, runs a tag 0 PlayServicesDispatchTask that logs success and posts to the callback on the
 * executor.
 */
package app.credentials.playservices

import F2.c_2
import android.os.CancellationSignal
import androidx.credentials.CredentialManagerCallback
import java.util.concurrent.Executor

class CredentialSignOutLambda(
    private val signal: CancellationSignal?,
    private val executor: Executor?,
    private val callback: CredentialManagerCallback<*, *>?
) : Function1<Void?, Unit> {

    override fun invoke(unused: Void?) {
        val onSignedOut = PlayServicesDispatchTask(0, executor, callback)
        // Reports success only when the request was not cancelled
        if (!c_2.a(signal)) {
            onSignedOut.invoke()
        }
    }
}
