// Stand-in for a Play-services credential controller under this obfuscated name: e is the caller's
// callback, f the executor it is called on.
package I2;

import androidx.credentials.CredentialManagerCallback;

import java.util.concurrent.Executor;

public class g_2 {
    public CredentialManagerCallback e;
    public Executor f;
}
