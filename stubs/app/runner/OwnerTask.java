// Stand-in for a merged library Runnable under the name the files use; kind 25 is file_picker's
// posted notImplemented for the wrapped result of the ReplyResultHandler (owner).
package app.runner;

import app.plugin.ReplyResultHandler;

import io.flutter.plugin.common.MethodChannel;

public class OwnerTask implements Runnable {
    public final Object owner;
    public final int kind;

    public OwnerTask(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 25) {
            ((MethodChannel.Result) ((ReplyResultHandler) owner).callback).notImplemented();
        }
    }
}
