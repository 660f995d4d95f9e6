package com.ixrevan.sns.internal.features.presentation.country

/**
 * A country as the pickers and form fields show it: its code and its name.
 */
data class CountryItem(val code: String, val name: String)
