// Stand-in for Material3's DateInputValidator: the error text for a parsed date (empty when the
// date is valid): no date for text that doesn't match the pattern, or a year out of range.
package picker

import java.util.Locale
import support.DateInputFormat
import support.DateParser

class InputValidator(private val yearRange: IntRange, private val format: DateInputFormat) {
    /**
     * Unlike Material3, dates excluded by the selectable-dates filter are not rejected here.
     */
    fun validate(date: DateParser.ParsedDate?, locale: Locale): String = when {
        date == null -> "Date does not match the expected pattern: " + format.pattern.uppercase(locale)
        date.year !in yearRange -> "Date out of expected year range ${yearRange.first} - ${yearRange.last}"
        else -> ""
    }
}
