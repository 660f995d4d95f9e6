// Stand-in for the Play-services credential provider's cancellation check under R8's name: true
// when the caller has cancelled the request.
package F2;

import android.os.CancellationSignal;
import android.util.Log;

public final class c_2 {
    public static boolean a(CancellationSignal signal) {
        if (signal != null && signal.isCanceled()) {
            Log.i("PlayServicesImpl", "the result was cancelled");
            return true;
        }
        return false;
    }
}
