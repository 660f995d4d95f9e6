/*
 * Sends screen and control events for a fragment by building each with AnalyticsEventBuilder and
 * calling send. send logs the event and queues it to the repository when one is set. screenShown
 * and screenClosed take the document step from the fragment, while the control methods and
 * trackScreenOpen take it from the caller. controlClicked, trackControlClick and trackClick all
 * end in logControl and differ only in whether a payload is passed.
 */
package com.ixrevan.sns.internal.core.analytics

import com.ixrevan.sns.core.presentation.base.BaseViewModelFragment

/**
 * Sends the analytics events of one screen: its opening, its controls and its popups.
 */
class AnalyticsDelegate(internal val fragment: BaseViewModelFragment<*, *>) {

    fun logControl(screen: Screen, idDocSetType: String, control: Control, payload: Map<String, Any?> = emptyMap()) {
        AnalyticsEventBuilder.create().screen(screen, idDocSetType).control(control).payload(payload).build().send()
    }

    fun controlClicked(screen: Screen, idDocSetType: String, control: Control, payload: Map<String, Any?>) =
        logControl(screen, idDocSetType, control, payload)

    fun screenShown(screen: Screen, payload: Map<String, Any?>) {
        AnalyticsEventBuilder.create().screen(screen, fragment.idDocSetType).opened().shown().payload(payload).build().send()
    }

    fun screenClosed(screen: Screen, payload: Map<String, Any?>) {
        AnalyticsEventBuilder.create().screen(screen, fragment.idDocSetType).event("screenClosed").payload(payload).build().send()
    }

    /** Reports the screen that the fragment shows now. */
    fun onScreenChanged() = screenShown(fragment.screen, fragment.openPayload)
}

fun AnalyticsDelegate.trackControlClick(screen: Screen, idDocSetType: String, control: Control) =
    logControl(screen, idDocSetType, control)

fun AnalyticsDelegate.trackClick(screen: Screen, idDocSetType: String, control: Control) =
    logControl(screen, idDocSetType, control)

fun AnalyticsDelegate.trackScreenOpen(screen: Screen, idDocSetType: String) {
    // Sends the same event as screenShown, but with the step the caller gives and with the
    // fragment's open payload.
    AnalyticsEventBuilder.create().screen(screen, idDocSetType).opened().shown().payload(fragment.openPayload).build().send()
}
