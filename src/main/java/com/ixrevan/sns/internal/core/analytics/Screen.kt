/*
 * Names the screens and controls that events carry; each value string is what goes into the event
 * fields.
 */
package com.ixrevan.sns.internal.core.analytics

/**
 * The screens and popups that analytics events name.
 */
enum class Screen(val value: String) {
    CountriesScreen("countries"),
    OtpConfirmationScreen("otpConfirmation"),
    ConfirmationCodeScreen("confirmationCode"),
    ProofOfAddressFormScreen("proofOfAddressForm"),
    NfcRequestPopup("nfcRequestPopup"),
    MrtdExitPopup("mrtdExitPopup"),
    ESignDataScreen("eSignData"),
    Other("other");

    companion object {
        /**
         * Matches either the event value or the constant name, so "countries" and
         * "CountriesScreen" both give CountriesScreen. Unknown text gives null, not Other.
         */
        fun fromValue(value: String): Screen? = values().firstOrNull { it.value == value || it.name == value }
    }
}

/**
 * The controls that analytics events name.
 */
enum class Control(val value: String) {
    SkipButton("skip"),
    ContinueButton("continue"),
    RetryButton("retry"),
    SettingsButton("settings"),
    DismissButton("dismiss"),
    ConfirmButton("confirm"),
    CancelButton("cancel")
}
