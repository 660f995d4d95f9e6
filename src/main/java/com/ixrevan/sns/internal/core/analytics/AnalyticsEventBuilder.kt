package com.ixrevan.sns.internal.core.analytics

import com.ixrevan.sns.core.Logger
import com.ixrevan.sns.internal.features.data.repository.analytics.AnalyticsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Builds one analytics event, a map of fields, and sends it to the server through the analytics
 * repository of the running verification (set by its host screen); with none, the event is only
 * logged.
 */
class AnalyticsEventBuilder private constructor() {
    /**
     * Insertion order is kept, so the logged map lists the fields in the order they were set;
     * setting a key again replaces its value in place.
     */
    private val fields = LinkedHashMap<String, Any?>()

    fun screen(screen: Screen, idDocSetType: String) = apply {
        fields["screen"] = screen.value
        fields["idDocSetType"] = idDocSetType
    }

    fun event(name: String) = apply { fields["event"] = name }

    fun opened() = event("screenOpened")

    fun shown() = apply { fields["visible"] = true }

    fun control(control: Control) = event("controlClicked").apply { fields["control"] = control.value }

    fun payload(payload: Map<String, Any?>) = apply {
        // A Screen in the payload is stored as its string value, the same form that screen()
        // writes; other values go in unchanged.
        payload.forEach { (key, value) -> fields[key] = if (value is Screen) value.value else value }
    }

    /**
     * The fields are copied, so calls on the builder after build() do not change an event already
     * built.
     */
    fun build() = Event(fields.toMap())

    class Event(val fields: Map<String, Any?>) {
        fun send() {
            Logger.debug("SNSAnalytics", fields.toString())
            val analytics = repository ?: return
            scope.launch {
                analytics.cacher.send(listOf(fields))
            }
        }
    }

    companion object {
        @Volatile
        var repository: AnalyticsRepository? = null

        /**
         * SupervisorJob: one failed send does not cancel the scope or the sends after it.
         */
        private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

        fun create() = AnalyticsEventBuilder()
    }
}
