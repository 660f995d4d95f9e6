package com.ixrevan.sns.internal.features.data.repository.settings

import android.content.Context

/** The user's choices that the SDK keeps on the device between verifications. */
class SettingsRepository(context: Context) {
    /**
     * The file is private to this app and holds only the one flag.
     */
    private val preferences = context.getSharedPreferences("sns_settings", Context.MODE_PRIVATE)

    /** Whether the user refused to let the SDK change the system settings (for screen brightness). */
    fun isWriteSettingsRefused(): Boolean = preferences.getBoolean(WRITE_SETTINGS_REFUSED, false)

    fun setWriteSettingsRefused() {
        // Once set, nothing here clears the flag, so the refusal outlasts the verification.
        preferences.edit().putBoolean(WRITE_SETTINGS_REFUSED, true).apply()
    }

    private companion object {
        const val WRITE_SETTINGS_REFUSED = "write_settings_refused"
    }
}
