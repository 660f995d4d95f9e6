/*
 * Normalizes signal names by replacing every space with an underscore and lower-casing under the
 * root locale, so "Screen Size" becomes "screen_size".
 */
package com.ixrevan.sns.internal.fingerprint.fingerprintingsignals;

import java.util.Locale;

import kotlin.text.StringsKt;

public abstract class SignalNameFormatter {

    public static final String normalizeSignalName(String rawName) {
        return toSnakeCase(rawName);
    }

    public static final String toSnakeCase(String str) {
        return StringsKt.replace(str, " ", "_", false).toLowerCase(Locale.ROOT);
    }
}
