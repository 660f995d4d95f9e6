// Stand-ins for Compose UI's Locale and LocaleList.
package locale

data class LocaleEntry(@JvmField val locale: java.util.Locale)

data class LocaleEntries(@JvmField val entries: List<LocaleEntry?>)
