// Stand-in for Material3's calendar model as a date field parses its text: the date in UTC that
// the text gives in the pattern, or null when it gives none.
package support

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class DateParser {
    class ParsedDate(@JvmField val year: Int, @JvmField val millis: Long)

    fun parse(text: String, pattern: String, locale: Locale): ParsedDate? {
        val format = SimpleDateFormat(pattern, locale)
        format.timeZone = TimeZone.getTimeZone("UTC")
        format.isLenient = false
        return try {
            val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            calendar.time = format.parse(text) ?: return null
            ParsedDate(calendar.get(Calendar.YEAR), calendar.timeInMillis)
        } catch (e: ParseException) {
            null
        }
    }
}
