package com.ixrevan.sns.core.theme

import android.graphics.Typeface

/**
 * The look that the host app may give the SDK's screens: colours, sizes and fonts by element.
 * Elements it leaves out keep the screens' own look.
 */
class SNSTheme(
    val colors: Map<SNSColorElement, Int> = emptyMap(),
    val metrics: Map<SNSMetricElement, Float> = emptyMap(),
    val fonts: Map<SNSTypographyElement, Typeface> = emptyMap()
)

/**
 * Keys of SNSTheme.colors; the values are colour ints.
 */
enum class SNSColorElement {
    FIELD_PLACEHOLDER,
    FIELD_CONTENT,
    LIST_SEPARATOR,
    BOTTOM_SHEET_BACKGROUND
}

/**
 * Keys of SNSTheme.metrics; each value is a Float.
 */
enum class SNSMetricElement {
    BOTTOM_SHEET_CORNER_RADIUS,
    LIST_SEPARATOR_HEIGHT,
    LIST_SEPARATOR_MARGIN_LEFT,
    LIST_SEPARATOR_MARGIN_RIGHT,
    SCREEN_HORIZONTAL_MARGIN,
    SECTION_HEADER_ALIGNMENT
}

/**
 * Keys of SNSTheme.fonts; each value is a Typeface.
 */
enum class SNSTypographyElement {
    SUBTITLE2
}
