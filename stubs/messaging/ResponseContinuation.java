// Stand-in for cloud messaging's continuation that passes the Rpc's response bundle on.
package messaging;

import android.os.Bundle;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ResponseContinuation implements SuccessContinuation<Bundle, Bundle> {
    public static final ResponseContinuation INSTANCE = new ResponseContinuation();

    @Override
    public Task<Bundle> then(Bundle response) {
        return Tasks.forResult(response);
    }
}
