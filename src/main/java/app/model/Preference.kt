package app.model

/**
 * A key-value pair.
 */
data class Preference(
    val key: String,
    val value: Long?
)
