package com.ixrevan.sns.internal.core.common

import java.util.Locale
import java.util.MissingResourceException

/**
 * Country codes: the server names countries by their three-letter ISO code, flags go by the
 * two-letter one.
 */
class CountryCodes {
    companion object {
        /**
         * Built on first use. Countries that the platform has no three-letter code for throw
         * MissingResourceException and are left out of the map.
         */
        private val alpha2ByAlpha3: Map<String, String> by lazy {
            Locale.getISOCountries().mapNotNull { alpha2 ->
                try {
                    Locale("", alpha2).isO3Country to alpha2
                } catch (e: MissingResourceException) {
                    null
                }
            }.toMap()
        }

        /** The two-letter code for [code]; a code that is no three-letter one comes back as it is. */
        fun toFlagCode(code: String): String = alpha2ByAlpha3[code.uppercase(Locale.ROOT)] ?: code
    }
}
