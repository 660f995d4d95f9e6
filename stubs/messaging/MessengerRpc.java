// Stand-in for Play services' cloud-messaging Rpc. No Play services app answers here: a request
// is kept in sent and comes back as the response.
package messaging;

import android.os.Bundle;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

public class MessengerRpc {
    public final List<Bundle> sent = new ArrayList<>();

    public Task<Bundle> sendRequest(Bundle request) {
        sent.add(request);
        return Tasks.forResult(request);
    }
}
