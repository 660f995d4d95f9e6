// Stand-in for Material3's DateInputFormat: the date pattern that a date field takes, without
// its delimiters (for example "MMddyyyy").
package support

class DateInputFormat(@JvmField val pattern: String)
