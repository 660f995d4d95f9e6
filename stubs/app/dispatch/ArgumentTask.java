// Stand-in for a merged library Runnable under the name the files use; kind 14 is file_picker's
// posted success: the wrapped result of the ReplyResultHandler (owner) gets the value.
package app.dispatch;

import app.plugin.ReplyResultHandler;

import io.flutter.plugin.common.MethodChannel;

public class ArgumentTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object argument;

    public ArgumentTask(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public void run() {
        if (kind == 14) {
            ((MethodChannel.Result) ((ReplyResultHandler) owner).callback).success(argument);
        }
    }
}
