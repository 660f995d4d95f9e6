/*
 * Drives the app's passkey plugin end to end under Robolectric. Each test starts MainActivity,
 * takes its FlutterEngine and sends Pigeon-encoded messages on the PasskeysApi channels.
 * SystemCredentialService is installed as a shadow: tests queue its answer or failure first and
 * read the request or signal it captured afterwards. PasskeyClient.platformAuthenticator is
 * static, so setup and teardown both clear it. A successful reply here is a one-element list.
 * Error replies start with a mapped code such as cancelled, or, for other exceptions, with the
 * exception text followed by its class name.
 */
package app.passkeys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.credentials.CreateCredentialException;
import android.credentials.CreateCredentialRequest;
import android.credentials.CreateCredentialResponse;
import android.credentials.Credential;
import android.credentials.GetCredentialException;
import android.credentials.GetCredentialRequest;
import android.credentials.GetCredentialResponse;
import android.os.Bundle;
import android.os.Looper;

import app.MainActivity;

import io.flutter.embedding.engine.FlutterEngine;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import messages.AssertionResult;
import messages.RegistrationResponse;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import passkey.PasskeyClient;

/** Sends each PasskeysApi message as the Dart side does, through the engine of the started app. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SystemCredentialService.class)
public class PasskeysPluginTest {
    /**
     * Registration response JSON in the shape the plugin parses: ids, type, and a response object
     * with client data, attestation and transports.
     */
    private static final String REGISTRATION = "{\"id\":\"cred-1\",\"rawId\":\"raw-1\",\"type\":\"public-key\",\"response\":"
            + "{\"clientDataJSON\":\"client-data\",\"attestationObject\":\"attestation\",\"transports\":[\"internal\",\"hybrid\"]}}";
    /**
     * Assertion response JSON. Its response object carries authenticator data, a signature and a
     * user handle instead of attestation.
     */
    private static final String ASSERTION = "{\"id\":\"cred-1\",\"rawId\":\"raw-1\",\"type\":\"public-key\",\"response\":"
            + "{\"clientDataJSON\":\"client-data\",\"authenticatorData\":\"auth-data\",\"signature\":\"sig\",\"userHandle\":\"user-1\"}}";

    private FlutterEngine engine;

    @Before
    public void startApp() {
        // Resetting the shadow and clearing the static flag keeps one test's queued answers and
        // captured requests out of the next.
        SystemCredentialService.reset();
        PasskeyClient.platformAuthenticator = null;
        // Robolectric's setup() takes the activity through create, start and resume, so its engine
        // exists before any message is sent.
        engine = Robolectric.buildActivity(MainActivity.class).setup().get().getFlutterEngine();
    }

    @After
    public void forgetDevice() {
        // The flag is static and outlives the test instance, so it is cleared again here.
        PasskeyClient.platformAuthenticator = null;
    }

    /**
     * Encodes the arguments with the plugin's codec and sends them on the channel named after the
     * method. The decoded reply is collected in one-element arrays because the lambda can only
     * write through effectively final locals.
     */
    private List<Object> send(String method, Object arguments) {
        Object[] reply = new Object[1];
        boolean[] replied = {false};
        engine.getDartExecutor().send("dev.flutter.pigeon.passkeys_android.PasskeysApi." + method,
                PasskeysApiCodec.INSTANCE.encodeMessage(arguments), bytes -> {
                    reply[0] = PasskeysApiCodec.INSTANCE.decodeMessage(bytes);
                    replied[0] = true;
                });
        // Work queued on the main looper runs only when it is idled, so idling comes before the
        // reply is checked. A call that never replies fails here instead of returning null.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(method + " replied", replied[0]);
        return (List<Object>) reply[0];
    }

    /**
     * Builds register arguments: creation options, one algorithm entry and one credential to
     * exclude.
     */
    private static List<Object> registerArguments() {
        CreateOptions options = new CreateOptions();
        options.rpId = "example.com";
        options.rpName = "Example";
        options.userId = "dXNlcg";
        options.userName = "ann";
        options.userDisplayName = "Ann";
        options.challenge = "Y2hhbGxlbmdl";
        AlgorithmEntry es256 = new AlgorithmEntry();
        es256.type = "public-key";
        // The algorithm number passes through unchanged and is checked later in the request JSON.
        es256.alg = -7;
        CredentialEntry excluded = new CredentialEntry();
        excluded.type = "public-key";
        excluded.id = "old-cred";
        return Arrays.asList(options, Collections.singletonList(es256), Collections.singletonList(excluded));
    }

    /**
     * Authentication options with one allowed credential listing two transports; the request test
     * reads back the second one.
     */
    private static List<Object> authenticateArguments() {
        AuthOptions options = new AuthOptions();
        options.rpId = "example.com";
        options.challenge = "Y2hhbGxlbmdl";
        options.enabled = true;
        options.type = "required";
        CredentialDescriptor allowed = new CredentialDescriptor();
        allowed.type = "public-key";
        allowed.id = "cred-1";
        allowed.transports = Arrays.asList("internal", "hybrid");
        return Arrays.asList(options, Collections.singletonList(allowed));
    }

    /**
     * Wraps a JSON string under a single key, the form the response bundles take.
     */
    private static Bundle bundle(String key, String json) {
        Bundle data = new Bundle();
        data.putString(key, json);
        return data;
    }

    @Test
    public void hasPasskeySupportAnswersFromTheSdkLevel() {
        assertEquals(Collections.singletonList(true), send("hasPasskeySupport", null));
    }

    @Test
    public void canAuthenticateRepliesWhatPlayServicesReports() {
        // When the flag is set, the reply is that boolean alone in a one-element list.
        PasskeyClient.platformAuthenticator = true;
        assertEquals(Collections.singletonList(true), send("canAuthenticate", null));

        // With the flag null the call fails. The error list holds text including ApiException: 1
        // and the class name ApiException.
        PasskeyClient.platformAuthenticator = null;
        List<Object> error = send("canAuthenticate", null);
        assertEquals(3, error.size());
        assertEquals("ApiException", error.get(1));
        assertTrue((String) error.get(0), ((String) error.get(0)).contains("ApiException: 1"));
    }

    @Test
    public void registerSendsTheCreationRequestAndRepliesTheRegistration() throws Exception {
        // The response is queued before sending, because send idles the looper and expects the
        // reply within that call.
        SystemCredentialService.answer(new CreateCredentialResponse(bundle("androidx.credentials.BUNDLE_KEY_REGISTRATION_RESPONSE_JSON", REGISTRATION)));
        List<Object> reply = send("register", registerArguments());

        // Each JSON field lands in its own property, and transports keep their order.
        RegistrationResponse registration = (RegistrationResponse) reply.get(0);
        assertEquals("cred-1", registration.id);
        assertEquals("raw-1", registration.rawId);
        assertEquals("client-data", registration.clientDataJson);
        assertEquals("attestation", registration.attestationObject);
        assertEquals(Arrays.asList("internal", "hybrid"), registration.transports);

        // The request JSON is read back from the captured request's credential data. This shows
        // the challenge, relying-party id, user display name, algorithm and excluded id all
        // reached it.
        JSONObject request = new JSONObject(((CreateCredentialRequest) SystemCredentialService.request).getCredentialData()
                .getString("androidx.credentials.BUNDLE_KEY_REQUEST_JSON"));
        assertEquals("Y2hhbGxlbmdl", request.getString("challenge"));
        assertEquals("example.com", request.getJSONObject("rp").getString("id"));
        assertEquals("Ann", request.getJSONObject("user").getString("displayName"));
        assertEquals(-7, request.getJSONArray("pubKeyCredParams").getJSONObject(0).get("alg"));
        assertEquals("old-cred", request.getJSONArray("excludeCredentials").getJSONObject(0).getString("id"));
    }

    @Test
    public void authenticateSendsTheRequestAndRepliesTheAssertion() throws Exception {
        Bundle data = bundle("androidx.credentials.BUNDLE_KEY_AUTHENTICATION_RESPONSE_JSON", ASSERTION);
        // The assertion comes wrapped in a public-key Credential whose data bundle holds the JSON.
        SystemCredentialService.answer(new GetCredentialResponse(new Credential("androidx.credentials.TYPE_PUBLIC_KEY_CREDENTIAL", data)));
        List<Object> reply = send("authenticate", authenticateArguments());

        AssertionResult assertion = (AssertionResult) reply.get(0);
        assertEquals("cred-1", assertion.id);
        assertEquals("raw-1", assertion.rawId);
        assertEquals("client-data", assertion.clientDataJSON);
        assertEquals("auth-data", assertion.authenticatorData);
        assertEquals("sig", assertion.signature);
        assertEquals("user-1", assertion.userHandle);

        // For get requests, the JSON sits in the first credential option's retrieval data.
        GetCredentialRequest sent = (GetCredentialRequest) SystemCredentialService.request;
        JSONObject request = new JSONObject(sent.getCredentialOptions().get(0).getCredentialRetrievalData()
                .getString("androidx.credentials.BUNDLE_KEY_REQUEST_JSON"));
        // The options' type becomes userVerification, and allowed credentials keep their
        // transports in order.
        assertEquals("example.com", request.getString("rpId"));
        assertEquals("required", request.getString("userVerification"));
        JSONObject allowed = request.getJSONArray("allowCredentials").getJSONObject(0);
        assertEquals("cred-1", allowed.getString("id"));
        assertEquals("hybrid", allowed.getJSONArray("transports").getString(1));
    }

    @Test
    public void cancelStopsTheRunningRequest() {
        // Sent directly, with an empty reply handler and no queued answer. Register therefore
        // stays running and the shadow keeps its cancellation signal.
        engine.getDartExecutor().send("dev.flutter.pigeon.passkeys_android.PasskeysApi.register",
                PasskeysApiCodec.INSTANCE.encodeMessage(registerArguments()), bytes -> { });
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(SystemCredentialService.signal);

        // Cancel succeeds with a null result and marks that signal canceled.
        assertEquals(Collections.singletonList(null), send("cancelCurrentAuthenticatorOperation", null));
        assertTrue(SystemCredentialService.signal.isCanceled());
    }

    /**
     * Resets first so that only this failure is queued. The next register call then fails with the
     * given exception type and message.
     */
    private List<Object> registerFailingWith(String type, String message) {
        SystemCredentialService.reset();
        SystemCredentialService.fail(new CreateCredentialException(type, message));
        return send("register", registerArguments());
    }

    @Test
    public void registerErrorsMapToTheirCodes() {
        // DOM-exception failures are told apart by their message, so one type string covers
        // several codes below.
        String dom = "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_ALLOWED_ERROR";
        // User cancellation, and the unknown type with the create-key message, both come back as
        // cancelled.
        assertEquals("cancelled", registerFailingWith(CreateCredentialException.TYPE_USER_CANCELED, "no").get(0));
        assertEquals("cancelled", registerFailingWith(CreateCredentialException.TYPE_UNKNOWN, "Unable to create key during registration").get(0));
        // The missing sign-in case replies with its code, the original message and a hint as
        // details.
        assertEquals(Arrays.asList("android-missing-google-sign-in", "User is unable to create passkeys.",
                        "Please sign in with a Google account first to create a new passkey."),
                registerFailingWith(dom, "User is unable to create passkeys."));
        // Other known messages map to their own codes. An unmatched message falls back to
        // android-unhandled followed by the type.
        assertEquals("android-sync-account-not-available", registerFailingWith(dom, "Unable to get sync account.").get(0));
        assertEquals("exclude-credentials-match", registerFailingWith(dom, "One of the excluded credentials exists on the local device").get(0));
        assertEquals("android-timeout", registerFailingWith(dom, "[15] Flow has timed out.").get(0));
        assertEquals("android-unhandled: " + dom, registerFailingWith(dom, "other").get(0));
        // The no-create-options type has its own code.
        assertEquals("android-no-create-option", registerFailingWith(CreateCredentialException.TYPE_NO_CREATE_OPTIONS, "none").get(0));
        assertEquals("android-unhandled" + CreateCredentialException.TYPE_INTERRUPTED,
                registerFailingWith(CreateCredentialException.TYPE_INTERRUPTED, "other").get(0));
    }

    /**
     * Same pattern as registerFailingWith, but fails the authenticate call with a
     * GetCredentialException.
     */
    private List<Object> authenticateFailingWith(String type, String message) {
        SystemCredentialService.reset();
        SystemCredentialService.fail(new GetCredentialException(type, message));
        return send("authenticate", authenticateArguments());
    }

    @Test
    public void authenticateErrorsMapToTheirCodes() {
        String dom = "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_ALLOWED_ERROR";
        // The no-credential type splits by message. The allowed-credentials message counts as
        // cancelled, and any other gives android-no-credential.
        assertEquals("cancelled", authenticateFailingWith(GetCredentialException.TYPE_NO_CREDENTIAL, "None of the allowed credentials can be authenticated").get(0));
        assertEquals("cancelled", authenticateFailingWith(GetCredentialException.TYPE_USER_CANCELED, "no").get(0));
        assertEquals("android-no-credential", authenticateFailingWith(GetCredentialException.TYPE_NO_CREDENTIAL, "none").get(0));
        // On the get side, the decrypt-failure message maps to the sync-account code.
        assertEquals("android-sync-account-not-available", authenticateFailingWith(dom, "Failed to decrypt credential.").get(0));
        assertEquals("android-timeout", authenticateFailingWith(dom, "[15] Flow has timed out.").get(0));
        assertEquals("android-unhandled: " + dom, authenticateFailingWith(dom, "other").get(0));
        // A type without its own mapping falls back to android-unhandled: plus the type.
        assertEquals("android-unhandled: " + GetCredentialException.TYPE_UNKNOWN, authenticateFailingWith(GetCredentialException.TYPE_UNKNOWN, "x").get(0));
    }

    @Test
    public void responsesThatAreNotTheExpectedJsonOrCredentialAreReportedAsErrors() {
        // A registration JSON holding only an id fails to parse, and the error's second entry
        // names JSONException.
        SystemCredentialService.answer(new CreateCredentialResponse(bundle("androidx.credentials.BUNDLE_KEY_REGISTRATION_RESPONSE_JSON", "{\"id\":\"cred-1\"}")));
        assertEquals("JSONException", send("register", registerArguments()).get(1));

        SystemCredentialService.reset();
        // An assertion whose response object is empty also fails as JSONException.
        SystemCredentialService.answer(new GetCredentialResponse(new Credential("androidx.credentials.TYPE_PUBLIC_KEY_CREDENTIAL",
                bundle("androidx.credentials.BUNDLE_KEY_AUTHENTICATION_RESPONSE_JSON", "{\"id\":\"cred-1\",\"response\":{}}"))));
        assertEquals("JSONException", send("authenticate", authenticateArguments()).get(1));

        SystemCredentialService.reset();
        Bundle password = new Bundle();
        password.putString("androidx.credentials.BUNDLE_KEY_ID", "ann");
        password.putString("androidx.credentials.BUNDLE_KEY_PASSWORD", "secret");
        // A password credential in place of a public-key one fails with a plain Exception whose
        // text names the PasswordCredential type.
        SystemCredentialService.answer(new GetCredentialResponse(new Credential("android.credentials.TYPE_PASSWORD_CREDENTIAL", password)));
        List<Object> error = send("authenticate", authenticateArguments());
        assertEquals("Exception", error.get(1));
        assertTrue((String) error.get(0), ((String) error.get(0)).contains("Credential is of type androidx.credentials.PasswordCredential"));
    }
}
