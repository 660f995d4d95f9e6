package com.ixrevan.sns.internal.core.presentation.intro

/**
 * The scenes of a verification step for which the host app may give its own view.
 */
enum class IntroScene(val sceneName: String) {
    /**
     * sceneName, not the constant name, is the scene's string form, e.g. "mrtdScanning".
     */
    MRTD_PREPARING("mrtdPreparing"),
    MRTD_SCANNING("mrtdScanning"),
    MRTD_SCANNED("mrtdScanned"),
    MRTD_FAILED("mrtdFailed")
}
