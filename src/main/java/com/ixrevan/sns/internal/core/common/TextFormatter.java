package com.ixrevan.sns.internal.core.common;

import android.content.Context;

import androidx.core.text.HtmlCompat;

/**
 * Turns the HTML markup of texts that the server sends into styled text.
 */
public final class TextFormatter {
    private TextFormatter() {
    }

    public static CharSequence format(String text, Context context) {
        // Compact mode puts single line breaks between block elements, not blank lines.
        return HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT);
    }
}
