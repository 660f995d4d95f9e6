// Stand-in for the Play services FIDO2 callback stub that completes a task with the pending intent
// the service hands back (the real one is package-private in com.google.android.gms.fido.fido2).
package passkey;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.fido.zzq;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskResultStub extends zzq {
    private final TaskCompletionSource<PendingIntent> completionSource;

    public TaskResultStub(TaskCompletionSource<PendingIntent> completionSource) {
        this.completionSource = completionSource;
    }

    @Override
    public void zzb(Status status, PendingIntent pendingIntent) {
        TaskUtil.setResultOrApiException(status, pendingIntent, completionSource);
    }
}
