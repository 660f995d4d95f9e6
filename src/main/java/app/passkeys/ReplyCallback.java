/*
 * Turns a task's outcome into one reply on a pending message channel. On success the Boolean
 * result is put at the front of the pending results list and that list is sent; on failure the
 * exception is wrapped by ErrorWrapper and sent instead.
 */
package app.passkeys;

import app.model.PendingReply;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import io.flutter.plugin.common.BasicMessageChannel;

import pigeon.ErrorWrapper;

import java.util.ArrayList;

public final class ReplyCallback implements OnSuccessListener, OnFailureListener {
    public final PendingReply pending;

    public ReplyCallback(PendingReply pending) {
        this.pending = pending;
    }

    @Override
    public void onFailure(Exception e) {
        PendingReply pending = this.pending;
        // getClass only forces a NullPointerException when pending is null.
        pending.getClass();
        ((BasicMessageChannel.Reply) pending.reply).reply(ErrorWrapper.wrap(e));
    }

    @Override
    public void onSuccess(Object o) {
        PendingReply pending = this.pending;
        // The result becomes slot 0 of the results list, so true with an empty list sends [true].
        Boolean bool = (Boolean) o;
        pending.getClass();
        ((ArrayList) pending.results).add(0, bool);
        ((BasicMessageChannel.Reply) pending.reply).reply(pending.results);
    }
}
