/*
 * Checks the credential-clearing path and the request bundles under Robolectric, with
 * SystemCredentialService standing in for the framework credential manager through the shadows
 * config. The clearing tests send outcomes through one callback into the shared results and errors
 * lists. resetService clears the shadow's scripted answer before each test. The remaining tests
 * check that the request and option constructors write their flags into the bundles they are
 * given, and that a registration response accepts only a JSON object.
 */
package app.credentials;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.credentials.ClearCredentialStateException;
import android.credentials.ClearCredentialStateRequest;
import android.credentials.CredentialManager;
import android.os.Bundle;

import androidx.credentials.exceptions.ClearCredentialUnknownException;
import androidx.credentials.exceptions.ClearCredentialUnsupportedException;

import app.passkeys.SystemCredentialService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = SystemCredentialService.class)
public class CredentialsTest {
    private final List<Object> results = new ArrayList<>();
    private final List<Object> errors = new ArrayList<>();
    /**
     * Collects outcomes in call order, so a test can assert that one list got an entry and the
     * other stayed empty.
     */
    private final ResultCallback callback = new ResultCallback() {
        @Override
        public void onError(Object e) {
            errors.add(e);
        }

        @Override
        public void onResult(Object result) {
            results.add(result);
        }
    };

    @Before
    public void resetService() {
        SystemCredentialService.reset();
    }

    private void clearThroughTheFramework() {
        CredentialManager manager = RuntimeEnvironment.getApplication().getSystemService(CredentialManager.class);
        // Runnable::run runs the receiver's callback on the calling thread instead of posting it.
        // The assertions right after each call depend on that.
        manager.clearCredentialState(new ClearCredentialStateRequest(new Bundle()), null, Runnable::run, new ClearCredentialReceiver(callback));
    }

    @Test
    public void clearingThroughTheFrameworkReportsItsOutcome() {
        // answer(null) scripts a success, which the receiver reports as a single null result.
        SystemCredentialService.answer(null);
        clearThroughTheFramework();
        assertEquals(Collections.singletonList(null), results);

        // The shadow is reset first so the earlier success does not carry into this call. A
        // framework TYPE_UNKNOWN failure comes out as the androidx unknown-type exception, and its
        // error message is null even though the framework error had one.
        SystemCredentialService.reset();
        SystemCredentialService.fail(new ClearCredentialStateException(ClearCredentialStateException.TYPE_UNKNOWN, "gone"));
        clearThroughTheFramework();
        assertTrue(errors.get(0) instanceof ClearCredentialUnknownException);
        assertNull(((ClearCredentialUnknownException) errors.get(0)).getErrorMessage());
    }

    @Test
    public void clearingWithoutTheFrameworkManagerReportsItIsUnsupported() {
        // Kind 0 reports an unsupported error with a fixed message and posts no result.
        new DispatchFunction(callback, 0).invoke();
        assertTrue(results.isEmpty());
        ClearCredentialUnsupportedException error = (ClearCredentialUnsupportedException) errors.get(0);
        assertEquals("Your device doesn't support credential manager", error.getErrorMessage().toString());
    }

    @Test
    public void requestsAndOptionsWriteTheirFlagsIntoTheBundles() {
        Bundle request = new Bundle();
        Bundle candidate = new Bundle();
        // The request bundle is seeded with true so the constructor's write of false is visible.
        // Reading with a default of true also means a missing key would fail the check.
        request.putBoolean("androidx.credentials.BUNDLE_KEY_IS_AUTO_SELECT_ALLOWED", true);
        new CredentialRequest(request, candidate, null) {
        };
        assertFalse(request.getBoolean("androidx.credentials.BUNDLE_KEY_IS_AUTO_SELECT_ALLOWED", true));
        assertFalse(request.getBoolean("androidx.credentials.BUNDLE_KEY_PREFER_IMMEDIATELY_AVAILABLE_CREDENTIALS", true));
        assertFalse(candidate.getBoolean("androidx.credentials.BUNDLE_KEY_IS_AUTO_SELECT_ALLOWED", true));

        Bundle optionRequest = new Bundle();
        Bundle optionCandidate = new Bundle();
        // With auto-select allowed and priority 200, both bundles must carry those values, and
        // neither may receive the prefer-immediately key.
        new CredentialOptionBase("type", optionRequest, optionCandidate, true, true, Collections.emptySet(), 200) {
        };
        for (Bundle bundle : new Bundle[]{optionRequest, optionCandidate}) {
            assertTrue(bundle.getBoolean("androidx.credentials.BUNDLE_KEY_IS_AUTO_SELECT_ALLOWED"));
            assertEquals(200, bundle.getInt("androidx.credentials.BUNDLE_KEY_TYPE_PRIORITY_VALUE"));
            assertFalse(bundle.containsKey("androidx.credentials.BUNDLE_KEY_PREFER_IMMEDIATELY_AVAILABLE_CREDENTIALS"));
        }
    }

    @Test
    public void aRegistrationResponseMustBeAJsonObject() {
        // The text must parse to a JSON object: an empty string, an array and malformed text are
        // each rejected with IllegalArgumentException.
        new RegistrationResponse(new Bundle(), "{\"id\":\"cred-1\"}");
        assertThrows(IllegalArgumentException.class, () -> new RegistrationResponse(new Bundle(), ""));
        assertThrows(IllegalArgumentException.class, () -> new RegistrationResponse(new Bundle(), "[]"));
        assertThrows(IllegalArgumentException.class, () -> new RegistrationResponse(new Bundle(), "{id"));
    }
}
