// Stand-in for a merged Runnable under R8's name: kind 8 reports a cleared credential state
// (null) to the callback.
package A8;

import androidx.credentials.CredentialManagerCallback;

public class d_2 implements Runnable {
    public final Object callback;
    public final int kind;

    public d_2(Object callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 8) {
            ((CredentialManagerCallback) callback).onResult(null);
        }
    }
}
