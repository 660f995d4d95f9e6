// Stand-in for a merged Runnable under R8's name: the credential results and errors that the
// Play-services provider and its controllers post on the caller's executor. Kinds 4 to 6 take
// the callback itself, the others a controller (H2.d_2, I2.g_2, J2.b_2) whose callback is e. Kind
// 5 is a failed sign-out, reported as an unknown clear-credential error.
package B5;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.exceptions.ClearCredentialUnknownException;

import kotlin.jvm.internal.Ref;

public class t_2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public t_2(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    public static CredentialManagerCallback callbackOf(Object target) {
        if (target instanceof H2.d_2) {
            return ((H2.d_2) target).e;
        }
        if (target instanceof I2.g_2) {
            return ((I2.g_2) target).e;
        }
        if (target instanceof J2.b_2) {
            return ((J2.b_2) target).e;
        }
        return (CredentialManagerCallback) target;
    }

    public static void deliver(CredentialManagerCallback callback, Object payload) {
        Object value = payload instanceof Ref.ObjectRef ? ((Ref.ObjectRef) payload).element : payload;
        if (value instanceof Exception) {
            callback.onError(value);
        } else {
            callback.onResult(value);
        }
    }

    @Override
    public void run() {
        if (kind == 5) {
            callbackOf(target).onError(new ClearCredentialUnknownException(((Exception) payload).getMessage()));
        } else {
            deliver(callbackOf(target), payload);
        }
    }
}
