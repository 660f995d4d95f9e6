/*
 * Unpacks a pigeon call's argument list and forwards the arguments to the shared CallHolder.
 * CallHolder answers later through a PendingReply that wraps the channel reply. Only the cancel
 * case replies here, either with a one-element list holding null or with the wrapped error if
 * cancelling throws.
 */
package app.passkeys;

import app.model.CallHolder;
import app.model.PendingReply;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.ArrayList;
import java.util.List;

import pigeon.ErrorWrapper;

/**
 * Handles one PasskeysApi channel: the kind picks canAuthenticate (0), register (1), authenticate
 * (2) or cancelCurrentAuthenticatorOperation (any other). The message is the list of the call's
 * arguments, as pigeon sends it.
 */
public final class ApiCallHandler implements BasicMessageChannel.MessageHandler<Object> {
    public final CallHolder callHolder;
    public final int kind;

    public ApiCallHandler(CallHolder callHolder, int kind) {
        this.callHolder = callHolder;
        this.kind = kind;
    }

    @Override
    public void onMessage(Object message, BasicMessageChannel.Reply<Object> reply) {
        ArrayList<Object> wrapped = new ArrayList<>();
        PendingReply pending = new PendingReply(wrapped, reply);
        // Cast without checks; canAuthenticate ignores the list, register reads three positions
        // and authenticate reads two.
        List<Object> args = (List<Object>) message;
        switch (kind) {
            case 0:
                callHolder.canAuthenticate(pending);
                return;
            case 1:
                callHolder.register((CreateOptions) args.get(0), (List<AlgorithmEntry>) args.get(1), (List<CredentialEntry>) args.get(2), pending);
                return;
            case 2:
                callHolder.authenticate((AuthOptions) args.get(0), (List<CredentialDescriptor>) args.get(1), pending);
                return;
            default:
                try {
                    callHolder.cancelCurrentAuthenticatorOperation();
                    // A call with no result answers with the list [null], the result placed at
                    // index 0.
                    wrapped.add(0, null);
                } catch (Throwable exception) {
                    // Replaces the list, so the reply carries the error encoding instead of a
                    // result.
                    wrapped = ErrorWrapper.wrap(exception);
                }
                reply.reply(wrapped);
        }
    }
}
