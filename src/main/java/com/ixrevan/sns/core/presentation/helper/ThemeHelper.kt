package com.ixrevan.sns.core.presentation.helper

import android.view.View
import android.widget.TextView
import com.ixrevan.sns.core.theme.SNSColorElement
import com.ixrevan.sns.core.theme.SNSMetricElement
import com.ixrevan.sns.core.theme.SNSTheme
import com.ixrevan.sns.core.theme.SNSTypographyElement

/**
 * Reads the host app's theme for the SDK's screens; every answer is null when there is no theme or
 * it leaves the element out.
 */
object ThemeHelper {
    /**
     * Volatile, so a theme set on one thread is seen by screens that read it on another.
     */
    @Volatile
    var current: SNSTheme? = null

    /**
     * theme() and currentTheme() read the same field.
     */
    fun theme(): SNSTheme? = current

    fun currentTheme(): SNSTheme? = current

    fun metric(theme: SNSTheme, element: SNSMetricElement): Float? = theme.metrics[element]

    fun getMetric(theme: SNSTheme, element: SNSMetricElement): Float? = theme.metrics[element]

    /**
     * A colour the theme leaves out yields the fallback, which may itself be null.
     */
    fun color(theme: SNSTheme, element: SNSColorElement, fallback: Int?): Int? = theme.colors[element] ?: fallback

    /** The colour a view falls back to when the theme has none: none. */
    fun fallbackColor(view: View): Int? = null

    /**
     * Does nothing without a theme. A font or colour the theme lacks leaves the view's own.
     */
    fun applyTypography(view: TextView, typography: SNSTypographyElement, color: SNSColorElement) {
        val theme = current ?: return
        theme.fonts[typography]?.let { view.typeface = it }
        theme.colors[color]?.let { view.setTextColor(it) }
    }
}
