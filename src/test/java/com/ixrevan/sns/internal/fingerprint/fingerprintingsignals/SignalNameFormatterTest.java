package com.ixrevan.sns.internal.fingerprint.fingerprintingsignals;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.Test;

public class SignalNameFormatterTest {

    @Test
    public void namesBecomeLowerSnakeCaseWhateverTheLocale() {
        Locale device = Locale.getDefault();
        Locale.setDefault(new Locale("tr"));
        try {
            assertEquals("screen_size", SignalNameFormatter.normalizeSignalName("Screen Size"));
            assertEquals("is_rooted", SignalNameFormatter.normalizeSignalName("IS ROOTED"));
        } finally {
            // Restores the saved default so later tests see the device locale.
            Locale.setDefault(device);
        }
    }
}
