/*
 * Looks up a flag icon for a country through the shared icon handler.
 */
package com.ixrevan.sns.internal.features.presentation.country;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.ixrevan.sns.internal.core.common.CountryCodes;
import com.ixrevan.sns.internal.core.common.SNSHandlers;

import java.util.Locale;

public abstract class CountryFlags {

    public static final Drawable loadFlag(CountryItem country, Context context) {
        String code = CountryCodes.Companion.toFlagCode(country.getCode());
        // The icon key is "Flag/" plus the lowercased flag code; Locale.ROOT keeps the lowercasing
        // the same under every device locale.
        return SNSHandlers.INSTANCE.getIconHandler().onResolveIcon(context, "Flag/" + code.toLowerCase(Locale.ROOT));
    }
}
