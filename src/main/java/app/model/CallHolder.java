/*
 * Builds WebAuthn request JSON from the pigeon messages and passes it to Credential Manager, whose
 * callback answers the pending reply. register and authenticate each create a fresh
 * CancellationSignal before starting their request and keep it in cancellationSignal.
 * cancelCurrentAuthenticatorOperation later fires that signal and clears it. A second request
 * replaces the signal, so only the newest request can be cancelled. A JSONException while building
 * the JSON fails the reply at once, and no request is started. canAuthenticate instead asks the
 * passkey client whether a user-verifying platform authenticator is available.
 */
package app.model;

import android.app.Activity;
import android.os.CancellationSignal;

import androidx.core.content.ContextCompat;
import androidx.credentials.CreatePublicKeyCredentialRequest;
import androidx.credentials.CredentialManager;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.GetCredentialRequest;
import androidx.credentials.GetPublicKeyCredentialOption;

import app.misc.TaggedHolder;
import app.passkeys.AlgorithmEntry;
import app.passkeys.AuthOptions;
import app.passkeys.CreateOptions;
import app.passkeys.CredentialDescriptor;
import app.passkeys.CredentialEntry;
import app.passkeys.MessageConverter;
import app.passkeys.PasskeysPlugin;
import app.passkeys.ReplyCallback;

import auth.signin.impl.SignInHelper;


import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import passkey.PasskeyClient;

/**
 * The PasskeysApi implementation that all five channel handlers share: it turns the Dart requests
 * into WebAuthn JSON for Credential Manager and keeps the signal that cancels the running request.
 */
public final class CallHolder {
    public final Object plugin;
    public final int kind;
    /**
     * Null until register or authenticate runs, and null again after a cancel.
     */
    public CancellationSignal cancellationSignal;

    public CallHolder(Object plugin, int kind) {
        this.plugin = plugin;
        this.kind = kind;
    }

    /**
     * Casts plugin to PasskeysPlugin and reads its activity on every call instead of caching it,
     * so each request uses the activity the plugin holds at that moment.
     */
    private Activity activity() {
        return ((PasskeysPlugin) plugin).activity;
    }

    public void canAuthenticate(PendingReply pending) {
        // One ReplyCallback is added as both the success and the failure listener, so either
        // outcome of the availability task answers pending.
        ReplyCallback callback = new ReplyCallback(pending);
        new PasskeyClient(activity()).isUserVerifyingPlatformAuthenticatorAvailable()
                .addOnSuccessListener(callback)
                .addOnFailureListener(callback);
    }

    public void register(CreateOptions options, List<AlgorithmEntry> pubKeyCredParams, List<CredentialEntry> excludeCredentials, PendingReply pending) {
        String requestJson;
        try {
            JSONObject request = new JSONObject();
            request.put("challenge", options.challenge);
            request.put("rp", new JSONObject().put("id", options.rpId).put("name", options.rpName));
            request.put("user", new JSONObject().put("id", options.userId).put("name", options.userName).put("displayName", options.userDisplayName));
            // Converter case 0 copies each AlgorithmEntry into a CredentialParam, and the result
            // then goes through case 4 before the list becomes the JSONArray; an empty list gives
            // an empty array.
            request.put("pubKeyCredParams", new JSONArray((Collection<?>) pubKeyCredParams.stream()
                    .map(new MessageConverter(0)).map(new MessageConverter(4)).collect(Collectors.toList())));
            // The same two-step conversion for excluded credentials, using converter cases 1 and
            // then 5.
            request.put("excludeCredentials", new JSONArray((Collection<?>) excludeCredentials.stream()
                    .map(new MessageConverter(1)).map(new MessageConverter(5)).collect(Collectors.toList())));
            requestJson = request.toString();
        } catch (JSONException e) {
            pending.fail(e);
            return;
        }
        Activity activity = activity();
        // Replaces any earlier signal, so a later cancel reaches only this request.
        cancellationSignal = new CancellationSignal();
        // The main executor delivers the outcome on the main thread to SignInHelper, which answers
        // pending.
        CredentialManager.create(activity).createCredentialAsync(activity, new CreatePublicKeyCredentialRequest(requestJson),
                cancellationSignal, ContextCompat.getMainExecutor(activity), new SignInHelper(pending, 2));
    }

    public void authenticate(AuthOptions options, List<CredentialDescriptor> allowCredentials, PendingReply pending) {
        String requestJson;
        try {
            JSONObject request = new JSONObject();
            request.put("challenge", options.challenge);
            request.put("rpId", options.rpId);
            // allowCredentials entries pass through converter case 2 and then case 3.
            request.put("allowCredentials", new JSONArray((Collection<?>) allowCredentials.stream()
                    .map(new MessageConverter(2)).map(new MessageConverter(3)).collect(Collectors.toList())));
            // The options' type string is sent as the userVerification value.
            request.put("userVerification", options.type);
            requestJson = request.toString();
        } catch (JSONException e) {
            pending.fail(e);
            return;
        }
        GetCredentialRequest request = new GetCredentialRequest.Builder()
                .addCredentialOption(new GetPublicKeyCredentialOption(requestJson))
                .setPreferImmediatelyAvailableCredentials(Boolean.TRUE.equals(options.enabled))
                .build();
        Activity activity = activity();
        cancellationSignal = new CancellationSignal();
        // TaggedHolder is the callback that answers pending with the credential or the error.
        CredentialManager.create(activity).getCredentialAsync(activity, request, cancellationSignal,
                ContextCompat.getMainExecutor(activity), (CredentialManagerCallback) new TaggedHolder(pending, 2));
    }

    public void cancelCurrentAuthenticatorOperation() {
        CancellationSignal signal = cancellationSignal;
        // With no request started, or after an earlier cancel, this does nothing.
        if (signal != null) {
            signal.cancel();
            // Cleared so that a second cancel finds no signal and does nothing.
            cancellationSignal = null;
        }
    }
}
