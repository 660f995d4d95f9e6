// Stand-in for a Play-services credential controller's posted error under R8's name: the
// controller's callback gets the exception (I2.b_2 and J2.a_2 were second names of it, for the
// other controllers).
package H2;

import androidx.credentials.CredentialManagerCallback;

public class a_2 implements Runnable {
    public final Object controller;
    public final Object error;
    public final int kind;

    public a_2(Object controller, Object error, int kind) {
        this.controller = controller;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void run() {
        CredentialManagerCallback callback = controller instanceof d_2 ? ((d_2) controller).e
                : controller instanceof I2.g_2 ? ((I2.g_2) controller).e : ((J2.b_2) controller).e;
        callback.onError(error);
    }
}
